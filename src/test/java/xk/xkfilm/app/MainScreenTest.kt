/*
 * Tests the main screen against the stub server: the nav entries, switching between pages, and
 * falling back to the backup domain when the main domain is down.
 */
package xk.xkfilm.app

import config.ConfigRepository
import di.AppDi
import login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import recommend.RecommendFragment
import type.TypeFragment

class MainScreenTest : AppTestBase() {
    @Test
    fun navigationSwitchesBetweenPages() {
        val main = launch()
        waitFor { texts(main).contains("动漫") }
        assertEquals(listOf("我的", "推荐", "电影", "电视剧", "动漫"), texts(main.findViewById(R.id.nav)))
        // Index 1 is 推荐, the entry selected when the main screen first shows.
        assertEquals(1, main.vm.getSelectedIndex())
        assertTrue(page(main) is RecommendFragment)
        waitFor { ConfigRepository.config.contact_config.text == "xkfilm_service" }

        click(main, "我的")
        // 我的 while logged out asks for login
        waitFor { page(main) is LoginFragment }
        click(main, "电影")
        assertEquals(2, main.vm.getSelectedIndex())
        assertTrue(page(main) is TypeFragment)
        waitFor { texts(main.findViewById(R.id.container)) == listOf("流浪地球", "满江红", "流浪地球2") }
        click(main, "满江红")
        assertOpensDetail(main, 2)
    }

    @Test
    fun aDownMainDomainFallsBackToTheBackupDomain() {
        // Points the main domain at a local port that the stub server does not serve, so requests
        // to it fail.
        server.mainDomain = "http://127.0.0.1:9/"
        val main = launch()
        waitFor { texts(main).contains("动漫") }
        assertEquals("线路异常，正在切换线路", ShadowToast.getTextOfLatestToast())
        // After the fallback, the base URL is the stub server's own URL.
        assertEquals(server.url(), AppDi.baseUrl)
        assertTrue(page(main) is RecommendFragment)
    }
}
