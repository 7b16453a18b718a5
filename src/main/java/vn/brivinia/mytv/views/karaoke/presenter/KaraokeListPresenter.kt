/*
 * Loads one karaoke category page by page and adds or removes favourites. getList reads the
 * category id from the view. Each method gives a call to itself with the same arguments as both of
 * the extra callbacks of baseSubscribeWithAuthen.
 */
package vn.brivinia.mytv.views.karaoke.presenter

import unnamed.FavoritesContract
import unnamed.KaraokeContract
import unnamed.KaraokeRepository
import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class KaraokeListPresenter(private val listView: KaraokeContract, private val karaokeRepo: KaraokeRepository) : BasePresenterImpl<KaraokeContract>(listView), FavoritesContract {
     override fun addFav(contentId: String) {
        baseSubscribeWithAuthen(karaokeRepo.toggleFavStatus(false, contentId), {
            listView.onAddFavSuccess()
        }, { addFav(contentId) }, { addFav(contentId) })
    }

    override fun deleteFav(type: String, contentId: String) {
        // "-1" as content id removes every favourite
        baseSubscribeWithAuthen(karaokeRepo.toggleFavStatus(true, if (type == "all") "-1" else contentId), {
            resetAuthenCount()
            listView.onDeleteSuccess(type, contentId)
        }, { deleteFav(type, contentId) }, { deleteFav(type, contentId) })
    }

    override fun getList(page: Int) {
        // The page size is sent as the text "16" and the page as its decimal text, so page 3
        // becomes "3". getCateId is read again when the result arrives.
        baseSubscribeWithAuthen(karaokeRepo.getList(listView.getCateId(), "16", "$page"), {
            resetAuthenCount()
            listView.onData(it.data, listView.getCateId())
        }, { getList(page) }, { getList(page) })
    }

}
