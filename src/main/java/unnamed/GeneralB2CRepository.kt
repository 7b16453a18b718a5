package unnamed

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import vn.brivinia.mytv.model.AppUpdateModel
import brivinia.mytv.data.model.response.UserInfo

/**
 * General calls of the B2C backend (ApiConfig.request). Paths are not in the sources; each is the
 * name its method implies: b2c/network-type, b2c/app-version, b2c/user-info, b2c/ads, b2c/home,
 * b2c/topups, b2c/packages, b2c/change-package.
 */
class GeneralB2CRepository {
    private val gson = Gson()

    /** The network the box is on ("0" = the operator's own network, reached over http). */
    fun detectNetworkType(): Observable<String> =
        ApiConfig.request("b2c/network-type").map { data ->
            data.asJsonObject.get("network_type")?.asString ?: ""
        }

    /** The update the server asks for: empty when the app is up to date. */
    fun checkAppVersion(): Observable<List<AppUpdateModel>> =
        ApiConfig.request("b2c/app-version", mapOf("version_code" to vn.brivinia.mytv.BuildConfig.VERSION_CODE.toString())).map { data ->
            if (data.isJsonObject) listOf(gson.fromJson(data, AppUpdateModel::class.java)) else emptyList()
        }

    /** The signed-in account (the saved B2C login goes with every request); it is kept in the store. */
    fun getUserInfo(): Observable<UserInfo> =
        ApiConfig.request("b2c/user-info").map { data ->
            ChannelFavoriteStore.INSTANCE.saveUserInfoJson(data.toString())
            gson.fromJson(data, UserInfo::class.java)
        }

    /** The ads to play before the home screen (may be empty). */
    fun getAds(): Observable<List<AdModel>> =
        ApiConfig.request("b2c/ads").map { data -> parseList(data, object : TypeToken<List<AdModel>>() {}) }

    /** The rows of the B2C home: {type (0 services, 1 channels, 2 movies), title, data}. */
    fun getHome(): Observable<List<RowItem<RowContent>>> =
        ApiConfig.request("b2c/home").map { data -> parseList(data, object : TypeToken<List<RowItem<RowContent>>>() {}) }

    /** The account's top-ups of a month (fields year, month, page, num, username). */
    fun searchTopups(params: Map<String, String>): Observable<TopupResponse> =
        ApiConfig.request("b2c/topups", params).map { data ->
            TopupResponse().apply { this.data = parseList(data, object : TypeToken<List<TopupResponse.Data>>() {}) }
        }

    /** The main packages the account may change to. */
    fun fetchPackages(): Observable<List<PackageItem>> =
        ApiConfig.request("b2c/packages").map { data -> parseList(data, object : TypeToken<List<PackageItem>>() {}) }

    /** Moves the account to another package, confirmed with its password; answers the server's message. */
    fun changePassword(password: String, productId: String): Observable<String> =
        ApiConfig.request("b2c/change-package", mapOf("password" to password, "product_id" to productId)).map { data ->
            if (data.isJsonObject && data.asJsonObject.has("message")) data.asJsonObject.get("message").asString else ""
        }

    private fun <T> parseList(data: JsonElement, token: TypeToken<List<T>>): List<T> =
        if (data.isJsonArray) gson.fromJson(data, token.type) else emptyList()
}
