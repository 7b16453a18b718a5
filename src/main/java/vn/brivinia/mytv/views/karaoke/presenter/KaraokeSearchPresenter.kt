/*
 * Sends karaoke search and favourite requests through baseSubscribeWithAuthen with three
 * callbacks. Success calls resetAuthenCount and then the view, and the other two callbacks reissue
 * the same call with unchanged arguments.
 */
package vn.brivinia.mytv.views.karaoke.presenter

import unnamed.KaraokeRepository
import unnamed.KaraokeSearchView
import unnamed.KaraokeSearchContract
import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class KaraokeSearchPresenter(view: KaraokeSearchView, private val iKaraokeRepo : KaraokeRepository) : BasePresenterImpl<KaraokeSearchView>(view), KaraokeSearchContract {
    override fun doSearch(keyword: String, page: Int) {
        // The page number is sent as a string with a fixed page size of "16", and a null
        // view.cateId is sent as an empty string.
        baseSubscribeWithAuthen(iKaraokeRepo.search(keyword, page.toString(), "16", view.cateId ?: ""), {
            resetAuthenCount()
            view.onData(it.data)
        },
            {
                doSearch(keyword, page)
            },
            {
                doSearch(keyword, page)
            })
    }

    override fun addFav(contentId: String) {
        baseSubscribeWithAuthen(iKaraokeRepo.toggleFavStatus(false, contentId),
            {
                resetAuthenCount()
                view.onAddFavSuccess()
            },
            {
                addFav(contentId)
            },
            {
                addFav(contentId)
            })
    }
}
