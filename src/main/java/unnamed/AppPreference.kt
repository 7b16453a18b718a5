/*
 * Declares the settings store the app reads and writes. It covers the environment, promotion id
 * and count, the ping token, video quality, the session, login state, the last channel and
 * last-play flag, user info, the auth URL, the home-page position and auto start. The repositories
 * in this document pass it to RequestParam builders when they build request bodies.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

import brivinia.mytv.data.model.response.ChannelModel

interface AppPreference {
    fun getEnvironment(): Int
    fun getIdPromotion(): Int
    fun getCountPromotion(): Int
    fun getTokenPingQnet(): String
    fun getVideoQualityId(): String
    fun getSession(): String
    /**
     * Null when no channel is stored. ChannelRepositoryImpl.getChannelUrl compares its channelId
     * with the requested channel_id.
     */
    fun getLastChannel(): ChannelModel?
    fun getAuthenUrl(): String
    /**
     * The return type is ConcurrentHashMap, which rejects null keys and null values. Null when no
     * user info is saved (callers then authenticate without re-login).
     */
    fun getUserInfo(): ConcurrentHashMap<String, String>?
    fun isLastPlay(): Int
    fun isAutoStartApp(): Boolean
    fun isLogin(): Boolean
    fun isConnectRemoted(): Boolean
    fun loadConfigHomePage(): Int
    fun setIdPromotion(id: Int)
    fun setCountPromotion(count: Int)
    fun setTokenPingQnet(token: String)
    fun saveEnvironment(envStatus: Int)
    fun saveLoginStatus(isLogin: Boolean)
    fun resetEnvironment()
    fun updatePassword(mNewPassWord: String)
    fun saveUserInfo(name: String, value: String)
    fun clearUserInfo()
    fun saveSession(session: String)
    fun saveLastPlay(isLastPlay: Int)
    /**
     * ChannelRepositoryImpl.getChannelUrl calls this right after it adds clear_state to a request
     * for a different channel. isLastPlay returns an Int, and that caller treats 1 and 2 as the
     * states to reset.
     */
    fun clearLastPlay()
    fun saveLastChannel(channel: ChannelModel, mChannelId: String, mOldChannelName: String)
    fun saveVideoQualityId(id: String)
    fun removeAuthenUrl()
    fun deleteLastChannel(): Boolean
    fun clearSession()
    fun saveAuthenUrl(authenUrl: String)
    fun setConnectRemoted(isWhiteRemote: Boolean)
    fun saveConfigHomePage(position: Int)
    fun saveConfigAutoStartApp(value: Boolean)
}
