package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.LiveStreamModel

interface LiveStreamRepository {
    /**
     * type 1 selects the full list, and every other value selects favourites.
     */
    fun getList(page: String, num: String, type: Int): ApiCall<ResponseModel<MutableList<LiveStreamModel>>>

    fun getDetail(contentId: String): ApiCall<ResponseModel<LiveStreamModel>>

    fun getUrlLive(contentId: String): ApiCall<ResponseModel<LiveStreamModel>>

    fun getUrlVod(contentId: String): ApiCall<ResponseModel<LiveStreamModel>>

    fun getUrlTimeShift(
        channelId: String,
        mfCode: String,
        duration: String
    ): ApiCall<ResponseModel<LiveStreamModel>>

    fun getStatus(contentId: String): ApiCall<ResponseModel<BalanceModel>>

    fun sendRating(contentId: String, rating: Float): ApiCall<ResponseModel<Any?>>

    fun getCurrentRating(contentId: String): ApiCall<ResponseModel<Int?>>

    /**
     * isFavorite is the state before the toggle: true removes the favourite, false adds it.
     */
    fun toggleFavStatus(isFavorite: Boolean, contentId: String): ApiCall<ResponseModel<Any?>>
}
