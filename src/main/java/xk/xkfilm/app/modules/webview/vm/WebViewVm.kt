/*
 * A view model with nothing beyond BaseViewModel's request handling and load state.
 */
package xk.xkfilm.app.modules.webview.vm

import xk.xkfilm.app.lib.base.BaseViewModel

class WebViewVm : BaseViewModel()
