/*
 * Maps each AppPreference read and write onto one key in a single SharedPreferences file, with a
 * fixed default for every read. Writes use apply(), which updates the in-memory values at once and
 * saves to disk in the background. deleteLastChannel() instead uses commit() and reports whether
 * the write succeeded. The last channel is kept as Gson JSON beside its id and name, and username
 * and password sit under separate keys that getUserInfo() joins back into a map.
 */
package unnamed

import android.app.Application
import android.content.SharedPreferences
import android.preference.PreferenceManager
import brivinia.mytv.data.model.response.ChannelModel
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap

/**
 * [AppPreference] kept in the app's default SharedPreferences (the store the hidden-features
 * "send log" screen dumps). The saved user info is the username and the md5 password of the
 * last login; getUserInfo() is null while none is saved.
 */
class StorageUtils(app: Application) : AppPreference {
    /**
     * getDefaultSharedPreferences returns the app-wide default file, so any other code reading the
     * default preferences sees these same keys.
     */
    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(app)
    private val gson = Gson()

    /**
     * Returns DEFAULT_ENVIRONMENT (1) until saveEnvironment() stores a value. resetEnvironment()
     * removes the key, so this default applies again.
     */
    override fun getEnvironment(): Int = prefs.getInt(KEY_ENVIRONMENT, DEFAULT_ENVIRONMENT)

    /**
     * Both promotion reads return -1 while their key is absent, so a stored -1 cannot be told
     * apart from no value.
     */
    override fun getIdPromotion(): Int = prefs.getInt(KEY_ID_PROMOTION, -1)

    override fun getCountPromotion(): Int = prefs.getInt(KEY_COUNT_PROMOTION, -1)

    /**
     * getString is a Java call whose result Kotlin treats as nullable, so ?: "" keeps the non-null
     * return type. The other string reads follow the same pattern.
     */
    override fun getTokenPingQnet(): String = prefs.getString(KEY_TOKEN_PING_QNET, "") ?: ""

    override fun getVideoQualityId(): String = prefs.getString(KEY_VIDEO_QUALITY_ID, "") ?: ""

    override fun getSession(): String = prefs.getString(KEY_SESSION, "") ?: ""

    /**
     * Gives back the JSON that saveLastChannel() wrote, or null when the key is absent. A stored
     * string that Gson cannot parse as ChannelModel makes this read throw.
     */
    override fun getLastChannel(): ChannelModel? =
        prefs.getString(KEY_LAST_CHANNEL, null)?.let { gson.fromJson(it, ChannelModel::class.java) }

    override fun getAuthenUrl(): String = prefs.getString(KEY_AUTHEN_URL, "") ?: ""

    override fun getUserInfo(): ConcurrentHashMap<String, String>? {
        // A missing username counts as no saved user. The whole result is then null, even if a
        // password is stored, which updatePassword() can write on its own.
        val username = prefs.getString(KEY_USERNAME, null) ?: return null
        val map = ConcurrentHashMap<String, String>()
        map["username"] = username
        // The password entry is added only when its key exists, so callers can receive a map
        // holding only the username.
        prefs.getString(KEY_PASSWORD, null)?.let { map["password"] = it }
        return map
    }

    override fun isLastPlay(): Int = prefs.getInt(KEY_LAST_PLAY, 0)

    override fun isAutoStartApp(): Boolean = prefs.getBoolean(KEY_AUTO_START, false)

    override fun isLogin(): Boolean = prefs.getBoolean(KEY_LOGIN, false)

    override fun isConnectRemoted(): Boolean = prefs.getBoolean(KEY_CONNECT_REMOTE, false)

    override fun loadConfigHomePage(): Int = prefs.getInt(KEY_CONFIG_HOME_PAGE, 0)

    override fun setIdPromotion(id: Int) = prefs.edit().putInt(KEY_ID_PROMOTION, id).apply()

    override fun setCountPromotion(count: Int) = prefs.edit().putInt(KEY_COUNT_PROMOTION, count).apply()

    override fun setTokenPingQnet(token: String) = prefs.edit().putString(KEY_TOKEN_PING_QNET, token).apply()

    override fun saveEnvironment(envStatus: Int) = prefs.edit().putInt(KEY_ENVIRONMENT, envStatus).apply()

    override fun saveLoginStatus(isLogin: Boolean) = prefs.edit().putBoolean(KEY_LOGIN, isLogin).apply()

