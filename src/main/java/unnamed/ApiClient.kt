package unnamed

import com.google.gson.JsonElement
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Entry of the old default-mode API layer against the app's backend (EnvironmentConfig's URL):
 * Retrofit services for the old interfaces, and callback requests whose answer ResponseHandler
 * decodes into the type the ResultCallback declares. Every callback request carries the common
 * fields (RequestParams.addCommonParams); the caller's fields win.
 */
class ApiClient {

    /** A form POST to one path; params() adds fields, enqueue() sends it. */
    class Request internal constructor(private val path: String) {
        private val fields = HashMap<String, String>()

        fun params(map: Map<String, String>): Request {
            fields.putAll(map)
            return this
        }

        fun enqueue(handler: ResponseHandler<*>) {
            retrofit().create(RawApi::class.java).post(path, fields).enqueue(handler)
        }
    }

    internal interface RawApi {
        @FormUrlEncoded
        @POST("{path}")
        fun post(@Path(value = "path", encoded = true) path: String, @FieldMap fields: Map<String, String>): Call<JsonElement>
    }

    companion object {
        /** The home-page path of the backend (homepage-v10). */
        const val HOME_PAGE_PATH = "homepage-v10"
        /** The channel play-link path, the one ChannelApi.getChannelUrl uses. */
        const val CHANNEL_URL_PATH = "channel/play-v3"

        private val client: OkHttpClient by lazy { OkHttpClient.Builder().build() }

        internal fun retrofit(): Retrofit {
            val base = EnvironmentConfig.currentAuthenUrl
            return Retrofit.Builder()
                .baseUrl(if (base.endsWith("/")) base else "$base/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }

        @JvmStatic
        fun <T> getService(service: Class<T>): T = retrofit().create(service)

        /** Services of the authentication calls, on the same backend. */
        @JvmStatic
        fun <T> getAuthenService(service: Class<T>): T = retrofit().create(service)

        /** A home-page request; the caller adds the fields. */
        @JvmStatic
        fun get(): Request = Request(HOME_PAGE_PATH)

        /** Sends params to path with the common fields and delivers the decoded answer to callback. */
        @JvmStatic
        fun post(path: String, params: Map<String, String>, callback: ResultCallback<*>) {
            val fields = HashMap<String, String>()
            RequestParams.addCommonParams(fields)
            fields.putAll(params)
            @Suppress("UNCHECKED_CAST")
            Request(path).params(fields).enqueue(ResponseHandler(callback as ResultCallback<Any?>))
        }

        /** Play link of a channel (channel_id, mf_code, hd). */
        @JvmStatic
        fun requestChannel(params: Map<String, String>, callback: ResultCallback<*>) = post(CHANNEL_URL_PATH, params, callback)

        // The calls below serve the old default-mode screens. Where the newer interfaces name the
        // same call, its path is used (account/info, livestream/..., channel/tvod-v4, authenticate);
        // the other paths are named by no source and follow the same naming.

        @JvmStatic
        fun getUserInfo(callback: ResultCallback<*>) = post("account/info", emptyMap(), callback)

        /** Old login with the plain username and the md5 password the caller passes. */
        @JvmStatic
        fun doLogin(username: String, password: String, callback: ResultCallback<*>) =
            post("account/login", mapOf("username" to username, "password" to password), callback)

        /** Authentication of the saved account (AuthenModel answer), the old default mode's authenticate call. */
        @JvmStatic
        fun requestAuthentication(callback: ResultCallback<*>) = post("authenticate", emptyMap(), callback)

        /** Both passwords md5 already. */
        @JvmStatic
        fun changePassword(oldPassword: String, newPassword: String, callback: ResultCallback<*>) =
            post("account/change-password", mapOf("old_password" to oldPassword, "new_password" to newPassword, "ver" to "1"), callback)

        @JvmStatic
        fun getTvodList(params: Map<String, String>, callback: ResultCallback<*>) = post("channel/tvod-v4", params, callback)

        @JvmStatic
        fun getList(params: Map<String, String>, callback: ResultCallback<*>) = post("livestream/list", params, callback)

        @JvmStatic
        fun getFavList(params: Map<String, String>, callback: ResultCallback<*>) = post("livestream/fav-list", params, callback)

        @JvmStatic
        fun getDetail(params: Map<String, String>, callback: ResultCallback<*>) = post("livestream/detail", params, callback)

        @JvmStatic
        fun getUrlLive(params: Map<String, String>, callback: ResultCallback<*>) = post("livestream/live-play-v2", params, callback)

        @JvmStatic
        fun getUrlVod(params: Map<String, String>, callback: ResultCallback<*>) = post("livestream/vod-play-v2", params, callback)

        @JvmStatic
        fun addFav(params: Map<String, String>, callback: ResultCallback<*>) = post("livestream/fav-add", params, callback)

        @JvmStatic
        fun removeFav(params: Map<String, String>, callback: ResultCallback<*>) = post("livestream/fav-remove", params, callback)

        /** Story search (keyword, page, num ...). */
        @JvmStatic
        fun getSearchList(params: Map<String, String>, callback: ResultCallback<*>) = post("story/search", params, callback)

        /** Reading position of a story. */
        @JvmStatic
        fun sendBreakPoint(page: String, storyId: String, callback: ResultCallback<*>) =
            post("story/break-point", mapOf("break_point" to page, "story_id" to storyId), callback)

        @JvmStatic
        fun getMyPlusContentHome(type: String, callback: ResultCallback<*>) = post("myplus/home", mapOf("type" to type), callback)

        @JvmStatic
        fun getMyPlusPackage(packageId: String, callback: ResultCallback<*>) = post("myplus/package", mapOf("package_id" to packageId), callback)

        @JvmStatic
        fun getMyPlusFimPlusChargeMovie(callback: ResultCallback<*>) = post("myplus/fimplus-charge", emptyMap(), callback)

        @JvmStatic
        fun getMyPlusDanetFreeMovie(params: Map<String, String>, callback: ResultCallback<*>) = post("myplus/danet-free", params, callback)
    }
}
