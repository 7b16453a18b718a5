/*
 * Loads pages of a clip list by requesting the view's apiPath, cateId and typeId with the page
 * number as text, and sends each response's data to view.onData.
 */
package vn.brivinia.mytv.views.clip.presenter

import unnamed.IClipRepository
import unnamed.ClipListView
import unnamed.IndexDataView
import vn.brivinia.mytv.base.presenter.ClipPlayPresenter

class ClipListPresenter(
    view: ClipListView,
    iClipRepo: IClipRepository
) : ClipPlayPresenter<ClipListView>(view, iClipRepo), IndexDataView {

    override fun getData(page: Int) {
        baseSubscribeWithAuthen(iClipRepo.getList(
            view.apiPath,
            view.cateId,
            view.typeId,
            "16",
            page.toString()
        ), {
            view.onData(it.data)
        }, {
            // Both follow-up callbacks repeat the request for the same page.
            getData(page)
        }, {
            getData(page)
        })
    }
}
