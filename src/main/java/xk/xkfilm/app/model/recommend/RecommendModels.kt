/*
 * Data for the recommendation page: adverts drawn by their title, named groups of videos, and one
 * holder that gathers the adverts, a history entry and the groups once they are loaded.
 */
package xk.xkfilm.app.model.recommend

import xk.xkfilm.app.model.VideoModel
import xk.xkfilm.app.model.history.HistoryEntity

class AdvertModel(val id: Int = 0, val title: String = "", val type: Int = 0) {
    override fun toString() = title
}

class IndexRecommendModel(val name: String = "", val videos: List<VideoModel> = emptyList())

class RecommendLoadFinishModel {
    var advertData: List<AdvertModel?> = emptyList()
    var historyEntity: HistoryEntity? = null
    var indexRecommendData: List<IndexRecommendModel?> = emptyList()
}
