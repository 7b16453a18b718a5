/*
 * Runs clip searches by sending the view's typeId and searchType, together with the keyword and
 * the page as text, to doSearch, and sends the results to view.onData.
 */
package vn.brivinia.mytv.views.clip.presenter

import unnamed.IClipRepository
import unnamed.ClipSearchView
import unnamed.ClipSearchContract
import vn.brivinia.mytv.base.presenter.ClipPlayPresenter

class ClipSearchPresenter(view: ClipSearchView, iClipRepo: IClipRepository) :
    ClipPlayPresenter<ClipSearchView>(view, iClipRepo), ClipSearchContract {

    override fun search(keyword: String, page: Int) {
        baseSubscribeWithAuthen(
            iClipRepo.doSearch(view.typeId, keyword, page.toString(), view.searchType),
            { response ->
                view.onData(response.data)
            }, {
                // Both follow-up callbacks repeat the search with the same keyword and page.
                search(keyword, page)
            }, {
                search(keyword, page)
            }
        )
    }

}
