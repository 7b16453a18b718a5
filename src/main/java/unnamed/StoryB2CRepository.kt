package unnamed

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable

/**
 * Stories of the B2C backend: the categories and rows of a story type ("b2c/story-cate"), a
 * category's stories by page ("b2c/story-list", 17 per page: 16 shown, a 17th means more), a
 * story's detail pages ("b2c/story-detail") and a search by page ("b2c/story-search", 17 per page).
 */
class StoryB2CRepository {
    private val gson = Gson()

    fun getCate(cateType: String): Observable<StoryCateList> =
        ApiConfig.request("b2c/story-cate", mapOf("cate_type" to cateType)).map { gson.fromJson(it, StoryCateList::class.java) }

    fun getList(cateId: String, cateType: String, page: Int): Observable<MutableList<StoryContent>> =
        ApiConfig.request("b2c/story-list", mapOf("cate_id" to cateId, "cate_type" to cateType, "page" to page.toString(), "limit" to "17"))
            .map { list(it, object : TypeToken<MutableList<StoryContent>>() {}) }

    fun getDetail(storyId: String): Observable<StoryDetailData> =
        ApiConfig.request("b2c/story-detail", mapOf("story_id" to storyId)).map { gson.fromJson(it, StoryDetailData::class.java) }

    fun search(keyword: String, page: Int): Observable<MutableList<SearchItem>> =
        ApiConfig.request("b2c/story-search", mapOf("keyword" to keyword, "page" to page.toString(), "limit" to "17"))
            .map { list(it, object : TypeToken<MutableList<SearchItem>>() {}) }

    private fun <T> list(data: JsonElement, type: TypeToken<MutableList<T>>): MutableList<T> =
        if (data.isJsonArray) gson.fromJson(data, type.type) else mutableListOf()
}
