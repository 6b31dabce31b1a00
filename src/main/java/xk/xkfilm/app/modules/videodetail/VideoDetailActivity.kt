/*
 * VideoDetailVm loads the detail. After that, a column presenter is built, attached to the column
 * view and bound to the detail. Meanwhile the player TextView shows the name of the source at the
 * index that titleRefresh posts. registerPresenter keeps a presenter so that back, after
 * enterFullScreen has hidden the column, can show the column again and move focus to the player.
 */
package xk.xkfilm.app.modules.videodetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.leanback.widget.FocusHighlight
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityInjectorBase
import base.BaseActivity
import base.BaseListRowPresenter
import presenter.VideoDetailPlayerRightActionColumnPresenter
import xk.xkfilm.app.R
import xk.xkfilm.app.model.VideoModel
import xk.xkfilm.app.modules.videodetail.vm.VideoDetailVm

/**
 * A video's page: the player area and the right action column. There is no video decoder here:
 * the player area is a plain stand-in that shows the current play source's name.
 */
class VideoDetailActivity : BaseActivity() {
    lateinit var vm: VideoDetailVm
        private set
    private var presenter: VideoDetailPlayerRightActionColumnPresenter? = null
    private lateinit var column: ViewGroup

    override fun inject(component: ActivityInjectorBase) = component.injectVideoDetailActivity(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_detail)
        column = findViewById(R.id.video_detail_column)
        val player = findViewById<TextView>(R.id.video_detail_player)
        vm = ViewModelProvider(this).get(VideoDetailVm::class.java)
        vm.loaded.observe(this) {
            val columnPresenter = VideoDetailPlayerRightActionColumnPresenter(this)
            val holder = columnPresenter.onCreateViewHolder(column)
            column.addView(holder.view)
            // The binding reads vm.detail, which load sets before it sets loaded, so detail is
            // initialized by this point.
            columnPresenter.onBindViewHolder(holder, vm.detail)
        }
        // getOrNull makes an index past the end of sources, or an empty list, show no text instead
        // of throwing.
        vm.titleRefresh.observe(this) { player.text = vm.detail.sources.getOrNull(it)?.name }
        // Without the extra, the id is 0.
        vm.load(intent.getIntExtra(VOD_ID, 0))
    }

    fun registerPresenter(presenter: VideoDetailPlayerRightActionColumnPresenter) {
        this.presenter = presenter
    }

    /** The player area fills the screen; back leaves full screen. */
    fun enterFullScreen() {
        column.visibility = View.GONE
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A hidden column means full screen, so back first restores the column and player focus
        // instead of leaving the activity.
        if (column.visibility == View.GONE) {
            column.visibility = View.VISIBLE
            presenter?.requestPlayerFocus()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val VOD_ID = "vod_id"

        fun start(context: Context, vodId: Int) {
            context.startActivity(Intent(context, VideoDetailActivity::class.java).putExtra(VOD_ID, vodId))
        }

        /** A row presenter whose videos open their detail when picked. */
        fun videoRowPresenter() = BaseListRowPresenter(FocusHighlight.ZOOM_FACTOR_NONE).apply {
            // Only VideoModel items open a detail. For example, a video with vod_id 2 starts this
            // activity with 2 under vod_id.
            setOnItemViewClickedListener { itemViewHolder, item, _, _ ->
                if (item is VideoModel) start(itemViewHolder.view.context, item.vod_id)
            }
        }
    }
}
