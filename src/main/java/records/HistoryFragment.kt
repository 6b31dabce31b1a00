/*
 * A fragment whose only own code hands it to the component's injectHistoryFragment.
 */
package records

import app.di.FragmentInjectorBase
import base.BaseFragment

class HistoryFragment : BaseFragment() {
    override fun inject(component: FragmentInjectorBase) = component.injectHistoryFragment(this)
}
