/*
 * Supplies the two simple presenters used for text rows and for empty placeholder items. It also
 * provides textRow, which builds a TextPresenter-drawn ListRow from any list, with the items in
 * their given order and no HeaderItem when header is null.
 */
package base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.Presenter
import xk.xkfilm.app.R

/** Draws an item as a focusable text: the item's toString(). */
open class TextPresenter : Presenter() {
    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_text, parent, false))

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        (viewHolder.view as TextView).text = item.toString()
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }
}

/** Draws an item as a plain empty view. */
open class PlainPresenter : Presenter() {
    /**
     * A bare View; onBindViewHolder draws nothing of the item.
     */
    override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(View(parent.context))

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }
}

/** A row of items drawn as texts, under header when one is given. */
fun textRow(items: List<*>, header: String?) =
    ListRow(header?.let { HeaderItem(it) }, ArrayObjectAdapter(TextPresenter()).apply { addAll(0, items) })
