/*
 * A settings screen whose whole content is one TextView with a fixed label, built in code without
 * a layout resource.
 */
package xk.xkfilm.app.modules.settings

import android.os.Bundle
import android.widget.TextView
import app.di.ActivityInjectorBase
import base.BaseActivity

class SettingsActivity : BaseActivity() {
    override fun inject(component: ActivityInjectorBase) = component.injectSettingsActivity(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "设置" })
    }
}
