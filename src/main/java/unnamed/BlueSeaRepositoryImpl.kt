/*
 * Implements BlueSeaApi by turning each call's plain arguments into a request parameter object
 * through RequestParam. It passes that object to the injected BlueseaApi client and returns the
 * client's Observable as is. Every method reads the shared preference while building its
 * parameters. toggleFavStatus is the one method that branches, choosing between two endpoints from
 * a flag.
 */
package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.request.RequestParam
import brivinia.mytv.data.model.response.BlueSeaCateModel
import brivinia.mytv.data.model.response.BlueSeaHomeModel
import brivinia.mytv.data.model.response.BlueSeaModel
import io.reactivex.Observable

class BlueSeaRepositoryImpl(
    private val blueSeaApi: BlueseaApi,
    private val requestParam: RequestParam,
    private val preference: AppPreference
) : BlueSeaApi {

    override fun doSearch(
        keyword: String,
        page: String,
        numClip: String
    ): Observable<ResponseModel<List<BlueSeaModel>>> =
        blueSeaApi.doSearch(requestParam.doSearch(keyword, page, numClip, preference))

    override fun getCateList(cateId: String): Observable<ResponseModel<List<BlueSeaCateModel>>> =
        blueSeaApi.getCateList(requestParam.getCateList(cateId, preference))

    /**
     * The rating lookup uses the getRating builder with the same contentId and typeId pair that
     * sendRating takes.
     */
    override fun getCurrentRating(
        contentId: String, typeId: String
    ): Observable<ResponseModel<Int>> =
        blueSeaApi.getCurrentRating(requestParam.getRating(contentId, typeId, preference))

    override fun getDetail(contentId: String, typeId: String): Observable<ResponseModel<BlueSeaModel>> =
        blueSeaApi.getDetail(requestParam.getDetail(contentId, typeId, preference))

    /**
     * Home takes no arguments, so only the default parameters built from preference are sent.
     */
    override fun getHome(): Observable<ResponseModel<BlueSeaHomeModel>> =
        blueSeaApi.getHome(requestParam.addDefaultParam(preference))

    override fun getList(cateId: String, page: String, num: String): Observable<ResponseModel<List<BlueSeaModel>>> =
        blueSeaApi.getList(requestParam.getList(cateId, page, num, preference))

    override fun getUrl(contentId: String, price: String): Observable<ResponseModel<BlueSeaModel>> =
        blueSeaApi.getUrl(requestParam.getUrl(contentId, price, preference))

    override fun sendRating(
        contentId: String,
        typeId: String,
        value: String
    ): Observable<ResponseModel<Any>> =
        blueSeaApi.sendRating(requestParam.sendRating(contentId, typeId, value, preference))

    override fun toggleFavStatus(
        isFav: Boolean,
        contentId: String,
        typeId: String
    ): Observable<ResponseModel<Any>> {
        // isFav true sends removeFav and false sends addFav; both share the same parameters built
        // from contentId and typeId.
        val params = requestParam.toggleFavStatus(contentId, typeId, preference)
        return if (isFav)
            blueSeaApi.removeFav(params)
        else
            blueSeaApi.addFav(params)
    }
}
