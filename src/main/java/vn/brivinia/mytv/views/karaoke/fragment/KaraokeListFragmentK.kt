/*
 * Shows a four-column grid of karaoke songs for one category, chosen by the "cate_id" argument,
 * and turns each click into an action dialog whose options play, queue, favourite or remove songs.
 * Ordinary categories and "favorite" ask the presenter for pages, and the results come back
 * through onData, onDeleteSuccess, onAddFavSuccess and the error callbacks. The "playlist"
 * category instead reads the shared KaraokePlaylist singleton and rebuilds the grid from it on
 * creation, on resume and after each removal. items3 keeps the rows received through onData so
 * that deletions can be found by contentId and the whole favourite list can be queued at once.
 */
package vn.brivinia.mytv.views.karaoke.fragment

import android.content.Intent
import android.os.Bundle
import java.util.concurrent.Callable
import unnamed.onError
import unnamed.onErrorApi
import unnamed.onErrorAuthenticate
import unnamed.FavoritesContract
import androidx.leanback.widget.Presenter
import unnamed.KaraokeCardPresenter
import unnamed.KaraokeContract
import unnamed.KaraokePlaylist
import unnamed.ToastUtils
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.base.fragment.BaseGridFragment
import vn.brivinia.mytv.base.fragment.BaseGuidedStepFragment
import vn.brivinia.mytv.dialog.TwoButtonDialog
import vn.brivinia.mytv.player.newplayer.PlayerActivity
import vn.brivinia.mytv.views.karaoke.activity.KaraokeListActivity
import vn.brivinia.mytv.views.karaoke.helper.DialogActionAddToPlaylist
import vn.brivinia.mytv.views.karaoke.helper.DialogActionInFavourite
import vn.brivinia.mytv.views.karaoke.helper.DialogActionInPlaylist
import vn.brivinia.mytv.views.karaoke.helper.DialogActionVideo
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity
import brivinia.mytv.data.model.response.KaraokeModel
import brivinia.mytv.data.model.type.ResponseCode

