/*
 * Only hooks into injection through its own inject method and adds no view of its own.
 */
package full

import app.di.FragmentInjectorBase
import base.BaseFragment

class PlayerFullBottomPlayerFragment : BaseFragment() {
    override fun inject(component: FragmentInjectorBase) = component.injectPlayerFullBottomPlayerFragment(this)
}
