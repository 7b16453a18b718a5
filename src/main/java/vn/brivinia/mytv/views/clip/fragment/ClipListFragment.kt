/*
 * Shows one category of clips as a paged grid and reacts to a ClipPresenter. newInstance stores
 * title, category, type and API path as arguments, and the getters below read them back.
 * initialize sets the header and asks for the first page; each onData appends items and decides
 * whether another page may be requested. Tapping a card either plays a single-content clip through
 * the presenter or opens ClipDetailActivity. The quality, play and error callbacks mirror those of
 * ClipDetailFragment.
 */
package vn.brivinia.mytv.views.clip.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import java.util.concurrent.Callable
import unnamed.ClipCardBinding
import unnamed.ClipListView
import unnamed.ClipPresenter
import unnamed.ContextUtils
import unnamed.onError
import unnamed.onErrorApi
import unnamed.onErrorAuthenticate
import unnamed.IndexDataView
import unnamed.LayoutItemContentGridBinding
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.base.fragment.BaseGrid2Fragment
import vn.brivinia.mytv.dialog.QualitySelectionDialog
import vn.brivinia.mytv.dialog.SingleButtonDialog
import vn.brivinia.mytv.dialog.TwoButtonDialog
import vn.brivinia.mytv.dialog.TwoButtonFullScreenDialog
import vn.brivinia.mytv.player.newplayer.PlayerActivity
import vn.brivinia.mytv.views.clip.activity.ClipDetailActivity
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity
import brivinia.mytv.data.model.response.ClipModel
import brivinia.mytv.data.model.response.ClipQualityModel

class ClipListFragment : BaseGrid2Fragment<ClipCardBinding, ClipModel, ClipPresenter, IndexDataView>(), ClipListView {
    /**
     * arguments!! throws if the fragment was created without newInstance, which always sets a
     * bundle.
     */
    override val cateId: String
        get() = arguments!!.getString("cate_id") ?: ""
    override val typeId: String
        get() = arguments!!.getString("type_id") ?: ""
    override val apiPath: String
        get() = arguments!!.getString("api_path") ?: ""
    /**
     * Type "12" gets 7 narrower columns; every other type gets 4.
     */
    override fun getColumns(): Int =
        if (typeId == "12") 7 else 4

    /**
     * Gates load-more; it is set only by onData and cleared on each request.
     */
    private var hasMoreData = false
    override fun canLoadMore(): Boolean {
        return hasMoreData
    }

    /**
     * The flag is cleared after the request goes out, so canLoadMore reports false until a later
     * onData sets it again.
     */
    override fun getData(page: Int) {
        presenter.getData(page)
        hasMoreData = false
    }

    /**
     * For example, a page of 12 items stops paging, while a page of exactly 17 allows one more
     * request, whose shorter result then stops it.
     */
    override fun onData(data: List<ClipModel>) {
        // Only a full page of 17 items means more may follow
        hasMoreData = data.size == 17
        // A mutable copy of the received list is handed to the base grid.
        updateData(data.toMutableList())
    }

    override fun initialize() {
        // The title argument becomes the header, then the current page is requested.
        initHeader(arguments!!.getString("title"))
        getData(currentPage)
    }

    override fun getViewDataBinding(parent: ViewGroup): ClipCardBinding {
        val binding = LayoutItemContentGridBinding.inflate(LayoutInflater.from(activity), parent, false)
        // Integer division: a 1920 px wide screen with 4 columns gives 480 px, with 7 columns 274
        // px.
        val columnWidth: Int = (ContextUtils.getDisplayMetrics(activity).widthPixels / getColumns())
        val layoutParams = binding.root.layoutParams
        // Type "12" cards are taller than wide, others wider than tall; for example 480 × 0.666666
        // ≈ 319.99 truncates to 319, and 274 × 1.55 = 424.7 truncates to 424.
        layoutParams.height = if (typeId == "12") (columnWidth * 1.55).toInt() else (columnWidth * 0.666666).toInt()
        binding.root.layoutParams = layoutParams
        return binding
    }

    override fun getViewPresenter(): ClipPresenter {
        // activity!! requires the fragment to be attached when the presenter is built; card clicks
        // are routed to onItemClicked.
        return ClipPresenter(activity!!, typeId) { item: ClipModel ->
            onItemClicked(item)
        }
    }

    fun onItemClicked(item: ClipModel) {
        // Single-content items skip the detail screen and go to the presenter with position 1; all
        // others open ClipDetailActivity with the clip id and the type id as strings.
        if (item.contentSingle == 1.toByte()) {
            presenter.onClickItem(item, 1)
        } else {
            val i = Intent(activity, ClipDetailActivity::class.java)
            i.putExtra("clip_id", item.contentId)
            i.putExtra("type_id", item.typeId.toString())
            startActivity(i)
        }
    }