    override fun resetEnvironment() = prefs.edit().remove(KEY_ENVIRONMENT).apply()

    /**
     * Writes only the password key. If no username is stored, getUserInfo() still returns null.
     */
    override fun updatePassword(mNewPassWord: String) = prefs.edit().putString(KEY_PASSWORD, mNewPassWord).apply()

    /**
     * Both keys go through one editor, so they are applied together rather than one at a time.
     */
    override fun saveUserInfo(name: String, value: String) =
        prefs.edit().putString(KEY_USERNAME, name).putString(KEY_PASSWORD, value).apply()

    // The signed-in flag goes with the saved user: sign-out and "sign in again" clear only this.
    override fun clearUserInfo() = prefs.edit().remove(KEY_USERNAME).remove(KEY_PASSWORD).remove(KEY_LOGIN).apply()

    override fun saveSession(session: String) = prefs.edit().putString(KEY_SESSION, session).apply()

    override fun saveLastPlay(isLastPlay: Int) = prefs.edit().putInt(KEY_LAST_PLAY, isLastPlay).apply()

    override fun clearLastPlay() = prefs.edit().remove(KEY_LAST_PLAY).apply()

    /**
     * The channel JSON, id and name are written in one edit, and deleteLastChannel() removes the
     * same three keys.
     */
    override fun saveLastChannel(channel: ChannelModel, mChannelId: String, mOldChannelName: String) =
        prefs.edit()
            .putString(KEY_LAST_CHANNEL, gson.toJson(channel))
            .putString(KEY_LAST_CHANNEL_ID, mChannelId)
            .putString(KEY_LAST_CHANNEL_NAME, mOldChannelName)
            .apply()

    override fun saveVideoQualityId(id: String) = prefs.edit().putString(KEY_VIDEO_QUALITY_ID, id).apply()

    override fun removeAuthenUrl() = prefs.edit().remove(KEY_AUTHEN_URL).apply()

    /**
     * commit() writes synchronously and returns false if the write fails, unlike the apply() calls
     * elsewhere. A caller on the main thread therefore waits for the disk.
     */
    override fun deleteLastChannel(): Boolean =
        prefs.edit().remove(KEY_LAST_CHANNEL).remove(KEY_LAST_CHANNEL_ID).remove(KEY_LAST_CHANNEL_NAME).commit()

    override fun clearSession() = prefs.edit().remove(KEY_SESSION).apply()

    override fun saveAuthenUrl(authenUrl: String) = prefs.edit().putString(KEY_AUTHEN_URL, authenUrl).apply()

    override fun setConnectRemoted(isWhiteRemote: Boolean) = prefs.edit().putBoolean(KEY_CONNECT_REMOTE, isWhiteRemote).apply()

    override fun saveConfigHomePage(position: Int) = prefs.edit().putInt(KEY_CONFIG_HOME_PAGE, position).apply()

    override fun saveConfigAutoStartApp(value: Boolean) = prefs.edit().putBoolean(KEY_AUTO_START, value).apply()

    companion object {
        /** Constant.onlineEnv. */
        const val DEFAULT_ENVIRONMENT = 1
        // These strings are the stored entry names. Changing one leaves any value saved under the
        // old name unread.
        const val KEY_ENVIRONMENT = "environment"
        const val KEY_ID_PROMOTION = "id_promotion"
        const val KEY_COUNT_PROMOTION = "count_promotion"
        const val KEY_TOKEN_PING_QNET = "token_ping_qnet"
        const val KEY_VIDEO_QUALITY_ID = "video_quality_id"
        const val KEY_SESSION = "session"
        const val KEY_LAST_CHANNEL = "last_channel"
        const val KEY_LAST_CHANNEL_ID = "last_channel_id"
        const val KEY_LAST_CHANNEL_NAME = "last_channel_name"
        const val KEY_AUTHEN_URL = "authen_url"
        const val KEY_USERNAME = "username"
        const val KEY_PASSWORD = "password"
        const val KEY_LAST_PLAY = "last_play"
        const val KEY_AUTO_START = "auto_start_app"
        const val KEY_LOGIN = "is_login"
        const val KEY_CONNECT_REMOTE = "connect_remote"
        const val KEY_CONFIG_HOME_PAGE = "config_home_page"
    }
}
