/*
 * Backs the mine screen with two jobs that init starts on viewModelScope. The first checks user
 * info and, on failure, wipes the stored user and token and opens login. The second fetches
 * history with argument 3 and posts it to historyLiveData. refreshHistory repeats only the history
 * fetch, and the two jobs in init finish in no fixed order.
 */
package xk.xkfilm.app.modules.mine.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tencent.mmkv.MMKV
import di.AppDi
import history.fetchHistoryCollection
import kotlinx.coroutines.launch
import login.LoginNavigator
import request.RequestRunner
import user.UserStore
import xk.xkfilm.app.lib.base.BaseViewModel
import xk.xkfilm.app.model.history.HistoryEntity
import xk.xkfilm.app.model.mine.MineHistoryCollectionLoadFinishModel

class MineVm : BaseViewModel() {
    val historyLiveData = MutableLiveData<MineHistoryCollectionLoadFinishModel?>()

    fun init() {
        viewModelScope.launch {
            val userInfoApiModel = RequestRunner.execute {
                AppDi.api().getUserInfo()
            }
            // The stored session is no longer valid: drop it and go to login
            if (!userInfoApiModel.isSuccess) {
                UserStore.instance().clear()
                MMKV.defaultMMKV().remove("last_user_info")
                MMKV.defaultMMKV().remove("last_login_token")
                LoginNavigator.navigateToLogin()
            }
        }

        viewModelScope.launch {
            // This runs alongside the session check above, so a failed session does not stop it
            // and a history model may be posted after login navigation starts.
            val collectionApiModel = fetchHistoryCollection(3)
            val model = MineHistoryCollectionLoadFinishModel()
            if (collectionApiModel.isSuccess) {
                // On failure historyList is not assigned, so the posted model keeps its default
                // list, unlike refreshHistory.
                model.historyList = collectionApiModel.data ?: emptyList<HistoryEntity?>()
            }
            // A model is posted on both success and failure.
            historyLiveData.value = model
        }
    }

    fun refreshHistory() {
        viewModelScope.launch {
            val collectionApiModel = fetchHistoryCollection(3)
            val model = MineHistoryCollectionLoadFinishModel()
            // Failure and null data both become an empty list, e.g. isSuccess false gives
            // historyList = emptyList().
            model.historyList = (if (collectionApiModel.isSuccess)
                collectionApiModel.data else null)
                ?: emptyList<HistoryEntity?>()
            historyLiveData.value = model
        }
    }
}
