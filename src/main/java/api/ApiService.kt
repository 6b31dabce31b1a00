/*
 * Declares the server endpoints as Retrofit suspend functions whose paths resolve against the base
 * URL that AppDi holds. AppDi builds the implementation and adds the token header to every call.
 * Each call returns an ApiModel, and callers wrap it in RequestRunner.execute and read isSuccess,
 * data and msg from the result. GET parameters go into the query string, while POST bodies are
 * maps that the Gson converter writes as JSON objects.
 */
package api

import request.ApiModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import xk.xkfilm.app.model.ConfigModel
import xk.xkfilm.app.model.LoginModel
import xk.xkfilm.app.model.UserModel
import xk.xkfilm.app.model.VersionModel
import xk.xkfilm.app.model.VideoDetailModel
import xk.xkfilm.app.model.VideoModel
import xk.xkfilm.app.model.history.HistoryEntity
import xk.xkfilm.app.model.hothistory.SearchHotKeyModel
import xk.xkfilm.app.model.main.model.NavModel
import xk.xkfilm.app.model.recommend.AdvertModel
import xk.xkfilm.app.model.recommend.IndexRecommendModel

/** The app's HTTP API. */
interface ApiService {
    @GET("nav")
    suspend fun getNavList(): ApiModel<List<NavModel>>

    /**
     * Gson writes the map as a flat JSON object with one string field per entry.
     */
    @POST("login")
    suspend fun login(@Body body: Map<String, String>): ApiModel<LoginModel>

    @GET("user/info")
    suspend fun getUserInfo(): ApiModel<UserModel>

    @GET("adverts")
    suspend fun getAdverts(@Query("type") type: Int): ApiModel<List<AdvertModel>>

    @GET("recommend")
    suspend fun getRecommendList(): ApiModel<List<IndexRecommendModel>>

    @GET("history")
    suspend fun getHistory(@Query("limit") limit: Int): ApiModel<List<HistoryEntity>>

    /**
     * ApiModel<Any> lets Gson accept whatever payload the reply carries without a fixed type.
     */
    @POST("collect")
    suspend fun collect(@Body body: Map<String, String>): ApiModel<Any>

    @POST("collect/cancel")
    suspend fun cancelCollect(@Body body: Map<String, String>): ApiModel<Any>

    @GET("detail")
    suspend fun getDetail(@Query("vod_id") vodId: Int): ApiModel<VideoDetailModel>

    @GET("type/videos")
    suspend fun getTypeVideos(@Query("type_id") typeId: Int): ApiModel<List<VideoModel>>

    @GET("search/hot")
    suspend fun getHotKeys(): ApiModel<List<SearchHotKeyModel>>

    @GET("search")
    suspend fun search(@Query("key") key: String): ApiModel<List<VideoModel>>

    @GET("version")
    suspend fun getVersion(): ApiModel<VersionModel>

    @GET("config")
    suspend fun getConfig(): ApiModel<ConfigModel>
}
