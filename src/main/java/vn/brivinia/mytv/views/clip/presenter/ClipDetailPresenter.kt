/*
 * Fetches one clip's details: subscribe delegates to loadDetail, which requests view.clipId and
 * sends the response data to view.onData.
 */
package vn.brivinia.mytv.views.clip.presenter

import unnamed.BaseMailCallback
import unnamed.IClipRepository
import unnamed.ClipDetailView
import vn.brivinia.mytv.base.presenter.ClipPlayPresenter

class ClipDetailPresenter(
    view: ClipDetailView,
    iClipRepo: IClipRepository
) : ClipPlayPresenter<ClipDetailView>(view, iClipRepo), BaseMailCallback {

    override fun subscribe() {
        loadDetail()
    }

    fun loadDetail() {
        baseSubscribeWithAuthen(
            iClipRepo.getDetail(view.clipId),
            {
                view.onData(it.data)
            },
            {
                // Both follow-up callbacks call loadDetail again, which re-reads view.clipId.
                loadDetail()
            },
            {
                loadDetail()
            })
    }
}
