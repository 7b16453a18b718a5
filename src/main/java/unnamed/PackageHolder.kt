package unnamed

import brivinia.mytv.data.model.response.UserInfo
import com.google.gson.Gson

/**
 * The B2C account's current package, as the last saved account (b2c/user-info, kept in
 * ChannelFavoriteStore) names it.
 */
class PackageHolder private constructor() {
    val packageName: String
        get() {
            val json = ChannelFavoriteStore.INSTANCE.userInfoJson ?: return ""
            return Gson().fromJson(json, UserInfo::class.java)?.productName ?: ""
        }

    companion object {
        private val instance = PackageHolder()

        @JvmStatic
        fun get(): PackageHolder = instance
    }
}
