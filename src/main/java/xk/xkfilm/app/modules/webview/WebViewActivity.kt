/*
 * An activity whose only own code passes it to the component's injectWebViewActivity.
 */
package xk.xkfilm.app.modules.webview

import app.di.ActivityInjectorBase
import base.BaseActivity

class WebViewActivity : BaseActivity() {
    override fun inject(component: ActivityInjectorBase) = component.injectWebViewActivity(this)
}
