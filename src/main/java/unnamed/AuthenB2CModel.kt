package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The B2C account as the last user-info answer gave it (ChannelFavoriteStore), as a field map. */
class AuthenB2CModel {
    fun settings(): Map<String, Any?> {
        val json = ChannelFavoriteStore.INSTANCE.getUserInfoJson() ?: return emptyMap()
        return Gson().fromJson<Map<String, Any?>>(json, object : TypeToken<Map<String, Any?>>() {}.type) ?: emptyMap()
    }
}
