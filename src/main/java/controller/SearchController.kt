/*
 * Stores the search history in MMKV as one newline-joined string; an empty store reads as an empty
 * list.
 */
package controller

import com.tencent.mmkv.MMKV
import xk.xkfilm.app.modules.search.main.vm.SearchViewModel

/** Searches a key: keeps it in the history on the device and asks the server for the results. */
class SearchController(private val vm: SearchViewModel) {
    /** The keys searched before, newest first. */
    fun history(): List<String> = MMKV.defaultMMKV().decodeString(HISTORY)?.split("\n").orEmpty()

    fun search(key: String) {
        // The key moves to the front without a duplicate: with history b, a and key a, the stored
        // history becomes a, b.
        MMKV.defaultMMKV().encode(HISTORY, (listOf(key) + (history() - key)).joinToString("\n"))
        vm.search(key)
    }

    private companion object {
        const val HISTORY = "search_history"
    }
}
