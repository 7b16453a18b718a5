package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable

/**
 * Music of the B2C backend: the home sections ("b2c/music-home"), a category's videos by page
 * ("b2c/music-list") and a search from a start index ("b2c/music-search", 17 items: 16 shown,
 * the 17th tells that more follow).
 */
class MusicB2CRepository {
    private val gson = Gson()

    fun getHome(): Observable<List<DataModel<Any>>> =
        ApiConfig.request("b2c/music-home").map { data ->
            if (data.isJsonArray) gson.fromJson<List<DataModel<Any>>>(data, object : TypeToken<List<DataModel<Any>>>() {}.type)
            else emptyList()
        }

    fun getVideos(cateId: String, page: Int): Observable<List<ITEM>> =
        ApiConfig.request("b2c/music-list", mapOf("cate_id" to cateId, "page" to page.toString(), "limit" to "20")).map { videos(it) }

    fun search(keyword: String, start: Int): Observable<MutableList<ITEM>> =
        ApiConfig.request("b2c/music-search", mapOf("keyword" to keyword, "start" to start.toString(), "limit" to "17")).map { videos(it) }

    private fun videos(data: com.google.gson.JsonElement): MutableList<ITEM> =
        if (data.isJsonArray) gson.fromJson<MutableList<ITEM>>(data, object : TypeToken<MutableList<ITEM>>() {}.type) else mutableListOf()
}
