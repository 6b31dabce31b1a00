/*
 * An activity whose only own code passes it to the component's injectHistoryCollectionActivity.
 */
package xk.xkfilm.app.modules.historycollection

import app.di.ActivityInjectorBase
import base.BaseActivity

class HistoryCollectionActivity : BaseActivity() {
    override fun inject(component: ActivityInjectorBase) = component.injectHistoryCollectionActivity(this)
}
