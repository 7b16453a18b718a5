/*
 * Shows karaoke search results in a search fragment and turns a clicked result into play,
 * add-to-playlist or add-to-favourite actions. doSearch sends the keyword and page to the
 * `presenter` property, which is separate from the card presenter that createPresenter builds for
 * the rows. Results return through onData, which sets hasMore; canLoadMore reports hasMore back to
 * the base fragment. A click opens DialogActionVideo, and the nested callback classes share the
 * clicked model and the playlist singleton across the follow-up dialogs. showError handles two
 * karaoke-login codes with a confirm dialog and the already-favourited code with a toast, and
 * passes every other code to onError.
 */
package vn.brivinia.mytv.views.karaoke.fragment

import android.content.Intent
import android.os.Bundle
import java.util.concurrent.Callable
import androidx.leanback.widget.Presenter as BasePresenter
import unnamed.onError
import unnamed.onErrorApi
import unnamed.onErrorAuthenticate
import unnamed.showMessage
import unnamed.KaraokeCardPresenter
import unnamed.KaraokePlaylist
import unnamed.KaraokeSearchView
import unnamed.KaraokeSearchContract
import unnamed.ToastUtils
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.base.fragment.BaseGuidedStepFragment
import vn.brivinia.mytv.dialog.TwoButtonDialog
import vn.brivinia.mytv.player.newplayer.PlayerActivity
import vn.brivinia.mytv.views.karaoke.activity.KaraokeSearchActivity
import vn.brivinia.mytv.views.karaoke.helper.DialogActionAddToPlaylist
import vn.brivinia.mytv.views.karaoke.helper.DialogActionVideo
import vn.brivinia.mytv.views.karaoke.helper.DialogConfirmAddFavorite
import vn.brivinia.mytv.views.search.BaseMySearchFragment
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity
import brivinia.mytv.data.model.response.KaraokeModel
import brivinia.mytv.data.model.type.ResponseCode

class KaraokeSearchFragmentK : BaseMySearchFragment<KaraokeModel, KaraokeSearchContract>(), KaraokeSearchView {

    /**
     * Set to true only when onData receives an extra item, and reset to false by doSearch and by
     * every other onData call.
     */
    private var hasMore: Boolean = false

