/*
 * Shows one category's videos as a single untitled row, which TypeVm fetches for the id passed in
 * the arguments. Build instances with of(), because onCreateView requires that argument.
 */
package type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.lifecycle.ViewModelProvider
import app.di.FragmentInjectorBase
import base.BaseFragment
import base.textRow
import xk.xkfilm.app.modules.type.vm.TypeVm
import xk.xkfilm.app.modules.videodetail.VideoDetailActivity

/** A category's page: the titles of its videos. */
class TypeFragment : BaseFragment() {
    override fun inject(component: FragmentInjectorBase) = component.injectTypeFragment(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rows = ArrayObjectAdapter(VideoDetailActivity.videoRowPresenter())
        val vm = ViewModelProvider(this).get(TypeVm::class.java)
        // Each new list replaces the row, so the page holds at most one row.
        vm.videos.observe(viewLifecycleOwner) {
            rows.clear()
            rows.add(textRow(it, null))
        }
        vm.load(requireArguments().getInt(TYPE_ID))
        return rowsView(rows)
    }

    companion object {
        private const val TYPE_ID = "type_id"

        /**
         * For example, of(3) stores 3 under type_id, and onCreateView passes that value to
         * TypeVm.load.
         */
        fun of(typeId: Int) = TypeFragment().apply { arguments = Bundle().apply { putInt(TYPE_ID, typeId) } }
    }
}
