/*
 * The launch screen waits for SplashVm to resolve the base URL. It then starts MainActivity and
 * finishes, so back does not return here.
 */
package xk.xkfilm.app.modules.splash

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityInjectorBase
import base.BaseActivity
import xk.xkfilm.app.modules.main.MainActivity
import xk.xkfilm.app.modules.splash.vm.SplashVm

class SplashActivity : BaseActivity() {
    override fun inject(component: ActivityInjectorBase) = component.injectSplashActivity(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vm = ViewModelProvider(this).get(SplashVm::class.java)
        // The observer is attached before the work starts, so the ready signal cannot be missed.
        vm.ready.observe(this) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        vm.resolveBaseUrl()
    }
}
