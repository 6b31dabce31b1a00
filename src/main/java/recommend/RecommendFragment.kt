/*
 * Asks RecommendVm to load once per fragment and redraws all rows from each recommend emission.
 * Every row is a ListRow drawn by the video row presenter.
 */
package recommend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.lifecycle.ViewModelProvider
import app.di.FragmentInjectorBase
import base.BaseFragment
import base.textRow
import xk.xkfilm.app.modules.recommend.vm.RecommendVm
import xk.xkfilm.app.modules.videodetail.VideoDetailActivity

/** The 推荐 page: adverts, the last watched video and the recommend lists. */
class RecommendFragment : BaseFragment() {
    private val vm get() = ViewModelProvider(this).get(RecommendVm::class.java)

    override fun inject(component: FragmentInjectorBase) = component.injectRecommendFragment(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onCreateView, so coming back from the back stack with a
        // new view does not reload.
        vm.init()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rows = ArrayObjectAdapter(VideoDetailActivity.videoRowPresenter())
        vm.recommendLiveData.observe(viewLifecycleOwner) { model ->
            rows.clear()
            // The advert row is left out when it is empty, and the continue row is left out when
            // there is no history entry.
            if (model!!.advertData.isNotEmpty()) rows.add(textRow(model.advertData, "广告"))
            model.historyEntity?.let { rows.add(textRow(listOf(it), "继续观看")) }
            // Adds one row per recommend list, titled by the list's name.
            model.indexRecommendData.forEach { rows.add(textRow(it!!.videos, it.name)) }
        }
        return rowsView(rows)
    }
}
