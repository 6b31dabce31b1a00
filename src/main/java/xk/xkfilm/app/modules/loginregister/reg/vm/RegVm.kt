/*
 * A view model with nothing beyond BaseViewModel's request handling and load state.
 */
package xk.xkfilm.app.modules.loginregister.reg.vm

import xk.xkfilm.app.lib.base.BaseViewModel

class RegVm : BaseViewModel()
