/*
 * Base for Robolectric tests that run the app against a local stub server. Before each test the
 * static app state is reset, and the server starts on the port taken from the domain_service_url
 * resource; after each test the server stops. Helpers run the main looper until a condition holds,
 * launch the splash and then the main screen, and read or click visible text.
 */
package xk.xkfilm.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import config.ConfigRepository
import di.AppDi
import login.LoginNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.ApiServer
import user.UserStore
import xk.xkfilm.app.model.ConfigModel
import xk.xkfilm.app.modules.main.MainActivity
import xk.xkfilm.app.modules.splash.SplashActivity
import xk.xkfilm.app.modules.videodetail.VideoDetailActivity

/** Starts the stub server on the port of the app's domain-service setting; resets the app's static state. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    lateinit var server: ApiServer

    @Before
    fun startServer() {
        // Static state outlives a test in the same process. So each test starts with no base URL,
        // no user, no login activity and a default config.
        AppDi.baseUrl = null
        UserStore.instance().clear()
        LoginNavigator.activity = null
        ConfigRepository.config = ConfigModel()
        val setting = RuntimeEnvironment.getApplication().getString(R.string.domain_service_url)
        // The port is the text after the last colon, with trailing slashes removed; for example, a
        // value ending in :8080/ gives 8080.
        server = ApiServer(setting.substringAfterLast(':').trimEnd('/').toInt()).apply { start() }
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper until cond holds. */
    fun waitFor(cond: () -> Boolean) {
        // Gives up after ten seconds with an IllegalStateException that reads "timed out".
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each pass runs pending main-looper work, then sleeps briefly so that work on other
            // threads, such as the stub server's, can progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** The next activity that from started, once it is started. */
    fun next(from: Activity): Intent {
        var intent: Intent? = null
        // nextStartedActivity consumes the intent it returns, so the intent is captured on the
        // first non-null read.
        waitFor { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** The app from its launcher: the splash, then the main screen it opens. */
    fun launch(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // MainActivity is built from the exact intent the splash started, as on the launcher path.
        return Robolectric.buildActivity(MainActivity::class.java, next(splash)).setup().get()
    }

    /** The texts of the shown text views under view, in order. */
    fun texts(view: View): List<String> = when {
        // A hidden view and all of its children are skipped, so texts on hidden pages or in a gone
        // column do not count.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** The page that the main screen shows. */
    fun page(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.container)

    /** Checks that from started VideoDetailActivity for vodId. */
    fun assertOpensDetail(from: Activity, vodId: Int) {
        val detail = next(from)
        assertEquals(VideoDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(vodId, detail.getIntExtra(VideoDetailActivity.VOD_ID, 0))
    }

    /** Clicks the shown text view that reads text. */
    fun click(activity: Activity, text: String) {
        waitFor { find(activity.window.decorView, text) != null }
        // The looper runs after the click, so the click's effects are in place when this returns.
        find(activity.window.decorView, text)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
