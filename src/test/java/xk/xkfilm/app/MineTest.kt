/*
 * Drives the 我的 tab of MainActivity through login and then checks the mine page against the test
 * server. mine() is the shared setup for both tests. It tries a wrong password first and checks
 * the error toast and a logged-out UserSession. It then logs in with 123456 and waits for
 * MineFragment and its 设置 row. The tests read dialog messages, the watch history and the MMKV
 * login keys, and they change server state (newestVersion, tokens) between steps.
 */
package xk.xkfilm.app

import android.app.AlertDialog
import android.widget.EditText
import com.tencent.mmkv.MMKV
import login.LoginFragment
import mine.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import user.UserSession
import xk.xkfilm.app.modules.main.MainActivity
import xk.xkfilm.app.modules.settings.SettingsActivity

class MineTest : AppTestBase() {
    /**
     * The login fields belong to the activity's view tree, so findViewById on the activity reaches
     * them while LoginFragment is shown.
     */
    private fun login(main: MainActivity, password: String) {
        main.findViewById<EditText>(R.id.login_name).setText("demo")
        main.findViewById<EditText>(R.id.login_password).setText(password)
        click(main, "登录")
    }

    /**
     * Clicks a row, waits for the newest AlertDialog, dismisses it with the positive button and
     * then returns its message. The message is read from the dialog object Robolectric kept, so
     * each call gives the text of the dialog it opened.
     */
    private fun dialogText(main: MainActivity, item: String): String {
        click(main, item)
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        return shadowOf(dialog).message.toString()
    }

    /** Logs in from 我的 and shows the mine page. */
    private fun mine(): MainActivity {
        val main = launch()
        click(main, "我的")
        waitFor { page(main) is LoginFragment }
        login(main, "654321")
        // The wrong password must show the server's error toast and leave no session before the
        // right password is tried.
        waitFor { ShadowToast.getTextOfLatestToast() == "用户名或密码错误" }
        assertFalse(UserSession.isLogin())
        login(main, "123456")
        waitFor { page(main) is MineFragment && texts(main).contains("设置") }
        return main
    }

    @Test
    fun loginShowsTheNewestHistoryAndTheMineRow() {
        val main = mine()
        waitFor { texts(main).containsAll(listOf("西游记", "流浪地球2", "海贼王")) }
        // In ApiServer's history for demo (5, 3, 7, 1), 流浪地球 is the fourth entry, so the page
        // shows only the first three.
        assertFalse(texts(main).contains("流浪地球"))
        assertEquals("客服微信：xkfilm_service", dialogText(main, "关于"))
        assertEquals("已是最新版本", dialogText(main, "检查更新"))
        // The first check ran with the starting newestVersion; raising it makes the same row
        // report the new version.
        server.newestVersion = "1.0.10"
        assertEquals("发现新版本 1.0.10", dialogText(main, "检查更新"))
        click(main, "设置")
        // Only the target class of the intent the click started is checked.
        assertEquals(SettingsActivity::class.java.name, next(main).component!!.className)
    }

    @Test
    fun aTokenTheServerDroppedIsClearedOnTheNextVisit() {
        val main = mine()
        assertTrue(MMKV.defaultMMKV().decodeString("last_login_token") != null)
        // Clearing the server's tokens makes the saved token unknown there. Leaving the tab and
        // coming back checks the token again, and the tab must then fall back to LoginFragment and
        // remove both MMKV keys.
        server.tokens.clear()
        click(main, "推荐")
        click(main, "我的")
        waitFor { page(main) is LoginFragment }
        assertFalse(UserSession.isLogin())
        assertNull(MMKV.defaultMMKV().decodeString("last_login_token"))
        assertNull(MMKV.defaultMMKV().decodeString("last_user_info"))
    }
}
