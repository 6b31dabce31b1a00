/*
 * Every fragment of the app extends this. Its component is built from the host activity's
 * component, so the host must be a BaseActivity.
 */
package base

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.widget.VerticalGridView
import app.di.FragmentInjectorBase

/** Injects the fragment through its activity's component and takes its view models from it. */
abstract class BaseFragment : Fragment() {
    lateinit var component: FragmentInjectorBase
        private set

    /** Calls this fragment's own inject method. */
    protected abstract fun inject(component: FragmentInjectorBase)

    override fun onAttach(context: Context) {
        component = (requireActivity() as BaseActivity).component.fragmentComponentBuilder().fragment(this).build() as FragmentInjectorBase
        // Fields are injected before super.onAttach, and component is set before any view model is
        // requested through the default factory.
        inject(component)
        super.onAttach(context)
    }

    /**
     * Reading component before onAttach throws, because it is lateinit.
     */
    override fun getDefaultViewModelProviderFactory() = component.getViewModelFactoryFactory().create(this)

    /** A leanback rows view over rows. */
    protected fun rowsView(rows: ObjectAdapter) = VerticalGridView(requireContext()).apply { adapter = ItemBridgeAdapter(rows) }
}
