/*
 * An activity whose only own code passes it to the component's injectStartAdvertActivity.
 */
package xk.xkfilm.app.modules.start

import app.di.ActivityInjectorBase
import base.BaseActivity

class StartAdvertActivity : BaseActivity() {
    override fun inject(component: ActivityInjectorBase) = component.injectStartAdvertActivity(this)
}
