/*
 * Loads the recommend screen: init runs three requests in parallel on viewModelScope for adverts
 * with argument 2, the recommend list and a history fetch with argument 1. It waits for all three
 * and folds them into one RecommendLoadFinishModel posted to recommendLiveData. Each part is
 * copied only if its request succeeded with data, so a failed part leaves that field at its
 * default while the others still fill.
 */
package xk.xkfilm.app.modules.recommend.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import di.AppDi
import history.fetchHistoryCollection
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import request.RequestRunner
import xk.xkfilm.app.lib.base.BaseViewModel
import xk.xkfilm.app.model.history.HistoryEntity
import xk.xkfilm.app.model.recommend.AdvertModel
import xk.xkfilm.app.model.recommend.IndexRecommendModel
import xk.xkfilm.app.model.recommend.RecommendLoadFinishModel

class RecommendVm : BaseViewModel() {
    /**
     * Only this class can swap the LiveData instance; callers can only observe it.
     */
    var recommendLiveData = MutableLiveData<RecommendLoadFinishModel?>()
        private set

    fun init() {
        viewModelScope.launch {
            loadState().pending().value = null
            // Start all three requests at once, then wait for each in turn
            val advertDeferred = async {
                RequestRunner.execute {
                    AppDi.api().getAdverts(2)
                }
            }
            val indexRecommendDeferred = async {
                RequestRunner.execute {
                    AppDi.api().getRecommendList()
                }
            }
            val collectionDeferred = async {
                fetchHistoryCollection(1)
            }

            // Awaiting in sequence still takes only as long as the slowest request, since all
            // three are already running.
            val advertApiModel = advertDeferred.await()
            val indexRecommendApiModel = indexRecommendDeferred.await()
            val collectionApiModel = collectionDeferred.await()

            val model = RecommendLoadFinishModel()
            if (advertApiModel.isSuccess && advertApiModel.data != null) {
                model.advertData = advertApiModel.data
            }
            // An empty but successful list leaves historyEntity unset.
            if (collectionApiModel.isSuccess &&
                collectionApiModel.data != null &&
                !collectionApiModel.data.isEmpty()
            ) {
                // Takes the first entry of the list returned by fetchHistoryCollection(1).
                model.historyEntity = collectionApiModel.data.get(0)
            }
            if (indexRecommendApiModel.isSuccess && indexRecommendApiModel.data != null) {
                model.indexRecommendData = indexRecommendApiModel.data
            }
            // This is posted once, even if all three requests failed, in which case every field
            // keeps its default.
            recommendLiveData.value = model
        }
    }
}
