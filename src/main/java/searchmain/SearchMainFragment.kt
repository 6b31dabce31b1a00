/*
 * Builds the search screen as one list of rows from SearchViewModel and a SearchController, which
 * it also hands to SearchActivity. Every change to the hot keys or to the results rebuilds the
 * whole list. The order is the results first when there are any, then the history with its footer,
 * then the hot keys between an empty header and a footer.
 */
package searchmain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.di.FragmentInjectorBase
import base.BaseFragment
import base.textRow
import controller.SearchController
import search.history.presenter.SearchHistoryItem
import search.hotkeys.presenter.SearchHotKeyItem
import search.presenters.SearchPresenterSelector
import xk.xkfilm.app.model.hothistory.SearchHistoryFooterModel
import xk.xkfilm.app.model.hothistory.SearchHotEmptyHeaderModel
import xk.xkfilm.app.model.hothistory.SearchHotFooterModel
import xk.xkfilm.app.modules.search.SearchActivity
import xk.xkfilm.app.modules.search.main.vm.SearchViewModel
import xk.xkfilm.app.modules.videodetail.VideoDetailActivity

/** Search rows: the results, the search history, the hot keys, with their header and footers. */
class SearchMainFragment : BaseFragment() {
    override fun inject(component: FragmentInjectorBase) = component.injectSearchMainFragment(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val activity = requireActivity() as SearchActivity
        val vm = ViewModelProvider(this).get(SearchViewModel::class.java)
        // The controller wraps this fragment's view model. It is stored on the activity so that
        // the history row presenter can reach it when a key is clicked.
        val controller = SearchController(vm)
        activity.searchController = controller
        // ListRow items use the video row presenter, so clicked results open their detail; other
        // item types go to whatever SearchPresenterSelector holds for them.
        val rows = ArrayObjectAdapter(SearchPresenterSelector(activity).apply {
            registerPresenter(ListRow::class.java, VideoDetailActivity.videoRowPresenter())
        })
        // One observer serves both LiveData fields, so a change to either one redraws every row,
        // and the history is read again from the controller each time.
        val render = Observer<Any?> {
            rows.clear()
            // Before any search has returned, results is null and the results row is left out.
            vm.results.value?.let { rows.add(textRow(it, "搜索结果")) }
            rows.add(ListRow(HeaderItem("搜索历史"), ArrayObjectAdapter(SearchHistoryItem()).apply { addAll(0, controller.history()) }))
            rows.add(SearchHistoryFooterModel())
            rows.add(SearchHotEmptyHeaderModel())
            // Until the hot keys arrive, this row is drawn empty.
            rows.add(ListRow(HeaderItem("热门搜索"), ArrayObjectAdapter(SearchHotKeyItem()).apply { addAll(0, vm.hotKeys.value.orEmpty()) }))
            rows.add(SearchHotFooterModel())
        }
        vm.hotKeys.observe(viewLifecycleOwner, render)
        vm.results.observe(viewLifecycleOwner, render)
        // Loading starts after both observers are attached, so the reply's value reaches render.
        vm.loadHotKeys()
        return rowsView(rows)
    }
}
