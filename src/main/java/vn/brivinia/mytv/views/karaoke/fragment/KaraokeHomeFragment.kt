/*
 * Builds the karaoke home screen: a strip of shortcut cards and one row of song cards for each
 * content section. On first view creation the presenter is subscribed, and the sections it
 * delivers reach onData. There buildRows splits them by type into cates, which createCateAdapter
 * reads, and ListRows in rows2, which createRowsItem returns; showData and enableSearch run after
 * that. Tapping a song opens an action dialog that plays it, queues it in the shared
 * KaraokePlaylist, or asks the presenter to add a favorite. Shortcut cards route by id to the
 * player, a list screen or the category screen.
 */
package vn.brivinia.mytv.views.karaoke.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import com.google.gson.Gson
import com.google.gson.JsonArray
import java.util.concurrent.Callable
import unnamed.onError
import unnamed.onErrorApi
import unnamed.onErrorAuthenticate
import unnamed.FavoriteView
import unnamed.KaraokeCardPresenter
import unnamed.KaraokeHomeCateCardPresenter
import unnamed.KaraokePlaylist
import unnamed.KaraokeView
import unnamed.ToastUtils
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.base.fragment.BaseGuidedStepFragment
import vn.brivinia.mytv.base.fragment.BaseRowsFragment
import vn.brivinia.mytv.dialog.TwoButtonDialog
import vn.brivinia.mytv.player.newplayer.PlayerActivity
import vn.brivinia.mytv.views.karaoke.activity.KaraokeCateActivity
import vn.brivinia.mytv.views.karaoke.activity.KaraokeHomeActivity
import vn.brivinia.mytv.views.karaoke.activity.KaraokeListActivity
import vn.brivinia.mytv.views.karaoke.activity.KaraokeSearchActivity
import vn.brivinia.mytv.views.karaoke.helper.DialogActionAddToPlaylist
import vn.brivinia.mytv.views.karaoke.helper.DialogActionVideo
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity
import brivinia.mytv.data.model.response.KaraokeHomeCateModel
import brivinia.mytv.data.model.response.KaraokeHomeModel
import brivinia.mytv.data.model.response.KaraokeModel
import brivinia.mytv.data.model.type.ResponseCode

class KaraokeHomeFragment : BaseRowsFragment<KaraokeHomeCateModel, KaraokeModel, FavoriteView>(), KaraokeView {
    companion object Factory {
        fun newInstance(title: String) = KaraokeHomeFragment().apply {
            arguments = Bundle().apply {
                putString("title", title)
            }
        }
    }

    /**
     * Shortcut cards taken from the last "category" section.
     */
    private var cates: MutableList<KaraokeHomeCateModel> = mutableListOf()
    /**
     * Raw sections from the presenter, each with a type, title and JSON array of items; its
     * emptiness also decides whether to subscribe.
     */
    private var sections: MutableList<KaraokeHomeModel<JsonArray>> = mutableListOf()
    /**
     * Song rows built from "content" sections and handed out by createRowsItem.
     */
    private val rows2: MutableList<ListRow> = mutableListOf()

    override fun showLoading() {
        (activity as BaseActivity).showLoading()
    }

    override fun dismissLoading() {
        (activity as BaseActivity).dismissLoading()
    }

    override fun <T> showError(msg: CharSequence, code: Int, func: Callable<T>, retry: Boolean) {
        // Both login-required codes open a continue/cancel dialog, and cancelling does nothing
        // here.
        if (code == ResponseCode.ERROR_KARAOKE_LOGIN.value || code == ResponseCode.ERROR_KARAOKE_ADD_FAV_LOGIN.value) {
            val dialog = TwoButtonDialog.newInstance(
                msg,
                getString(R.string.action_continue),
                getString(R.string.action_cancel))
            dialog.callback = object : TwoButtonDialog.Callback {
                override fun onLeftButton() {
                }

                override fun onRightButton() {
                    // Continuing clears the stored user info before SupportHomeNewActivity opens.
                    dataManager.clearUserInfo()
                    startActivity(Intent(activity, SupportHomeNewActivity::class.java))
                }
            }
            // The cast means this fragment must be hosted by KaraokeHomeActivity.
            dialog.show((activity as KaraokeHomeActivity).supportFragmentManager, "TwoButtonDialog")
        } else if(code == ResponseCode.ERROR_KARAOKE_FAV_ADDED.value) {
            // An already-added favorite only gets a toast; every other code goes to the shared
            // onError with its retry callable.
            ToastUtils.showToast(activity, msg.toString())
        }
        else {
            onError(msg, code, func, retry)
        }
    }

    override fun <T> showErrorApi(msg: CharSequence, func: Callable<T>, retry: Boolean) {
        onErrorApi(msg, func, retry)
    }

    override fun showErrorAuthenticate(msg: CharSequence, code: Int) {
        onErrorAuthenticate(msg, code, dataManager)
    }

    override fun onAddFavSuccess() {
        ToastUtils.showToast(activity, getString(R.string.karaoke_add_favorite_success))
    }

