/*
 * Checks the app's start-up wiring. The running Application must be MainApplication, and its
 * component must be the generated DaggerAppComponent. The launcher screen must load, every listed
 * activity must have globalService set by create(), and a ViewModelProvider on MainActivity must
 * build the app's view models. Outside is declared only in this test and must come back from the
 * same provider as its own class.
 */
package xk.xkfilm.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.DaggerAppComponent
import base.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import xk.xkfilm.app.app.MainApplication
import xk.xkfilm.app.modules.advert.AdvertImgActivity
import xk.xkfilm.app.modules.historycollection.HistoryCollectionActivity
import xk.xkfilm.app.modules.main.MainActivity
import xk.xkfilm.app.modules.main.vm.MainVm
import xk.xkfilm.app.modules.mine.vm.MineVm
import xk.xkfilm.app.modules.recommend.vm.RecommendVm
import xk.xkfilm.app.modules.search.SearchActivity
import xk.xkfilm.app.modules.settings.SettingsActivity
import xk.xkfilm.app.modules.splash.SplashActivity
import xk.xkfilm.app.modules.start.StartAdvertActivity
import xk.xkfilm.app.modules.videodetail.VideoDetailActivity
import xk.xkfilm.app.modules.webview.WebViewActivity

class StartTest : AppTestBase() {
    class Outside : ViewModel()

    @Test
    fun startsFromTheLauncherWithEveryActivityInjected() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MainApplication)
        assertTrue((app as MainApplication).generatedComponent() is DaggerAppComponent)
        val main = launch()
        waitFor { texts(main).contains("最新上线") }
        /**
         * Prints the first screen's texts to the test output; the only assertion on them is the
         * wait for 最新上线.
         */
        println("First screen: " + texts(main))

        for (type in listOf(SplashActivity::class.java, MainActivity::class.java, SearchActivity::class.java,
            SettingsActivity::class.java, VideoDetailActivity::class.java, HistoryCollectionActivity::class.java,
            AdvertImgActivity::class.java, StartAdvertActivity::class.java, WebViewActivity::class.java)) {
            // Only create() runs, so globalService must be set by then. The cast fails for any
            // activity that is not a BaseActivity, and the class name becomes the failure message.
            assertNotNull(type.simpleName, (Robolectric.buildActivity(type).create().get() as BaseActivity).globalService)
        }
        /**
         * ViewModelProvider(main) uses the activity's default factory, so these checks show that
         * this factory can build each view model.
         */
        val provider = ViewModelProvider(main)
        assertTrue(provider.get(MainVm::class.java) is MainVm)
        assertTrue(provider.get(MineVm::class.java) is MineVm)
        assertTrue(provider.get(RecommendVm::class.java) is RecommendVm)
        assertEquals(Outside::class.java, provider.get(Outside::class.java).javaClass)
    }
}
