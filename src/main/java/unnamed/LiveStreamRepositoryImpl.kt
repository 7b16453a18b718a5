package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.request.RequestParam
import brivinia.mytv.data.model.response.LiveStreamModel

/**
 * Builds each form map through RequestParam using the stored Preference, then returns the matching
 * LiveStreamApi call.
 */
class LiveStreamRepositoryImpl(
    iApi: LiveStreamApi,
    iRequest: RequestParam,
    iPreference: Preference
) : LiveStreamRepository {
    private val api: LiveStreamApi = iApi
    private val requestParam: RequestParam = iRequest
    private val preference: Preference = iPreference

    override fun getList(page: String, num: String, type: Int): ApiCall<ResponseModel<MutableList<LiveStreamModel>>> {
        val dataLiveStream = requestParam.getDataLiveStream(page, num, preference)
        // Only type 1 gives the full list. Any other value, including 0, requests favourites with
        // the same parameters.
        return if (type == 1) {
            api.getList(dataLiveStream)
        } else {
            api.getFavList(dataLiveStream)
        }
    }

    override fun getDetail(contentId: String): ApiCall<ResponseModel<LiveStreamModel>> {
        val detailLiveStream = requestParam.getDetailLiveStream(contentId, preference)
        return api.getDetail(detailLiveStream)
    }

    override fun getUrlLive(contentId: String): ApiCall<ResponseModel<LiveStreamModel>> {
        val paramUrlLive = requestParam.getUrlLive(contentId, preference)
        return api.getUrlLive(paramUrlLive)
    }

    override fun getUrlVod(contentId: String): ApiCall<ResponseModel<LiveStreamModel>> {
        val paramUrlVod = requestParam.getUrlVod(contentId, preference)
        return api.getUrlVod(paramUrlVod)
    }

    override fun getUrlTimeShift(
        channelId: String,
        mfCode: String,
        duration: String
    ): ApiCall<ResponseModel<LiveStreamModel>> {
        // channelId, mfCode and duration are all passed through as strings, unparsed.
        val timeShift = requestParam.getLiveTimeShift(channelId, mfCode, duration, preference)
        return api.getTimeshiftUrl(timeShift)
    }

    override fun getStatus(contentId: String): ApiCall<ResponseModel<BalanceModel>> {
        val paramStatus = requestParam.getStatusLiveStream(contentId, preference)
        return api.getStatus(paramStatus)
    }

    override fun sendRating(contentId: String, rating: Float): ApiCall<ResponseModel<Any?>> {
        // The rating is sent through Float.toString, so 4.5f becomes "4.5" and 4f becomes "4.0".
        val param = requestParam.sendRatingLiveStream(contentId, rating.toString(), preference)
        return api.sendRating(param)
    }

    override fun getCurrentRating(contentId: String): ApiCall<ResponseModel<Int?>> {
        val param = requestParam.getCurrentRatingLiveStream(contentId, preference)
        return api.getCurrentRating(param)
    }

    override fun toggleFavStatus(isFavorite: Boolean, contentId: String): ApiCall<ResponseModel<Any?>> {
        val param = requestParam.toggleFavStatusLiveStream(contentId, preference)
        // Remove and add share one parameter map. Passing the post-toggle state would repeat the
        // current action.
        return if (isFavorite) api.removeFav(param) else api.addFav(param)
    }
}
