/*
 * A hot key draws as its key; the other classes only mark fixed rows.
 */
package xk.xkfilm.app.model.hothistory

class SearchHotKeyModel(val key: String = "") {
    override fun toString() = key
}

class SearchHistoryFooterModel

class SearchHotEmptyHeaderModel

class SearchHotFooterModel
