/*
 * A fragment whose only own code hands it to the component's injectRegFragment.
 */
package reg

import app.di.FragmentInjectorBase
import base.BaseFragment

class RegFragment : BaseFragment() {
    override fun inject(component: FragmentInjectorBase) = component.injectRegFragment(this)
}
