/*
 * A fragment whose only own code hands it to the component's injectCollectionFragment.
 */
package records

import app.di.FragmentInjectorBase
import base.BaseFragment

class CollectionFragment : BaseFragment() {
    override fun inject(component: FragmentInjectorBase) = component.injectCollectionFragment(this)
}