class KaraokeListFragmentK :
    BaseGridFragment<KaraokeModel, FavoritesContract>(), KaraokeContract {

    companion object {
        /**
         * Puts the two argument keys in place that getCateId, onActivityCreated and onItemClicked
         * read; a fragment made without arguments throws at the !! on arguments.
         */
        fun newInstance(cateId: String, cateName: String): KaraokeListFragmentK {
            val fragment = KaraokeListFragmentK()
            val bundle = Bundle()
            bundle.putString("cate_id", cateId)
            bundle.putString("cate_name", cateName)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Rows in the order onData delivered them; its indexes are passed to notifyItemRemove, so they
     * line up with the grid only while every shown row came through onData, and playlist rows set
     * by refreshPlaylist are never added here.
     */
    private val items3: MutableList<KaraokeModel> = mutableListOf()
    val karaokePlaylistManager = KaraokePlaylist.getInstance()

    /**
     * Returned by enableLoadMore and set in onActivityCreated before the first load starts.
     */
    private var loadMoreEnabled: Boolean = true

    override fun enableLoadMore(): Boolean {
        return loadMoreEnabled
    }

    override fun getCateId(): String {
        // A missing "cate_id" falls back to "normal", which matches neither "playlist" nor
        // "favorite" and so takes the else branches below.
        return arguments!!.getString("cate_id") ?: "normal"
    }

    override fun getColumns(): Int {
        return 4
    }

    override fun getPresenter(): Presenter {
        return KaraokeCardPresenter(activity!!, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The title falls back to an empty string when no "cate_name" was passed.
        setTitle(arguments!!.getString("cate_name", ""))

        // The playlist comes from KaraokePlaylist rather than the presenter, so it has no
        // pages and load-more is turned off.
        when (getCateId()) {
            "playlist" -> {
                loadMoreEnabled = false
                refreshPlaylist()
            }
            else -> {
                loadMoreEnabled = true
                // The first page is requested here; rows arrive later through onData.
                presenter.getList(currentPage)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the playlist each time the screen returns, so queue changes made while another
        // screen was in front show up; on first start this runs right after the call in
        // onActivityCreated.
        if (getCateId() == "playlist") refreshPlaylist()
    }

    private fun refreshPlaylist() {
        // clearData runs only once an adapter exists, so the first call skips it.
        if (itemAdapter != null) {
            clearData()
        }

        val itemList = KaraokePlaylist.getInstance().playList
        // A null and an empty playlist are handled the same way: search is turned off and the
        // activity gets an empty no-data text.
        if (itemList != null && itemList.isNotEmpty()) {
            enableSearch()
            setData(itemList)
        } else {
            disableSearch()
            (activity as KaraokeListActivity).setTextViewNoData("")
        }
    }

    override fun onAddFavSuccess() {
        ToastUtils.showToast(activity, getString(R.string.karaoke_add_fav_success))
    }

    /**
     * For "favorite", the empty-favourites message is shown only when the page is empty and the
     * grid holds nothing yet; an empty page arriving after rows exist goes through the same
     * addAll, setData and enableSearch steps as every other category.
     */
    override fun onData(list: List<KaraokeModel>, cateId: String) {
        if (cateId == "favorite") {
            if (list.isEmpty() && (itemAdapter == null || itemAdapter.size() == 0)) {
                (activity as KaraokeListActivity).setTextViewNoData(getString(R.string.karaoke_favorite_empty))
                return
            }

            items3.addAll(list)
            setData(list)
            enableSearch()
        } else {
            items3.addAll(list)
            setData(list)
            enableSearch()
        }
    }

    override fun getZoomFactor(): Int {
        return 2
    }

    override fun onItemClicked(item: KaraokeModel?, position: Int) {
        super.onItemClicked(item, position)
        // The dialog offered depends on the category, and each callback captures the clicked item
        // for later use.
        when (getCateId()) {
            "playlist" -> {
                val playlistActions = DialogActionInPlaylist.newInstance()
                playlistActions.setCallback(object : DialogActionInPlaylist.InPlaylistCallBack {
                    override fun callback(
                        option: Int,
                        fragment: BaseGuidedStepFragment
                    ) {
                        // Option 1 makes the clicked song the manager's video and plays with mode
                        // 0; option 2 plays with mode 1 without changing the manager; options 3
                        // and 4 remove one song or all songs and then rebuild the grid from the
                        // playlist.
                        when (option) {
                            1 -> {
                                karaokePlaylistManager.video = item
                                PlayerActivity.playKaraoke(
                                    activity,
                                    0
                                )
                            }
                            2 -> {
                                PlayerActivity.playKaraoke(
                                    activity,
                                    1
                                )
                            }
                            3 -> {
                                karaokePlaylistManager.removeItemById(item!!.contentId)
                                refreshPlaylist()
                            }
                            4 -> {
                                karaokePlaylistManager.clearAll()
                                refreshPlaylist()
                            }
                        }
                        // Runs after every option, including values no branch matches, so the
                        // dialog always closes here.
                        fragment.finishGuidedStepSupportFragments()
                    }

                })
                playlistActions.show(fragmentManager)
            }
            "favorite" -> {
                val favoriteActions = DialogActionInFavourite.newInstance()
                favoriteActions.setCallBack(object : DialogActionInFavourite.InFavouriteCallBack {
                    override fun callback(
                        option: Int,
                        fragment: BaseGuidedStepFragment
                    ) {
                        when (option) {
                            1 -> {
                                karaokePlaylistManager.video = item
                                PlayerActivity.playKaraoke(activity, 0)
                            }
                            2 -> {
                                // Copies items3, meaning all favourite rows received so far, into
                                // a new list placed at the front of the playlist before playing
                                // with mode 1.
                                karaokePlaylistManager.addItemsToFirst(ArrayList(items3))
                                PlayerActivity.playKaraoke(activity, 1)
                            }
                            // The "one" or "all" type sent here comes back unchanged to
                            // onDeleteSuccess, which picks its branch from it.
                            3 -> presenter.deleteFav("one", item!!.contentId)
                            4 -> presenter.deleteFav("all")
                        }
                        fragment.finishGuidedStepSupportFragments()
                    }
                })
                favoriteActions.show(fragmentManager)
            }
            else -> {
                val videoActions = DialogActionVideo.newInstance()
                videoActions.setCallBack(object : DialogActionVideo.VideoCallBack {
                    override fun callBack(
                        key: Int,
                        fragment: BaseGuidedStepFragment
                    ) {
                        // Unlike the other two dialogs, this one is finished only for key 1: key 2
                        // opens a second dialog on top of it, and key 3 sends addFav, whose result
                        // comes back through onAddFavSuccess or showError.
                        when (key) {
                            1 -> {
                                karaokePlaylistManager.video = item
                                PlayerActivity.playKaraoke(activity, 0)
                                fragment.finishGuidedStepSupportFragments()
                            }
                            2 -> {
                                val dialog = DialogActionAddToPlaylist.newInstance()

                                dialog.setCallBack(object :
                                    DialogActionAddToPlaylist.AddToPlaylistCallBack {
                                    override fun callBack(
                                        key: Int,
                                        innerFragment: BaseGuidedStepFragment
                                    ) {
                                        // Key 0 puts the song at the front of the playlist and key
                                        // 1 at the end; only the inner dialog is finished in both
                                        // cases.
                                        when (key) {
                                            0 -> {
                                                karaokePlaylistManager.addItemToFirst(item)
                                                innerFragment.finishGuidedStepSupportFragments()

                                            }
                                            1 -> {
                                                karaokePlaylistManager.addItemToLast(item)
                                                innerFragment.finishGuidedStepSupportFragments()
                                            }
                                        }
                                    }

                                })

                                dialog.show(fragmentManager)
                            }
                            3 -> {
                                presenter.addFav(item!!.contentId)
                            }
                        }
                    }
                })

                videoActions.show(fragmentManager)
            }
        }

    }

    override fun showLoading() {
        (activity as BaseActivity).showLoading()
    }

    override fun dismissLoading() {
        (activity as BaseActivity).dismissLoading()
    }

    /**
     * Sorts errors by code: the two login-required codes ask whether to continue, the
     * already-in-favourites code only shows the message as a toast, and any other code goes to the
     * shared onError handler together with the retry callable.
     */
    override fun <T> showError(
        msg: CharSequence,
        errorCode: Int,
        func: Callable<T>,
        canRetry: Boolean
    ) {
        if (errorCode == ResponseCode.ERROR_KARAOKE_LOGIN.value || errorCode == ResponseCode.ERROR_KARAOKE_ADD_FAV_LOGIN.value) {
            val twoButtonDialog = TwoButtonDialog.newInstance(
                msg,
                getString(R.string.action_continue),
                getString(R.string.action_cancel)
            )
            twoButtonDialog.callback = object : TwoButtonDialog.Callback {
                override fun onLeftButton() {
                    //do nothing
                }

                // Continuing clears the stored user info and then opens SupportHomeNewActivity.
                override fun onRightButton() {
                    sessionState.clearUserInfo()
                    startActivity(
                        Intent(
                            activity,
                            SupportHomeNewActivity::class.java
                        )
                    )
                }

            }
            // Shown through the host's supportFragmentManager; like the no-data calls, the cast
            // assumes the host is a KaraokeListActivity.
            twoButtonDialog.show(
                (activity as KaraokeListActivity).supportFragmentManager,
                "TwoButtonDialog"
            )
        } else if (errorCode == ResponseCode.ERROR_KARAOKE_FAV_ADDED.value) {
            ToastUtils.showToast(activity, msg.toString())
        } else {
            onError(
                msg,
                errorCode,
                func,
                canRetry
            )
        }
    }

    override fun <T> showErrorApi(msg: CharSequence, func: Callable<T>, canRetry: Boolean) {
        onErrorApi(msg, func, canRetry)
    }

    override fun showErrorAuthenticate(msg: CharSequence, errorCode: Int) {
        onErrorAuthenticate(msg, errorCode, sessionState)
    }

    override fun onDeleteSuccess(type: String, contentId: String) {
        // For "all", paging is reset and both the grid and items3 are emptied before getData asks
        // again for the first page; an empty reply then reaches onData with an empty grid, which
        // shows the empty-favourites message.
        if (type == "all") {
            resetCurrentPage()
            clearData()
            items3.clear()
            disableSearch()
            getData(currentPage)
        } else {
            val position: Int = indexOfContentId(contentId)
            // indexOfContentId returns -1 for an unknown id, so the range check removes nothing in
            // that case; for example, with three rows and the id at index 1, row 1 is removed from
            // items3 and position 1 from the grid.
            if (position in 0..items3.size - 1) {
                items3.removeAt(position)
                notifyItemRemove(position)
            }
            // Only search is turned off once the last row goes; the grid is not reloaded and no
            // empty message is shown.
            if (items3.isEmpty()) {
                disableSearch()
            }
        }
    }

    /**
     * A linear scan that returns the first match, so with a duplicated contentId only the earlier
     * row is removed.
     */
    private fun indexOfContentId(contentId: String): Int {
        for ((index, item) in items3.withIndex()) {
            if (item.contentId == contentId) {
                return index
            }
        }
        return -1
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
