/*
 * Fetches the karaoke categories when subscribe is called. On success it calls resetAuthenCount
 * and then passes the data to the view. Both of the other callbacks given to
 * baseSubscribeWithAuthen simply call subscribe again.
 */
package vn.brivinia.mytv.views.karaoke.presenter

import unnamed.KaraokeCateView
import unnamed.KaraokeRepository
import unnamed.ProfileView
import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class KaraokeCatePresenter(private val cateView: KaraokeCateView, private val karaokeRepo: KaraokeRepository) : BasePresenterImpl<KaraokeCateView>(cateView), ProfileView {

    override fun subscribe() {
        baseSubscribeWithAuthen(karaokeRepo.getCate(), {
            resetAuthenCount()
            cateView.onData(it.data)
        }, { subscribe() }, { subscribe() })
    }
}
