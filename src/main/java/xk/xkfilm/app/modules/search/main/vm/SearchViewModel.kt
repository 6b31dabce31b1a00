package xk.xkfilm.app.modules.search.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import di.AppDi
import kotlinx.coroutines.launch
import xk.xkfilm.app.lib.base.BaseViewModel
import xk.xkfilm.app.model.VideoModel
import xk.xkfilm.app.model.hothistory.SearchHotKeyModel

/**
 * Fetches hot keys and search results from the server into two LiveData fields, which
 * SearchMainFragment watches to redraw its rows. A failed call leaves the field unchanged and
 * shows a toast.
 */
class SearchViewModel : BaseViewModel() {
    val hotKeys = MutableLiveData<List<SearchHotKeyModel>>()
    val results = MutableLiveData<List<VideoModel>>()

    fun loadHotKeys() {
        viewModelScope.launch {
            request({ AppDi.api().getHotKeys() }, { hotKeys.value = it })
        }
    }

    fun search(key: String) {
        viewModelScope.launch {
            request({ AppDi.api().search(key) }, { results.value = it })
        }
    }
}
