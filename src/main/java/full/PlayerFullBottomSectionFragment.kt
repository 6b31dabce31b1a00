/*
 * Only hooks into injection through its own inject method and adds no view of its own.
 */
package full

import app.di.FragmentInjectorBase
import base.BaseFragment

class PlayerFullBottomSectionFragment : BaseFragment() {
    override fun inject(component: FragmentInjectorBase) = component.injectPlayerFullBottomSectionFragment(this)
}
