/*
 * A view model with nothing beyond BaseViewModel's request handling and load state.
 */
package xk.xkfilm.app.modules.historycollection.history.vm

import xk.xkfilm.app.lib.base.BaseViewModel

class HistoryVm : BaseViewModel()
