/*
 * Presenters for the search screen's history rows. Keys are drawn as text and the footer as a
 * plain item. The row presenter sends a clicked key to the activity's search controller.
 */
package search.history.presenter

import androidx.leanback.widget.FocusHighlight
import base.BaseListRowPresenter
import base.PlainPresenter
import base.TextPresenter
import xk.xkfilm.app.modules.search.SearchActivity

/** Draws a searched key. */
class SearchHistoryItem : TextPresenter()

class SearchHistoryFooterPresenter : PlainPresenter()

/** The search history row: picking a key searches it again. */
class SearchHistoryRowPresenter(activity: SearchActivity) : BaseListRowPresenter(FocusHighlight.ZOOM_FACTOR_NONE) {
    init {
        // Nothing runs while the activity's searchController is still null.
        setOnItemViewClickedListener { _, item, _, _ -> activity.searchController?.search(item as String) }
    }
}