    companion object {
        /**
         * The id is stored under "cate_id". A null id is stored as is, and the cateId getter later
         * turns it into "".
         */
        fun newInstance(cateId: String?): KaraokeSearchFragmentK {
            val fragment = KaraokeSearchFragmentK()
            val bundle = Bundle()
            bundle.putString("cate_id", cateId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun canLoadMore() = hasMore

    override fun createPresenter(): BasePresenter {
        // Throws if the fragment has no activity when the base fragment asks for the row
        // presenter.
        return KaraokeCardPresenter(activity!!, false)
    }

    override fun dismissLoading() {
        (activity as BaseActivity).dismissLoading()
    }

    override fun doSearch(keyword: String?, page: Int) {
        // Throws on a null keyword. hasMore is cleared as soon as the request is issued, so
        // canLoadMore reports false until onData has judged the new page.
        presenter.doSearch(keyword!!, page)
        hasMore = false
    }

    /**
     * Throws if the fragment has no arguments, which happens when it is not created through
     * newInstance. A missing or null id becomes "".
     */
    override val cateId: String?
        get() = arguments!!.getString("cate_id") ?: ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setSearchHint(R.string.title_suggest_karaoke)
    }

    override fun onAddFavSuccess() {
        ToastUtils.showToast(activity, getString(R.string.passenger_added_to_favorite))
    }

    override fun onData(data: List<KaraokeModel>) {
        val list = data.toMutableList()
        // one item beyond the page size means another page exists; the extra item is dropped
        if (list.size == "16".toInt() + 1) {
            hasMore = true
            list.removeAt(list.size - 1)
        } else hasMore = false

        // The no-result message appears only when nothing has been shown yet. An empty later page,
        // with rows already in the adapter, still goes to setData with an empty list.
        if (list.isEmpty() && (adapter == null || adapter?.size() == 0)) {
            showMessage(R.string.message_no_result)
            return
        }

        setData(list)
    }

    override fun <T> showError(msg: CharSequence, code: Int, func: Callable<T>, retry: Boolean) {
        // Both login error codes lead to the same two-button dialog.
        if (ResponseCode.ERROR_KARAOKE_LOGIN.value == code || ResponseCode.ERROR_KARAOKE_ADD_FAV_LOGIN.value == code) {
            val dialog = TwoButtonDialog.newInstance(msg, getString(R.string.action_continue), getString(R.string.action_cancel))
            dialog.callback = object : TwoButtonDialog.Callback {
                override fun onRightButton() {
                    // Continue clears the stored user info before opening SupportHomeNewActivity.
                    // Cancel runs no code here.
                    preference.clearUserInfo()
                    startActivity(Intent(activity, SupportHomeNewActivity::class.java))
                }

                override fun onLeftButton() {
                }

            }
            // The cast throws if the fragment is hosted by any activity other than
            // KaraokeSearchActivity.
            dialog.show((activity as KaraokeSearchActivity).supportFragmentManager, "TwoButtonDialog")
        } else if (ResponseCode.ERROR_KARAOKE_FAV_ADDED.value == code) {
            // The already-favourited code shows the message as a toast, with no retry.
            ToastUtils.showToast(activity, msg.toString())
        } else
            onError(msg, code, func, retry)
    }

    override fun <T> showErrorApi(msg: CharSequence, func: Callable<T>, retry: Boolean) {
        onErrorApi(msg, func, retry)
    }

    override fun showErrorAuthenticate(msg: CharSequence, code: Int) {
        onErrorAuthenticate(msg, code, preference)
    }

    override fun showLoading() {
        (activity as BaseActivity).showLoading()
    }

    /**
     * The playlist singleton and the possibly null model are handed to the action dialog's
     * callback.
     */
    override fun onItemClicked(model: KaraokeModel?) {
        val playlist = KaraokePlaylist.getInstance()
        val dialog = DialogActionVideo.newInstance()
        dialog.setCallBack(VideoActionCallback(playlist, model))
        dialog.show(fragmentManager)
    }

    /**
     * The inner classes below read playlist and model, so every follow-up dialog acts on the item
     * that was clicked.
     */
    inner class VideoActionCallback(var playlist: KaraokePlaylist, var model: KaraokeModel?) : DialogActionVideo.VideoCallBack{
        override fun callBack(position: Int, fragment: BaseGuidedStepFragment) {
            // Position 1 plays the item, 2 opens the playlist dialog and 3 opens the favourite
            // confirmation. Any other position does nothing.
            when(position) {
                1 -> {
                    // The model goes into the shared playlist before PlayerActivity.playKaraoke is
                    // called with 0.
                    playlist.setVideo(model)
                    PlayerActivity.playKaraoke(activity, 0)
                    fragment.finishGuidedStepSupportFragments()
                }
                2 -> {
                    val dialog = DialogActionAddToPlaylist.newInstance()
                    dialog.setCallBack(PlaylistCallback())
                    // The action dialog is not finished here, so the playlist and favourite
                    // dialogs open on top of it.
                    dialog.show(fragmentManager)
                }
                3 -> {
                    val dialog = DialogConfirmAddFavorite.newInstance()
                    dialog.setCallBack(FavoriteCallback())
                    dialog.show(fragmentManager)
                }
            }
        }

        inner class PlaylistCallback : DialogActionAddToPlaylist.AddToPlaylistCallBack{
            override fun callBack(playlistPosition: Int, fragment: BaseGuidedStepFragment) {
                // Position 0 puts the item at the front of the playlist and 1 puts it at the end.
                // Any other position leaves the playlist and the dialogs unchanged.
                when(playlistPosition) {
                    0 -> {
                        playlist.addItemToFirst(model)
                        fragment.finishGuidedStepSupportFragments()
                    }
                    1 -> {
                        playlist.addItemToLast(model)
                        fragment.finishGuidedStepSupportFragments()
                    }
                }
            }
        }

        inner class FavoriteCallback : DialogConfirmAddFavorite.AddFavoriteCallBack{

            override fun callBack(addFavPosition: Int, fragment: BaseGuidedStepFragment) {
                when(addFavPosition) {
                    // The dialog's 2 is yes, which throws if model is null; its 1, no, closes the
                    // dialogs without adding anything.
                    2 -> presenter.addFav(model!!.contentId)
                    1 -> fragment.finishGuidedStepSupportFragments()
                }
            }
        }

    }
}
