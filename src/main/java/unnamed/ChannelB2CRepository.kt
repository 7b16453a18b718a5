package unnamed

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable

/**
 * Channels of the B2C backend. getChannels() loads the channel list (path "b2c/channel-list")
 * and keeps it in ChannelFavoriteStore, whose favourites come from it; getChannelHome() the
 * channel home sections ("b2c/channel-home": categories and channel rows); getSchedules() a
 * channel's replay schedule ("b2c/tvod-schedule").
 */
class ChannelB2CRepository {
    private val gson = Gson()

    fun getChannels(): Observable<List<ChannelInfo>> =
        ApiConfig.request("b2c/channel-list").map { data ->
            val channels: List<ChannelInfo> = gson.fromJson(data, object : TypeToken<List<ChannelInfo>>() {}.type) ?: emptyList()
            ChannelFavoriteStore.INSTANCE.saveChannels(channels)
            channels
        }

    fun getChannelHome(): Observable<MutableList<HomeSection<JsonArray>>> =
        ApiConfig.request("b2c/channel-home").map { data ->
            gson.fromJson<MutableList<HomeSection<JsonArray>>>(data, object : TypeToken<MutableList<HomeSection<JsonArray>>>() {}.type)
                ?: mutableListOf()
        }

    fun getSchedules(channelId: String, mfCode: String, days: String): Observable<List<ScheduleItem>> =
        ApiConfig.request("b2c/tvod-schedule", mapOf("channel_id" to channelId, "mf_code" to mfCode, "day_count" to days)).map { data ->
            if (data.isJsonArray) gson.fromJson<List<ScheduleItem>>(data, object : TypeToken<List<ScheduleItem>>() {}.type) else emptyList()
        }
}
