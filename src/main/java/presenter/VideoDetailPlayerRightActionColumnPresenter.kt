/*
 * Binds the right-hand action column on the video detail player screen: a title, a full-screen
 * button, a collect toggle and a button that opens the player dialog. The presenter keeps the last
 * bound view holder so that click handlers, focus calls and the title observer can update it
 * later. The collect state lives in the view model's detail, and the label and icon are switched
 * only after the server call succeeds.
 */
package presenter

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.leanback.widget.Presenter
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import di.AppDi
import dialog.PlayerDialog
import kotlinx.coroutines.launch
import login.LoginHelper
import request.RequestRunner
import ui.UiUtil
import user.UserSession
import xk.xkfilm.app.R
import xk.xkfilm.app.modules.videodetail.VideoDetailActivity

class VideoDetailPlayerRightActionColumnPresenter(val activity: VideoDetailActivity) : Presenter() {

    /**
     * Holds the most recently bound holder; the focus methods, click handlers and title observer
     * all read it, so none may run before the first bind.
     */
    private lateinit var vh: ViewHolder
    /**
     * Set only from the first parent seen; later parents do not replace it.
     */
    private var context: Context? = null
    /**
     * A single instance, so every bind passes the same observer to the view model.
     */
    private val titleObserver = Observer<Int> { onTitleChanged(it) }

    override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {
        if (context == null) {
            context = parent.context
        }
        val view = LayoutInflater.from(context).inflate(R.layout.video_detail_player_right_action_column, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
        vh = viewHolder as ViewHolder
        vh.playerName.text = activity.vm.detail.title

        vh.fullScreenButton.setOnClickListener(::onFullScreenClick)

        // An is_collect of 1 means collected; any other value, 0 included, shows the uncollected
        // label and icon.
        if (activity.vm.detail.collectInfo.is_collect == 1) {
            vh.collectText.text = "已收藏"
            vh.collectIcon.setImageResource(R.drawable.video_player_collect_active)
        } else {
            vh.collectText.text = "收藏"
            vh.collectIcon.setImageResource(R.drawable.video_player_collect)
        }
        vh.collectButton.setOnClickListener(::onCollectClick)

        // Opens the dialog with a listener that does nothing on dismiss.
        vh.playerButton.setOnClickListener {
             showDialog { }
        }

        // The full-screen button gets focus first whenever the column is bound.
        vh.fullScreenButton.requestFocus()

        activity.registerPresenter(this)

        // Refresh the player name whenever the view model signals a change. The same observer is
        // kept, so a later bind adds no second one.
        activity.vm.titleRefresh.observe(activity, titleObserver)
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder?) {

    }

    /**
     * Both focus methods do the same thing and need a prior bind.
     */
    fun focusPlayButton() {
        vh.fullScreenButton.requestFocus()
    }

    fun requestPlayerFocus() {
        vh.fullScreenButton.requestFocus()
    }

    private fun onFullScreenClick(view: View?) {
        activity.enterFullScreen();
    }

    private fun onCollectClick(view: View?) {
        // A guest is sent to login, and no request is made.
        if (!UserSession.isLogin()) {
            LoginHelper.start(activity)
        } else if (activity.vm.detail.collectInfo.is_collect == 1) {
            activity.vm.viewModelScope.launch {
                UiUtil.showLoading(activity)
                val jsonParam = mutableMapOf<String, String>()
                jsonParam["vod_id"] = activity.vm.detail.vodId.toString()
                val result = RequestRunner.execute {
                    AppDi.api().cancelCollect(jsonParam)
                }
                // The loading view is closed before the result is checked, so it also closes when
                // the request fails.
                UiUtil.dismissLoading()
                if (result.isSuccess()) {
                    // The local flag changes only on success, so the next click takes the opposite
                    // branch; on failure the state and label stay as they were.
                    activity.vm.detail.collectInfo.is_collect = 0
                    vh.collectText.text = "收藏"
                    vh.collectIcon.setImageResource(R.drawable.video_player_collect)
                } else {
                    UiUtil.showToast("取消收藏失败")
                }
            }
        } else {
            // Not collected yet, so this click adds the item, mirroring the removal branch.
            activity.vm.viewModelScope.launch {
                UiUtil.showLoading(activity)
                val jsonParam = mutableMapOf<String, String>()
                jsonParam["vod_id"] = activity.vm.detail.vodId.toString()
                val result = RequestRunner.execute {
                    AppDi.api().collect(jsonParam)
                }
                UiUtil.dismissLoading()
                if (result.isSuccess()) {
                    activity.vm.detail.collectInfo.is_collect = 1
                    vh.collectText.text = "已收藏"
                    vh.collectIcon.setImageResource(R.drawable.video_player_collect_active)
                } else {
                    UiUtil.showToast("收藏失败")
                }
            }
        }
    }

    /**
     * The emitted number is ignored; the title is read again from the current detail.
     */
    private fun onTitleChanged(title: Int) {
        vh.playerName.text = activity.vm.detail.title
    }

    fun showDialog(listener: DialogInterface.OnDismissListener) {
        // The dialog is shown under its class name as the fragment tag.
        PlayerDialog(activity.vm, listener).show(
            activity.supportFragmentManager, PlayerDialog::class.java.name
        )
    }

    /**
     * Looks up each child view once, when the holder is created.
     */
    class ViewHolder(view: View) : Presenter.ViewHolder(view) {
        val fullScreenButton: View = view.findViewById(R.id.video_detail_player_right_full_screen_bt)
        val collectButton: View = view.findViewById(R.id.video_detail_player_right_collect_bt)
        val collectText: TextView = view.findViewById(R.id.video_detail_player_right_collect_bt_text)
        val collectIcon: ImageView = view.findViewById(R.id.video_detail_player_right_collect_bt_icon)
        val playerButton: View = view.findViewById(R.id.video_detail_player_right_player_bt)

        val playerName: TextView = view.findViewById(R.id.video_detail_player_right_player_name)
    }
}