    override fun showChooseQuality(text: String, clipQualityModels: List<ClipQualityModel>) {
        val dialog = QualitySelectionDialog.newInstance(text)
        dialog.callback = object : QualitySelectionDialog.QualitySelectionCallback {
            override fun onClicked(index: Int) {
                // The click index is used directly as a position in clipQualityModels, so dialog
                // rows must match that list's order.
                presenter.getLink(clipQualityModels[index])
            }
        }
        dialog.show((context as BaseActivity).supportFragmentManager, "QualitySelectionDialog")
    }

    override fun doPlay(clipModel: ClipModel, clip_name: String, clip_id: String, type_id: String, clip_quality_id: String, clip_partition: String, clip_url: String, adTag: String, clip_thumbUrl: String, clip_break_point: String, favorite: String, cdnUrl: String, logoConfigs: String, cdnId: String?, quality: String?) {
        // Arguments follow playClip's parameter order, not this method's.
        PlayerActivity.playClip(
            context, clipModel, type_id, clip_name, clip_id, clip_url,
            adTag, clip_partition, clip_quality_id, clip_thumbUrl,
            clip_break_point, favorite, cdnUrl, logoConfigs, cdnId, quality
        )
    }

    override fun errorMovie(message: String) {
        // Only the right ("continue") button acts, by opening the support home screen.
        val dialog = TwoButtonFullScreenDialog.newInstance(message, requireContext().getString(R.string.action_continue), requireContext().getString(R.string.action_cancel))
        dialog.callback = object : TwoButtonFullScreenDialog.ButtonListener {
            override fun onRightButton() {
                val i = Intent(context, SupportHomeNewActivity::class.java)
                requireContext().startActivity(i)
            }

            override fun onLeftButton() {

            }
        }
        dialog.show((context as BaseActivity).supportFragmentManager, "TwoButtonFullScreenDialog")
    }

    override fun loadQualityClipUtilEmpty() {
        // Shown when the presenter reports no qualities to choose from.
        val singleButtonDialog = SingleButtonDialog.newInstance(requireContext().getString(R.string.no_data))
        singleButtonDialog.show((context as BaseActivity).supportFragmentManager, "SingleButtonDialog")
    }

    override fun errorRegisterPlugin(message: String, productPluginId: String?) {
        val twoButtonDialog = TwoButtonDialog.newInstance(message, getString(R.string.action_agree), getString(R.string.action_cancel))
        twoButtonDialog.callback = object : TwoButtonDialog.Callback {
            override fun onRightButton() {
                // Dismisses first, then opens support with extra id 4 and the plugin id, only when
                // productPluginId is non-null.
                twoButtonDialog.dismiss()
                productPluginId?.let {
                    val i = Intent(activity, SupportHomeNewActivity::class.java)
                    val bundle = Bundle()
                    i.putExtra("id", 4)
                    bundle.putString("ProductPluginId", productPluginId)
                    i.putExtras(bundle)
                    startActivity(i)
                }
            }

            override fun onLeftButton() {
            }
        }
        twoButtonDialog.show(activity?.supportFragmentManager, "TwoButtonDialog")
    }

    /**
     * Loading indicators are owned by the host, which must be a BaseActivity or the cast throws.
     */
    override fun dismissLoading() {
        (activity as BaseActivity).dismissLoading()
    }

    override fun showLoading() {
        (activity as BaseActivity).showLoading()
    }

    override fun <T : Any?> showError(msg: CharSequence, errorCode: Int, retryFunc: Callable<T>, isCancelable: Boolean) {
        // Hands the message, code and retry callable to the shared onError handler; showErrorApi
        // and showErrorAuthenticate below delegate the same way.
        onError(msg, errorCode, retryFunc, isCancelable)
    }

    override fun <T : Any?> showErrorApi(msg: CharSequence, retryFunc: Callable<T>, isCancelable: Boolean) {
        onErrorApi(msg, retryFunc, isCancelable)
    }

    override fun showErrorAuthenticate(msg: CharSequence, errorCode: Int) {
        // Also passes iPref from the base class to the shared handler.
        onErrorAuthenticate(msg, errorCode, iPref)
    }

    override fun enableLoadMore(): Boolean {
        // Load-more is always enabled; whether a further page is actually requested depends on
        // canLoadMore.
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(
            cateName: String, cateId: String, typeId: String,
            apiPath: String
        ): ClipListFragment {
            // Each of the four values is stored under the key that the getters and initialize read
            // back.
            val fragment = ClipListFragment()
            val bundle = Bundle()
            bundle.putString("title", cateName)
            bundle.putString("cate_id", cateId)
            bundle.putString("type_id", typeId)
            bundle.putString("api_path", apiPath)
            fragment.arguments = bundle
            return fragment
        }
    }
}