    override fun onItemClicked(item: KaraokeModel?, position: Int) {
        var karaokePlaylistManager = KaraokePlaylist.getInstance()
        var dialogActionVideo = DialogActionVideo.newInstance()
        dialogActionVideo.setCallBack(object : DialogActionVideo.VideoCallBack {
            // Ids other than 1, 2 and 3 from the action dialog do nothing.
            override fun callBack(id: Int, fragment: BaseGuidedStepFragment) {
                if (id == 1) { //Play now
                    // The chosen song is set on the shared KaraokePlaylist instance before the
                    // player starts and the guided-step dialogs close.
                    karaokePlaylistManager.video = item
                    PlayerActivity.playKaraoke(activity, 0)
                    fragment.finishGuidedStepSupportFragments()
                }
                else if (id == 2) { //Add to Playlist
                    var addToPlaylist = DialogActionAddToPlaylist.newInstance()
                    addToPlaylist.setCallBack(object :DialogActionAddToPlaylist.AddToPlaylistCallBack{
                        override fun callBack(id: Int, fragment: BaseGuidedStepFragment) {
                            // Ids other than 0 and 1 leave the dialog open and the playlist
                            // unchanged.
                            if(id == 0){ // Add to First
                                karaokePlaylistManager.addItemToFirst(item)
                                fragment.finishGuidedStepSupportFragments()
                            }
                            else if(id == 1){ // Add to Last
                                karaokePlaylistManager.addItemToLast(item)
                                fragment.finishGuidedStepSupportFragments()
                            }
                        }
                    })
                    addToPlaylist.show(fragmentManager)
                }
                else if (id == 3) { //Add to Favorite
                    // The dialog closes first, and the favorite request is keyed by the song's
                    // contentId; item is asserted non-null here.
                    dialogActionVideo.finishGuidedStepSupportFragments()
                    presenter.addFav(item!!.contentId)
                }
            }
        })
        dialogActionVideo.show(fragmentManager)
    }

    override fun onData(list: MutableList<KaraokeHomeModel<JsonArray>>) {
        sections.clear()
        sections.addAll(list)
        // buildRows runs before showData so rows2 and cates are filled by the time showData is
        // called.
        buildRows()
        showData()
        enableSearch()
    }

    fun buildRows() {
        if (sections.isNotEmpty()) {
            for (item in sections) {
                val isSection = item.data
                // Sections of any other type are skipped. For example, sections [category, content
                // "Hits", content "New"] give one cate list and two rows with header ids 1 and 2.
                when (item.type) {
                    "category" -> {
                        val cates = isSection.map {
                            // Each JSON element must be an object, since asJsonObject throws on
                            // anything else.
                            Gson().fromJson(it.asJsonObject, KaraokeHomeCateModel::class.java)
                        }
                        // The local cates shadows the field, so the field is set explicitly, and a
                        // later "category" section replaces an earlier one instead of merging with
                        // it.
                        this.cates = cates.toMutableList()
                    }
                    "content" -> {
                        val songs = isSection.map {
                            Gson().fromJson(it.asJsonObject, KaraokeModel::class.java)
                        }
                        // The header id is the section's position in sections, found with indexOf.
                        rows2.add(ListRow(HeaderItem(sections.indexOf(item).toLong(), item.title), ArrayObjectAdapter(KaraokeCardPresenter(activity!!, 4)).apply {
                            addAll(0, songs)
                        }))
                    }
                }
            }
        }
    }

    override fun getTitleScreen(): String {
        return arguments!!.getString("title", "")
    }

    override fun createRowsItem(): MutableList<ListRow>? {
        return rows2
    }

    override fun doSearch() {
        super.doSearch()
        val intent = Intent(activity, KaraokeSearchActivity::class.java)
        // An empty extras bundle means the search screen gets no cate_id, unlike the "0" the
        // category screen sends.
        intent.putExtras(Bundle())
        startActivity(intent)
    }

    override fun createCateAdapter(): ArrayObjectAdapter {
        return ArrayObjectAdapter(KaraokeHomeCateCardPresenter(activity!!)).apply {
            addAll(0, cates)
        }
    }

    override fun onCateClicked(item: KaraokeHomeCateModel?, position: Int) {
        // Routes by card id: "remote" starts the player directly, "favorite" and "list" open
        // KaraokeListActivity with the fixed ids "favorite" and "playlist", and "category" opens
        // the category screen. A null item or an unknown id leaves intent null, so nothing starts.
        var intent: Intent? = null
        when (item?.id) {
            "remote" -> {
                PlayerActivity.playKaraoke(activity, 0)
            }
            "favorite" -> {
                intent = Intent(activity, KaraokeListActivity::class.java)
                intent.putExtra("cate_name", item?.title);
                intent.putExtra("cate_id", "favorite");
            }
            "list" -> {
                intent = Intent(activity, KaraokeListActivity::class.java)
                intent.putExtra("cate_name", item?.title);
                intent.putExtra("cate_id", "playlist");
            }
            "category" -> {
                intent = Intent(activity, KaraokeCateActivity::class.java)
                intent.putExtra("title", item?.title);
            }
        }

        if (intent != null)
            startActivity(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tints the search affordance with the primary text color.
        searchAffordanceColor = ContextCompat.getColor(activity!!, R.color.text_color_primary)

        // sections lives on the fragment rather than the view, so a view recreated on the same
        // instance keeps its data and skips the request.
        if (sections.isEmpty())
            presenter.subscribe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
