/*
 * Loads one category's videos from the server into videos, which TypeFragment turns into a row. A
 * failed call shows a toast and leaves videos as it was.
 */
package xk.xkfilm.app.modules.type.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import di.AppDi
import kotlinx.coroutines.launch
import xk.xkfilm.app.lib.base.BaseViewModel
import xk.xkfilm.app.model.VideoModel

class TypeVm : BaseViewModel() {
    val videos = MutableLiveData<List<VideoModel>>()

    /** Asks the server for the videos of the category. */
    fun load(typeId: Int) {
        viewModelScope.launch {
            request({ AppDi.api().getTypeVideos(typeId) }, { videos.value = it })
        }
    }
}
