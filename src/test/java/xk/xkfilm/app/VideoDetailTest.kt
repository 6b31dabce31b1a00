/*
 * Covers the collect button, full-screen toggle and play-source picker of VideoDetailActivity.
 * Each test sets detail before the helpers read it. collectText and collectIcon read the button's
 * label and the drawable resource it was built from, and collect() clicks the button and waits for
 * the given label. The first test opens 三体 from the main page, logs in through a LoginFragment
 * inside the detail, then collects and uncollects while checking server.collections. The second
 * test opens vod 5 straight from an intent.
 */
package xk.xkfilm.app

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import di.AppDi
import login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import xk.xkfilm.app.modules.videodetail.VideoDetailActivity

class VideoDetailTest : AppTestBase() {
    private lateinit var detail: VideoDetailActivity

    private fun collectText() = detail.findViewById<android.widget.TextView>(R.id.video_detail_player_right_collect_bt_text).text.toString()

    /**
     * createdFromResId is the resource id Robolectric recorded for the drawable, so the icon can
     * be compared with R.drawable values.
     */
    private fun collectIcon() = shadowOf(detail.findViewById<ImageView>(R.id.video_detail_player_right_collect_bt_icon).drawable).createdFromResId

    private fun collect(expected: String) {
        detail.findViewById<View>(R.id.video_detail_player_right_collect_bt).performClick()
        waitFor { collectText() == expected }
    }

    @Test
    fun collectNeedsLoginAndTogglesOnTheServer() {
        val main = launch()
        click(main, "三体")
        detail = Robolectric.buildActivity(VideoDetailActivity::class.java, next(main)).setup().get()
        waitFor { texts(detail).contains("三体") }
        assertEquals(listOf("线路一", "三体", "全屏", "收藏", "线路"), texts(detail))

        detail.findViewById<View>(R.id.video_detail_player_right_collect_bt).performClick()
        // Collecting without a session opens LoginFragment in the detail's container and leaves
        // the server's collection for demo empty.
        waitFor { detail.supportFragmentManager.findFragmentById(R.id.container) is LoginFragment }
        assertTrue(server.collections["demo"].isNullOrEmpty())
        detail.findViewById<EditText>(R.id.login_name).setText("demo")
        detail.findViewById<EditText>(R.id.login_password).setText("123456")
        click(detail, "登录")
        // The login fragment is removed once login succeeds, which leaves the container empty.
        waitFor { detail.supportFragmentManager.findFragmentById(R.id.container) == null }

        collect("已收藏")
        assertEquals(R.drawable.video_player_collect_active, collectIcon())
        // 三体 has vod id 6. Uncollecting later leaves an empty set under demo rather than removing
        // the key.
        assertEquals(setOf(6), server.collections["demo"])
        collect("收藏")
        assertEquals(R.drawable.video_player_collect, collectIcon())
        assertEquals(emptySet<Int>(), server.collections["demo"])

        // With /collect failing, the click shows 收藏失败 and the label must stay 收藏.
        server.failing.add("/collect")
        detail.findViewById<View>(R.id.video_detail_player_right_collect_bt).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "收藏失败" }
        assertEquals("收藏", collectText())
    }

    @Test
    fun fullScreenBackAndPickingAPlaySource() {
        // This test skips launch(), so AppDi.baseUrl is set by hand first. VOD_ID 5 is 西游记 on the
        // server.
        AppDi.baseUrl = server.url()
        detail = Robolectric.buildActivity(VideoDetailActivity::class.java,
            Intent().putExtra(VideoDetailActivity.VOD_ID, 5)).setup().get()
        waitFor { texts(detail).contains("西游记") }
        val column = detail.findViewById<View>(R.id.video_detail_column)
        click(detail, "全屏")
        assertEquals(View.GONE, column.visibility)
        // Back while in full screen brings the column back and puts focus on the full-screen
        // button.
        detail.onBackPressed()
        assertEquals(View.VISIBLE, column.visibility)
        assertTrue(detail.findViewById<View>(R.id.video_detail_player_right_full_screen_bt).isFocused)

        click(detail, "线路")
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // Item 1 is the second source, 线路二, which must then become the first text shown.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        waitFor { texts(detail).first() == "线路二" }
    }
}
