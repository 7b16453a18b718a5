/*
 * Declares the old default-mode home calls in two styles. getShortcutHomePage is a Retrofit form
 * POST whose Observable yields the homepage-v10 envelope with a list of rows. Each companion
 * function instead hands a fixed path and fields to ApiClient.post. That method builds the form
 * from the common fields first and then the given ones, enqueues it and delivers the decoded
 * answer to the ResultCallback, so no call here returns a value or blocks.
 */
package unnamed

import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import brivinia.mytv.data.model.response.ShortcutHomePageModel

/**
 * Retrofit service of the old default-mode home (ApiClient.getService(ApiService::class.java)).
 */
interface ApiService {
    /** Home page rows (ver=1): the same homepage-v10 call the newer home makes; rows as MainFragment reads them. */
    @FormUrlEncoded
    @POST("homepage-v10")
    fun getShortcutHomePage(@FieldMap params: Map<String, String>): Observable<ApiResponse<List<ShortcutHomePageModel<Any>>>>

    /**
     * Callback calls of the old screens, sent through ApiClient.post. Where the newer interfaces
     * name the same call, its path is used (movie/home-all-v8, movie/list-v8, karaoke/list,
     * channel/schedule-v4, account/update ...); the other paths are named by no source and follow
     * the same naming.
     */
    companion object {
        // Each call below returns at once, and the answer or an ApiError arrives later through the
        // callback. The caller's map goes on top of the common fields, so a key given here
        // replaces a common field of the same name.
        @JvmStatic
        fun getClipHome(params: Map<String, String>, callback: ResultCallback<*>) = ApiClient.post("clip/home", params, callback)

        // Sends to the same clip/list path as ApiHelper.getClipList, so a caller holding the same
        // fields gets the same request from either.
        @JvmStatic
        fun getClipList(params: Map<String, String>, callback: ResultCallback<*>) = ApiClient.post("clip/list", params, callback)

        // Sends an empty map, so the form carries only the common fields; the same holds for
        // getMovieSingle, getMovieSeries and the other calls without a params argument.
        @JvmStatic
        fun getMovieHome(callback: ResultCallback<*>) = ApiClient.post("movie/home-all-v8", emptyMap(), callback)

        @JvmStatic
        fun getMovieSingle(callback: ResultCallback<*>) = ApiClient.post("movie/home-single", emptyMap(), callback)

        @JvmStatic
        fun getMovieSeries(callback: ResultCallback<*>) = ApiClient.post("movie/home-series", emptyMap(), callback)

        // The caller supplies the fields and nothing here checks them, so a missing key is simply
        // absent from the form.
        @JvmStatic
        fun getMovieList(params: Map<String, String>, callback: ResultCallback<*>) = ApiClient.post("movie/list-v8", params, callback)

        @JvmStatic
        fun getMovieFree(params: Map<String, String>, callback: ResultCallback<*>) = ApiClient.post("movie/free-v8", params, callback)

        @JvmStatic
        fun getMovieMyTVFree(params: Map<String, String>, callback: ResultCallback<*>) = ApiClient.post("movie/mytv-free", params, callback)

        @JvmStatic
        fun getMovieDetail(params: Map<String, String>, callback: ResultCallback<*>) = ApiClient.post("movie/detail", params, callback)

        @JvmStatic
        fun getTrailerUrl(params: Map<String, String>, callback: ResultCallback<*>) = ApiClient.post("movie/trailer", params, callback)

        // Adding and removing a favourite take the same params map and differ only by path, so the
        // caller names the movie in those fields.
        @JvmStatic
        fun addMovieFavorite(params: Map<String, String>, callback: ResultCallback<*>) = ApiClient.post("movie/favorite-add", params, callback)

        @JvmStatic
        fun removeMovieFavorite(params: Map<String, String>, callback: ResultCallback<*>) = ApiClient.post("movie/favorite-remove", params, callback)

        @JvmStatic
        fun getScheduleList(params: Map<String, String>, callback: ResultCallback<*>) = ApiClient.post("channel/schedule-v4", params, callback)

        // The play link has its own path, separate from the schedule call above, and takes
        // whatever fields the caller builds.
        @JvmStatic
        fun getTvodUrl(params: Map<String, String>, callback: ResultCallback<*>) = ApiClient.post("channel/tvod-play-v3", params, callback)

        @JvmStatic
        fun getKaraokeList(params: Map<String, String>, callback: ResultCallback<*>) = ApiClient.post("karaoke/list", params, callback)

        @JvmStatic
        fun getFavourites(params: Map<String, String>, callback: ResultCallback<*>) = ApiClient.post("karaoke/list-favourite", params, callback)

        @JvmStatic
        fun searchKaraoke(params: Map<String, String>, callback: ResultCallback<*>) = ApiClient.post("karaoke/search", params, callback)

        // Wraps the single id as content_id, so the caller need not build a map; removeFavourite
        // below uses the same key.
        @JvmStatic
        fun addFavourite(contentId: String, callback: ResultCallback<*>) =
            ApiClient.post("karaoke/add-favourite", mapOf("content_id" to contentId), callback)

        @JvmStatic
        fun removeFavourite(contentId: String, callback: ResultCallback<*>) =
            ApiClient.post("karaoke/remove-favourite", mapOf("content_id" to contentId), callback)

        // Sends only the common fields and no content_id.
        @JvmStatic
        fun removeAllFavourites(callback: ResultCallback<*>) = ApiClient.post("karaoke/remove-all-favourite", emptyMap(), callback)

        // Takes no fields of its own, so only the common fields are sent.
        @JvmStatic
        fun getListPackage(callback: ResultCallback<*>) = ApiClient.post("account/product-list", emptyMap(), callback)

        @JvmStatic
        fun getHistoryChangePackageMyTV(params: Map<String, String>, callback: ResultCallback<*>) =
            ApiClient.post("package/history", params, callback)

        /** Updates the e-mail (verifyType "1") or phone (verifyType "2") of the account. */
        @JvmStatic
        fun doUpdateInfo(value: String, verifyType: String, callback: ResultCallback<*>) =
            ApiClient.post("account/update", infoFields("2", verifyType, value), callback)

        /** Verifies the e-mail (verifyType "1") or phone (verifyType "2") of the account. */
        @JvmStatic
        fun doVerifyInfo(verifyType: String, value: String, callback: ResultCallback<*>) =
            ApiClient.post("account/update", infoFields("1", verifyType, value), callback)

        /** OTP step of an update (otp, verify_id). */
        @JvmStatic
        fun doUpdateInfoOtp(params: Map<String, String>, callback: ResultCallback<*>) =
            ApiClient.post("account/update-check-otp", params + ("type" to "2"), callback)

        /** OTP step of a verification (otp, verify_id). */
        @JvmStatic
        fun doVerifyInfoOtp(params: Map<String, String>, callback: ResultCallback<*>) =
            ApiClient.post("account/update-check-otp", params + mapOf("type" to "1", "verify_type" to "2"), callback)

        // The MyPlus calls from here on all take a params map and forward it unchanged; only the
        // path differs between them.
        @JvmStatic
        fun getMyPlusPackageListMovie(params: Map<String, String>, callback: ResultCallback<*>) = ApiClient.post("myplus/package-list", params, callback)

        @JvmStatic
        fun getMyPlusTrailer(params: Map<String, String>, callback: ResultCallback<*>) = ApiClient.post("myplus/trailer", params, callback)

        @JvmStatic
        fun getMyPlusDanetListFreeMovie(params: Map<String, String>, callback: ResultCallback<*>) = ApiClient.post("myplus/danet-free-list", params, callback)

        @JvmStatic
        fun getMyPlusFafilmFreeMovie(params: Map<String, String>, callback: ResultCallback<*>) = ApiClient.post("myplus/fafilm-free", params, callback)

        @JvmStatic
        fun getMyPlusFimPlusFree(params: Map<String, String>, callback: ResultCallback<*>) = ApiClient.post("myplus/fimplus-free", params, callback)

        // This list call takes params, while ApiClient.getMyPlusFimPlusChargeMovie on
        // myplus/fimplus-charge sends none.
        @JvmStatic
        fun getMyPlusFimPlusListChargeMovie(params: Map<String, String>, callback: ResultCallback<*>) = ApiClient.post("myplus/fimplus-charge-list", params, callback)

        @JvmStatic
        fun getMyPlusFimPlusWatchedMovie(params: Map<String, String>, callback: ResultCallback<*>) = ApiClient.post("myplus/fimplus-watched", params, callback)

        // A second call while one is pending is neither merged nor cancelled, because each
        // ApiClient.post builds and enqueues its own request.
        @JvmStatic
        fun getMyPlusFimPlusWatchNow(params: Map<String, String>, callback: ResultCallback<*>) = ApiClient.post("myplus/fimplus-watch-now", params, callback)

        /** The account/update fields: type (2 update, 1 verify), verify_type and the e-mail or phone. */
        private fun infoFields(type: String, verifyType: String, value: String): Map<String, String> =
            mapOf("type" to type, "verify_type" to verifyType, (if (verifyType == "1") "email_verify" else "mobile_verify") to value)
    }
}
