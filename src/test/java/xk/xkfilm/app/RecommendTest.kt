/*
 * Checks the recommend page that MainActivity shows first, for a user who is already logged in.
 * loggedIn() registers token t1 on the server and saves it through UserStore before launch. The
 * tests compare the page's texts in order and check that a failing /adverts call drops only the
 * advert section.
 */
package xk.xkfilm.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import user.UserStore
import xk.xkfilm.app.model.UserModel

class RecommendTest : AppTestBase() {
    private fun loggedIn() {
        server.tokens["t1"] = "demo"
        UserStore.instance().save(UserModel("demo"), "t1")
    }

    @Test
    fun showsAdvertsLastWatchedAndRecommendListsAndOpensAVideo() {
        loggedIn()
        val main = launch()
        val page = main.findViewById<android.view.View>(R.id.container)
        waitFor { texts(page).contains("最新上线") }
        assertEquals(listOf("广告", "首页横幅一", "首页横幅二", "继续观看", "西游记", "热门推荐", "流浪地球", "满江红", "流浪地球2",
            "最新上线", "三体", "海贼王", "大话西游"), texts(page))
        click(main, "三体")
        // 三体 has vod id 6 on the server.
        assertOpensDetail(main, 6)
    }

    @Test
    fun aFailedAdvertCallLeavesTheOtherSections() {
        loggedIn()
        server.failing.add("/adverts")
        val main = launch()
        val page = main.findViewById<android.view.View>(R.id.container)
        waitFor { texts(page).contains("最新上线") }
        assertFalse(texts(page).contains("广告"))
        assertEquals(listOf("继续观看", "西游记"), texts(page).take(2))
    }
}
