/*
 * Every activity of the app extends this, so its fields are injected and its view models come from
 * the component map.
 */
package base

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.di.ActivityInjectorBase
import app.di.AppComponentBase
import dagger.hilt.internal.GeneratedComponentManager
import login.LoginNavigator
import service.GlobalService

/**
 * Takes the activity component from the application's component before super.onCreate, injects
 * this activity through it and makes its view-model factory the default one.
 */
abstract class BaseActivity : FragmentActivity() {
    @JvmField
    var globalService: GlobalService? = null
    lateinit var component: ActivityInjectorBase
        private set

    /** Calls this activity's own inject method. */
    protected abstract fun inject(component: ActivityInjectorBase)

    override fun onCreate(savedInstanceState: Bundle?) {
        val appComponent = (application as GeneratedComponentManager<*>).generatedComponent() as AppComponentBase
        // Each onCreate builds a new retained component and, from it, this activity's component;
        // fragments reach that component through the component property.
        component = appComponent.retainedComponentBuilder().build().activityComponentBuilder().activity(this).build() as ActivityInjectorBase
        // Injection and component come before super.onCreate because fragments restored there run
        // BaseFragment.onAttach, which reads component.
        inject(component)
        super.onCreate(savedInstanceState)
    }

    override fun getDefaultViewModelProviderFactory() = component.getViewModelFactoryFactory().create(this)

    override fun onResume() {
        super.onResume()
        // LoginNavigator sends login to whichever activity resumed last.
        LoginNavigator.activity = this
    }
}
