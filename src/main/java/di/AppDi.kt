/*
 * Caches one Retrofit ApiService per base URL and rebuilds it on the first api() call after
 * baseUrl changes.
 */
package di

import api.ApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import user.UserStore

/** The API at the current base URL; it sends the logged-in user's token. */
object AppDi {
    @Volatile
    private var api: ApiService? = null

    /** Setting it drops the API built for the old one. */
    @Volatile
    var baseUrl: String? = null
        set(value) {
            field = value
            api = null
        }

    /**
     * Throws until baseUrl is set, and Retrofit also requires the URL to end with a slash. The
     * token is read on each request, so logging in needs no rebuild.
     */
    @JvmStatic
    fun api(): ApiService = api ?: Retrofit.Builder()
        .baseUrl(baseUrl ?: throw IllegalStateException("no base URL"))
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("token", UserStore.instance().token ?: "").build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(ApiService::class.java).also { api = it }
}
