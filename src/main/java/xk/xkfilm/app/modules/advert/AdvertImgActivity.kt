/*
 * An activity whose only own code passes it to the component's injectAdvertImgActivity.
 */
package xk.xkfilm.app.modules.advert

import app.di.ActivityInjectorBase
import base.BaseActivity

class AdvertImgActivity : BaseActivity() {
    override fun inject(component: ActivityInjectorBase) = component.injectAdvertImgActivity(this)
}
