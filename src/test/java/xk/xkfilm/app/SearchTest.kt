/*
 * Checks the search screen's hot keys and search history. The first test seeds search_history in
 * MMKV with 三体 and builds SearchActivity from the intent that MainActivity started. It picks the
 * hot key 西游 and expects results above a history that now starts with 西游. The second test binds
 * SearchTextPresenter directly to rows with and without a HeaderItem.
 */
package xk.xkfilm.app

import android.view.View
import android.widget.FrameLayout
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import search.hotkeys.presenter.SearchTextPresenter
import xk.xkfilm.app.modules.search.SearchActivity

class SearchTest : AppTestBase() {
    @Test
    fun pickingAHotKeySearchesItAndKeepsItInTheHistory() {
        MMKV.defaultMMKV().encode("search_history", "三体")
        val main = launch()
        click(main, "搜索")
        val search = Robolectric.buildActivity(SearchActivity::class.java, next(main)).setup().get()
        waitFor { texts(search).contains("海贼") }
        // The saved history comes first, then the hot keys in the server's order.
        assertEquals(listOf("搜索历史", "三体", "热门搜索", "地球", "西游", "海贼"), texts(search))

        click(search, "西游")
        waitFor { texts(search).contains("搜索结果") }
        // The picked key moves to the front of the history and 三体 follows it, so the newest search
        // is listed first.
        assertEquals(listOf("搜索结果", "西游记", "大话西游", "搜索历史", "西游", "三体"), texts(search).take(6))
        click(search, "大话西游")
        assertOpensDetail(search, 8)
    }

    @Test
    fun theHotKeyHeaderHidesForARowWithoutHeader() {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val presenter = SearchTextPresenter(search)
        val holder = presenter.onCreateViewHolder(FrameLayout(search))
        presenter.onBindViewHolder(holder, ListRow(ArrayObjectAdapter()))
        assertEquals(View.GONE, holder.view.visibility)
        presenter.onBindViewHolder(holder, ListRow(HeaderItem("热门搜索"), ArrayObjectAdapter()))
        assertEquals(View.VISIBLE, holder.view.visibility)
    }
}
