/*
 * Shows clip search results as cards and turns the view callbacks into navigation, playback and
 * dialogs. A card click either hands a single clip to the presenter or opens ClipDetailActivity.
 * onData sets the hasMore flag that canLoadMore reports, and doSearch clears it for each new
 * request. typeId and searchType are read from the arguments Bundle, so the fragment must be
 * created through newInstance. The remaining overrides open the player, show a quality choice, or
 * show message dialogs.
 */
package vn.brivinia.mytv.views.clip.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.CardPresenter
import unnamed.ClipCardBinding
import unnamed.ClipCardPresenter
import unnamed.ClipSearchView
import unnamed.ClipSearchContract
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.base.fragment.BaseSearchFragmentPresenter
import vn.brivinia.mytv.dialog.QualitySelectionDialog
import vn.brivinia.mytv.dialog.SingleButtonDialog
import vn.brivinia.mytv.dialog.TwoButtonDialog
import vn.brivinia.mytv.dialog.TwoButtonFullScreenDialog
import vn.brivinia.mytv.player.newplayer.PlayerActivity
import vn.brivinia.mytv.views.clip.activity.ClipDetailActivity
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity
import brivinia.mytv.data.model.response.ClipModel
import brivinia.mytv.data.model.response.ClipQualityModel

class ClipSearchFragment :
    BaseSearchFragmentPresenter<ClipCardBinding, ClipModel, ClipSearchContract>(),
    ClipSearchView {

    companion object Factory {
        /**
         * Stores both values under the keys that the typeId and searchType getters read back.
         */
        fun newInstance(typeId: String, searchType: String): ClipSearchFragment {
            val fragment = ClipSearchFragment()
            val bundle = Bundle()
            bundle.putString("type_id", typeId)
            bundle.putString("search_type", searchType)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * True only after a page of exactly 17 results arrives, and cleared when a new search is
     * requested.
     */
    var hasMore: Boolean = false

    override fun canLoadMore(): Boolean {
        return hasMore
    }

    override val itemHeight: Int get() {
        // For any typeId other than "12", the height is the first dimension plus twice the second,
        // each truncated to Int separately; "12" keeps the base height.
        return if (typeId != "12") {
            resources.getDimension(2131100542).toInt() + resources.getDimension(2131100135).toInt() * 2
        } else {
            super.itemHeight
        }
    }

    override fun getRowPresenter(): CardPresenter<ClipCardBinding, ClipModel> {
        // activity!! throws unless the fragment is attached when the row presenter is built.
        return ClipCardPresenter(activity!!, typeId) {
            onItemClicked(it)
        }
    }

    // Single clips are played directly, everything else opens the detail screen
    fun onItemClicked(model: ClipModel) {
        // contentSingle is a Byte, so it is compared with 1.toByte(); the detail screen receives
        // typeId converted to a String.
        if (model.contentSingle == 1.toByte()) {
            presenter.onClickItem(model, 1)
        } else {
            val intent = Intent(activity, ClipDetailActivity::class.java)
            intent.putExtra("clip_id", model.contentId)
            intent.putExtra("type_id", model.typeId.toString())
            startActivity(intent)
        }
    }

    /**
     * arguments!! throws if the fragment was not built with newInstance; a missing key falls back
     * to an empty string.
     */
    override val typeId: String
        get() = arguments!!.getString("type_id") ?: ""

    /**
     * A missing search_type falls back to "free".
     */
    override val searchType: String
        get() = arguments!!.getString("search_type") ?: "free"

    override fun getViewDataBinding(parent: ViewGroup?): ClipCardBinding {
        return ClipCardBinding.inflate(LayoutInflater.from(activity), parent, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setSearchHint(getString(R.string.clip_search))
    }

    override fun doSearch(query: String, page: Int) {
        presenter.search(query, page)
        // Cleared after requesting, so no further page is offered until onData reports a full one.
        hasMore = false
    }

    override fun onData(data: List<ClipModel>) {
        // Example: 17 results set hasMore to true, while 16 or fewer set it to false and stop
        // further paging.
        hasMore = data.size == 17
        updateData(data.toMutableList())
    }

    override fun errorMovie(message: String) {
        // The right button opens SupportHomeNewActivity, and the left button has no action.
        TwoButtonFullScreenDialog.newInstance(
            message,
            requireContext().getString(R.string.action_continue),
            requireContext().getString(R.string.action_cancel)
        ).apply {
            callback = object : TwoButtonFullScreenDialog.ButtonListener {
                override fun onRightButton() {
                    val intent = Intent(this@ClipSearchFragment.context, SupportHomeNewActivity::class.java)
                    this@ClipSearchFragment.requireContext().startActivity(intent)
                }

                override fun onLeftButton() {
                }

            }

            // The cast requires the hosting context to be a BaseActivity; any other host makes it
            // throw ClassCastException.
            show(
                (this@ClipSearchFragment.context as BaseActivity).supportFragmentManager,
                "TwoButtonFullScreenDialog"
            )
        }
    }

    override fun errorRegisterPlugin(message: String, productPluginId: String?) {
        TwoButtonDialog.newInstance(
            message,
            getString(R.string.action_agree),
            getString(R.string.action_cancel)
        ).let {
            it.callback = object : TwoButtonDialog.Callback {
                override fun onLeftButton() {

                }

                override fun onRightButton() {
                    it.dismiss()

                    // Without a productPluginId, the right button only dismisses the dialog; with
                    // one, it also opens the support screen with id 4 and the plugin id in the
                    // extras.
                    if (productPluginId != null) {

                        val intent = Intent(activity, SupportHomeNewActivity::class.java)
                        intent.putExtra("id", 4)
                        intent.putExtras(Bundle().apply {

                            putString("ProductPluginId", productPluginId)
                        })
                        startActivity(intent)

                    }

                }

            }

            it.show(
                activity?.supportFragmentManager,
                "TwoButtonDialog"
            )
        }
    }

    override fun loadQualityClipUtilEmpty() {
        // Shows a single-button no_data message with no callback attached.
        SingleButtonDialog.newInstance(
            requireContext().getString(R.string.no_data)
        ).apply {
            show(
                (this@ClipSearchFragment.context as BaseActivity).supportFragmentManager,
                "SingleButtonDialog"
            )
        }
    }

    override fun doPlay(
        clipModel: ClipModel,
        clip_name: String,
        clip_id: String,
        type_id: String,
        clip_quality_id: String,
        clip_partition: String,
        clip_url: String,
        adTag: String,
        clip_thumbUrl: String,
        clip_break_point: String,
        favorite: String,
        cdnUrl: String,
        logoConfigs: String,
        transaction_id: String?,
        extra: String?
    ) {
        // playClip takes the values in a different order than doPlay receives them (type_id before
        // clip_name, and clip_url before clip_partition and clip_quality_id), so edits must keep
        // this mapping.
        PlayerActivity.playClip(
            context,
            clipModel,
            type_id,
            clip_name,
            clip_id,
            clip_url,
            adTag,
            clip_partition,
            clip_quality_id,
            clip_thumbUrl,
            clip_break_point,
            favorite,
            cdnUrl,
            logoConfigs,
            transaction_id,
            extra
        )
    }


    override fun showChooseQuality(
        text: String,
        clipQualityModels: List<ClipQualityModel>
    ) {

        QualitySelectionDialog.newInstance(
            text
        )

            .apply {

                callback = object : QualitySelectionDialog.QualitySelectionCallback {
                    override fun onClicked(pos: Int) {
                        // pos indexes clipQualityModels directly, so the dialog's choices must
                        // follow the list's order; the chosen quality goes to presenter.getLink.
                        this@ClipSearchFragment.presenter.getLink(clipQualityModels[pos])
                    }
                }

                show(
                    (this@ClipSearchFragment.context as BaseActivity).supportFragmentManager,
                    "QualitySelectionDialog"
                )

            }


    }
}
