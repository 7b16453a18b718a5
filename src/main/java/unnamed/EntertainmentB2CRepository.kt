package unnamed

import brivinia.mytv.data.model.response.ClipHomeModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable

/**
 * Programmes of the B2C backend by content type: the sections of a type's screen
 * ("b2c/clip-home": a "category" section and "content" rows), a category's programmes by page
 * ("b2c/clip-list") and a search by page ("b2c/clip-search", 17 per page).
 */
class EntertainmentB2CRepository {
    private val gson = Gson()

    fun getHome(typeId: String): Observable<MutableList<ClipHomeModel<Any>>> =
        ApiConfig.request("b2c/clip-home", mapOf("type_id" to typeId)).map { data ->
            if (data.isJsonArray) gson.fromJson<MutableList<ClipHomeModel<Any>>>(data, object : TypeToken<MutableList<ClipHomeModel<JsonElement>>>() {}.type)
            else mutableListOf()
        }

    fun getList(typeId: String, cateId: String, page: Int): Observable<MutableList<ContentModel>> =
        ApiConfig.request("b2c/clip-list", mapOf("type_id" to typeId, "cate_id" to cateId, "page" to page.toString(), "limit" to "20")).map { contents(it) }

    fun search(typeId: String, keyword: String, page: Int): Observable<MutableList<ContentModel>> =
        ApiConfig.request("b2c/clip-search", mapOf("type_id" to typeId, "keyword" to keyword, "page" to page.toString(), "limit" to "17")).map { contents(it) }

    /** Saves where the programme was left (content_id, partition, quality, type_id, break_point in seconds). */
    fun updateBreakPoint(params: Map<String, String>): Observable<JsonElement> =
        ApiConfig.request("b2c/clip-breakpoint", params)

    private fun contents(data: JsonElement): MutableList<ContentModel> =
        if (data.isJsonArray) gson.fromJson<MutableList<ContentModel>>(data, object : TypeToken<MutableList<ContentModel>>() {}.type) else mutableListOf()
}
