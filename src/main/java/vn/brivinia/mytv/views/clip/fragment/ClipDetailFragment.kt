/*
 * Shows the detail page for one clip, with its partition list, and reacts to callbacks from a
 * ClipDetailPresenter. setupView subscribes the presenter, which later calls onData to fill the
 * page. Choosing a partition or a quality goes back through the presenter, which answers with
 * doPlay, a quality dialog, an empty-quality notice or an error dialog. The clip id is read from
 * the "clip_id" argument, and newInstance sets no arguments, so the caller must supply them.
 */
package vn.brivinia.mytv.views.clip.fragment

import android.content.Intent
import android.os.Bundle
import unnamed.DetailBinding
import vn.brivinia.mytv.views.clip.presenter.ClipDetailPresenter
import unnamed.ClipDetailView
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.base.fragment.BaseDetail2FragmentPresenter
import vn.brivinia.mytv.dialog.QualitySelectionDialog
import vn.brivinia.mytv.dialog.SingleButtonDialog
import vn.brivinia.mytv.dialog.TwoButtonDialog
import vn.brivinia.mytv.dialog.TwoButtonFullScreenDialog
import vn.brivinia.mytv.player.newplayer.PlayerActivity
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity
import brivinia.mytv.data.model.response.ClipDetailModel
import brivinia.mytv.data.model.response.ClipModel
import brivinia.mytv.data.model.response.ClipQualityModel
import brivinia.mytv.data.model.response.PartitionModel

class ClipDetailFragment : BaseDetail2FragmentPresenter<ClipDetailPresenter>(), ClipDetailView {

    /**
     * Partitions from the latest onData call; it starts empty and is replaced each time data
     * arrives.
     */
    private var partitionList: List<PartitionModel> = ArrayList()

    /**
     * Falls back to an empty string when the fragment has no arguments or the key is absent.
     */
    override val clipId: String
        get() = arguments?.getString("clip_id") ?: ""

    override fun showChooseQuality(text: String, clipQualityModels: List<ClipQualityModel>) {
        val dialog = QualitySelectionDialog.newInstance(text)
        dialog.callback = object : QualitySelectionDialog.QualitySelectionCallback {
            override fun onClicked(index: Int) {
                // The dialog's click index is used directly as a position in clipQualityModels, so
                // the dialog rows must follow that list's order.
                presenter.getLink(clipQualityModels[index])
            }
        }
        // The cast requires the host context to be a BaseActivity; any other host throws
        // ClassCastException here.
        dialog.show((context as BaseActivity).supportFragmentManager, "QualitySelectionDialog")
    }

    override fun onData(clipDetailModel: ClipDetailModel) {
        partitionList = clipDetailModel.partitionList
        // The detail view gets a clone, while the partition click handler below passes the
        // original clipModel to the presenter.
        val clipModel = clipDetailModel.clipModel.clone()
        setupDetail(clipModel)
        // Each tapped partition position is forwarded together with the clip model, so the
        // presenter decides what to play.
        setupPartition(partitionList) { position ->
            presenter.onClickItem(clipDetailModel.clipModel, position)
        }
        // Runs after setup on every data delivery, so the favourite button stays disabled even
        // when the page is rebuilt.
        disableFavButton()
    }

    override fun setupView(binding: DetailBinding) {
        super.setupView(binding)
        // Subscribes only after the base class has built the view, so the presenter's callbacks
        // find the views ready.
        presenter.subscribe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun doPlay(clipModel: ClipModel, clip_name: String, clip_id: String, type_id: String, clip_quality_id: String, clip_partition: String, clip_url: String, adTag: String, clip_thumbUrl: String, clip_break_point: String, favorite: String, cdnUrl: String, logoConfigs: String, cdnId: String?, quality: String?) {
        // Arguments are passed in playClip's own order, which differs from this method's parameter
        // order, so both lists must be kept in step.
        PlayerActivity.playClip(
            context, clipModel, type_id, clip_name, clip_id, clip_url,
            adTag, clip_partition, clip_quality_id, clip_thumbUrl,
            clip_break_point, favorite, cdnUrl, logoConfigs, cdnId, quality
        )
    }

    override fun errorMovie(message: String) {

        // Only the right ("continue") button acts, by opening the support home screen; the left
        // button just closes.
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
        val singleButtonDialog = SingleButtonDialog.newInstance(requireContext().getString(R.string.no_data))
        singleButtonDialog.show((context as BaseActivity).supportFragmentManager, "SingleButtonDialog")
    }

    override fun errorRegisterPlugin(message: String, productPluginId: String?) {
        val twoButtonDialog = TwoButtonDialog.newInstance(message, getString(R.string.action_agree), getString(R.string.action_cancel))
        twoButtonDialog.callback = object : TwoButtonDialog.Callback {
            // Dismisses first, then opens support with extra id 4 and the plugin id, only when
            // productPluginId is non-null.
            override fun onRightButton() {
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
        // If the fragment is detached, activity is null and a null manager is handed to show.
        twoButtonDialog.show(activity?.supportFragmentManager, "TwoButtonDialog")
    }

    companion object {
        fun newInstance(): ClipDetailFragment {
            return ClipDetailFragment()
        }
    }

}
