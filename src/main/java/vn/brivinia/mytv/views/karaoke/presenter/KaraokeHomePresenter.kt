/*
 * Serves the karaoke home view. subscribe passes a mutable copy of the home data to the view, and
 * addFav reports onAddFavSuccess when it succeeds. Each request gives a call to itself as both of
 * the extra callbacks of baseSubscribeWithAuthen.
 */
package vn.brivinia.mytv.views.karaoke.presenter

import unnamed.FavoriteView
import unnamed.KaraokeRepository
import unnamed.KaraokeView
import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class KaraokeHomePresenter(private val homeView: KaraokeView, private val karaokeRepo: KaraokeRepository) : BasePresenterImpl<KaraokeView>(homeView), FavoriteView {
    override fun addFav(contentId: String) {
        // The false flag is the adding direction of toggleFavStatus; deleteFav in
        // KaraokeListPresenter passes true.
        baseSubscribeWithAuthen(karaokeRepo.toggleFavStatus(false, contentId), {
            resetAuthenCount()
            homeView.onAddFavSuccess()
        }, { addFav(contentId) }, { addFav(contentId) })
    }

    override fun subscribe() {
        baseSubscribeWithAuthen(karaokeRepo.getHome(), {
            homeView.onData(it.data.toMutableList())
        }, { subscribe() }, { subscribe() })
    }

}
