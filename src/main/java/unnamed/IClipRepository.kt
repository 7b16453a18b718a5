/*
 * Every call returns an RxJava Observable wrapping a ResponseModel; getUrl, sendBreakPoint and
 * toggleFavStatus carry an untyped Any payload whose shape the type does not fix.
 */
package unnamed

import io.reactivex.Observable
import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.ClipCateHomeModel
import brivinia.mytv.data.model.response.ClipDetailModel
import brivinia.mytv.data.model.response.ClipModel
import brivinia.mytv.data.model.response.ClipNetNew
import brivinia.mytv.data.model.response.ClipQualityModel

/**
 * Clip data as the clip screens and the player ask for it; ClipRepository answers it.
 */
interface IClipRepository {
    fun doSearch(typeId: String, keyword: String, page: String, searchType: String): Observable<ResponseModel<List<ClipModel>>>
    /**
     * partition may be null here, unlike in getQuality, getUrl and sendBreakPoint.
     */
    fun getCate(apiPath: String, typeId: String, productIdContent: String, partition: String?): Observable<ResponseModel<ClipCateHomeModel>>
    fun getDetail(contentId: String): Observable<ResponseModel<ClipDetailModel>>
    /**
     * num and page are strings, so callers convert page numbers to text before the call.
     */
    fun getList(apiPath: String, cate_id: String, type_id: String, num: String, page: String): Observable<ResponseModel<List<ClipModel>>>
    fun getListNetNew(type_id: String): Observable<ResponseModel<List<ClipNetNew>>>
    fun getQuality(type_id: String, partition: String, type: String?): Observable<ResponseModel<List<ClipQualityModel>>>
    fun getUrl(type_id: String, type: String?, partition: String, quality: String, profile: String): Observable<ResponseModel<Any>>
    /**
     * item_counter is the only nullable argument; break_point is passed as text.
     */
    fun sendBreakPoint(id: String, partition: String, quality: String, break_point: String, item_counter: String?): Observable<ResponseModel<Any>>
    fun toggleFavStatus(remove: Boolean, contentId: String, typeId: String): Observable<ResponseModel<Any>>
}
