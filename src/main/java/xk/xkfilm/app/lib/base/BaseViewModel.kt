/*
 * Base for view models. Each one owns a LoadState and runs its server calls through RequestRunner,
 * so no exception from a call reaches the view model. Only the data of a successful reply is
 * handed on.
 */
package xk.xkfilm.app.lib.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import request.ApiModel
import request.RequestRunner
import ui.UiUtil

open class BaseViewModel : ViewModel() {
    private val loadState = LoadState()

    fun loadState() = loadState

    /** Runs the call; its data goes to onSuccess, a failure's message to a toast unless isSilent. */
    suspend fun <T> request(block: suspend () -> ApiModel<T>, onSuccess: (T) -> Unit, isSilent: Boolean = false) {
        val result = RequestRunner.execute(block)
        if (result.isSuccess) {
            onSuccess(result.data)
        } else if (!isSilent) {
            // When isSilent is true, a failure is dropped without any message.
            UiUtil.showToast(result.msg)
        }
    }

    /** pending() is set when a load starts. */
    class LoadState {
        private val pending = MutableLiveData<Any?>()

        fun pending() = pending
    }
}
