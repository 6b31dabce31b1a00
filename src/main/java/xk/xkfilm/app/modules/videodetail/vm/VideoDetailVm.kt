/*
 * Loads one video's detail into detail, then signals loaded and titleRefresh. detail must not be
 * read before loaded fires, because it stays uninitialized until a call succeeds.
 */
package xk.xkfilm.app.modules.videodetail.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import di.AppDi
import kotlinx.coroutines.launch
import xk.xkfilm.app.lib.base.BaseViewModel
import xk.xkfilm.app.model.VideoDetailModel

class VideoDetailVm : BaseViewModel() {
    lateinit var detail: VideoDetailModel
        private set
    val loaded = MutableLiveData<Boolean>()

    /** The index of the current play source, posted when it changes. */
    val titleRefresh = MutableLiveData<Int>()

    fun load(vodId: Int) {
        viewModelScope.launch {
            request({ AppDi.api().getDetail(vodId) }, {
                detail = it
                loaded.value = true
                // The first source, index 0, becomes current after each load.
                titleRefresh.value = 0
            })
        }
    }
}
