/*
 * Builds two rows: a text row of history titles and a plain Row that MineRowPresenter draws. Each
 * history emission rebuilds both rows.
 */
package mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.Row
import androidx.lifecycle.ViewModelProvider
import app.di.FragmentInjectorBase
import base.BaseFragment
import base.BasePresenterSelector
import base.textRow
import mine.ui.MineRowPresenter
import xk.xkfilm.app.modules.main.MainActivity
import xk.xkfilm.app.modules.mine.vm.MineVm
import xk.xkfilm.app.modules.videodetail.VideoDetailActivity

/** The 我的 page: the newest history titles and the mine row. */
class MineFragment : BaseFragment() {
    /**
     * The first resume runs init and every later resume runs only refreshHistory, for example
     * after returning from another page.
     */
    private var shown = false
    /**
     * ViewModelProvider returns the same stored MineVm on each read.
     */
    private val vm get() = ViewModelProvider(this).get(MineVm::class.java)

    override fun inject(component: FragmentInjectorBase) = component.injectMineFragment(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Presenters are matched by exact class: ListRow for the history row and Row for the plain
        // one.
        val rows = ArrayObjectAdapter(BasePresenterSelector().apply {
            registerPresenter(ListRow::class.java, VideoDetailActivity.videoRowPresenter())
            registerPresenter(Row::class.java, MineRowPresenter(requireContext(), requireActivity() as MainActivity))
        })
        vm.historyLiveData.observe(viewLifecycleOwner) {
            // The rows are cleared first, so each emission replaces them rather than appending to
            // them.
            rows.clear()
            rows.add(textRow(it!!.historyList, "观看历史"))
            rows.add(Row())
        }
        return rowsView(rows)
    }

    override fun onResume() {
        super.onResume()
        if (shown) vm.refreshHistory() else vm.init()
        shown = true
    }
}
