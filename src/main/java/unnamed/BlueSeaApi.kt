/*
 * Declares the remote calls for one content source: home data, paged lists, details, playback URL,
 * search, favourites, ratings and categories.
 */
package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.BlueSeaCateModel
import brivinia.mytv.data.model.response.BlueSeaHomeModel
import brivinia.mytv.data.model.response.BlueSeaModel
import io.reactivex.Observable

/**
 * Every call returns an Observable wrapping a ResponseModel, not the bare model.
 */
interface BlueSeaApi {
    fun getHome(): Observable<ResponseModel<BlueSeaHomeModel>>

    /**
     * Page and pageSize are passed as strings, not numbers, so callers must format them before
     * calling.
     */
    fun getList(
        typeId: String,
        page: String,
        pageSize: String,
    ): Observable<ResponseModel<List<BlueSeaModel>>>

    fun getDetail(id: String, typeId: String): Observable<ResponseModel<BlueSeaModel>>

    fun getUrl(
        id: String, typeId: String
    ): Observable<ResponseModel<BlueSeaModel>>

    fun doSearch(
        keyword: String,
        searchIn: String,
        pageSize: String
    ): Observable<ResponseModel<List<BlueSeaModel>>>

    /**
     * The Boolean fav decides which way the toggle goes, and the Any payload means callers get no
     * typed result back.
     */
    fun toggleFavStatus(
        fav: Boolean,
        typeId: String,
        id: String,
    ): Observable<ResponseModel<Any>>

    /**
     * The current rating comes back as a bare Int inside the ResponseModel.
     */
    fun getCurrentRating(id: String, typeId: String): Observable<ResponseModel<Int>>

    fun sendRating(
        id: String,
        commentId: String,
        typeId: String,
    ): Observable<ResponseModel<Any>>

    fun getCateList(typeId: String): Observable<ResponseModel<List<BlueSeaCateModel>>>
}
