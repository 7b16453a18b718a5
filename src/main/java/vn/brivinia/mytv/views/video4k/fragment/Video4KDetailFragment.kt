/*
 * Shows one 4K title's details and lets the user favorite and play it, while the presenter handles
 * loading and link lookup. setupView wires the favorite button and subscribes the presenter.
 * onData then caches the partitions and the favorite flag and renders the details. On play, the
 * presenter may call showChooseQuality before doPlay starts the player. favStatus is shared:
 * onData, onFavChange and eventVideo4KChange update it, and the favorite toggle and play actions
 * read it.
 */
package vn.brivinia.mytv.views.video4k.fragment

import android.os.Bundle
import com.google.gson.Gson
import java.util.concurrent.Callable
import unnamed.DetailBinding
import unnamed.onError
import unnamed.showMessageFullScreen
import unnamed.FavStatusModel
import unnamed.Video4KDetailView
import unnamed.Video4KDetailContract
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.fragment.BaseDetail2FragmentPresenter
import vn.brivinia.mytv.dialog.QualitySelectionDialog
import vn.brivinia.mytv.dialog.SingleButtonDialog
import vn.brivinia.mytv.player.newplayer.PlayerActivity
import brivinia.mytv.data.model.response.MovieDetailModel
import brivinia.mytv.data.model.response.MovieModel
import brivinia.mytv.data.model.response.MovieQualityModel
import brivinia.mytv.data.model.response.PartitionModel
import brivinia.mytv.data.model.response.SingleOption

class Video4KDetailFragment : BaseDetail2FragmentPresenter<Video4KDetailContract>(), Video4KDetailView {

    companion object {
        fun newInstance(): Video4KDetailFragment {
            return Video4KDetailFragment()
        }
    }

    /**
     * Cached favorite flag. It is passed to the presenter when toggling, and sent as "1" or "0"
     * when play is pressed.
     */
    private var favStatus = false
    private var partitions = mutableListOf<PartitionModel>()

    /**
     * Falls back to an empty id when there are no arguments or no content_id.
     */
    override fun getContentId(): String {
        return arguments?.getString("content_id") ?: ""
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, before setupView calls subscribe.
        presenter.listenEvent()
    }

    override fun onData(movieDetailModel: MovieDetailModel) {
        partitions.clear()
        partitions.addAll(movieDetailModel.partitionModelList)
        // Only the value 1 counts as a favorite; any other value clears the flag.
        favStatus = movieDetailModel.isFavorite == 1
        toggleFavText(favStatus)
        // A clone is rendered, while the play callback below keeps the original model.
        setupDetail(movieDetailModel.movieModel.clone())
        // The callback reads favStatus at click time, so a favorite toggle made after loading is
        // what gets sent.
        setupPartition(partitions) {
            presenter.onPlayClicked(movieDetailModel.movieModel, if (favStatus) "1" else "0")
        }
    }

    override fun setupView(binding: DetailBinding) {
        super.setupView(binding)
        setupFavClick {
            presenter.toggleFavStatus(favStatus)
        }
        presenter.subscribe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showChooseQuality(movieModel: MovieModel, movieQualityModels: List<MovieQualityModel>) {
        val options = mutableListOf<SingleOption>()
        // Each option's id is its index, so the clicked position maps straight back into
        // movieQualityModels; for example, position 1 picks the second quality.
        for ((position, value) in movieQualityModels.withIndex()) {
            options.add(SingleOption(position, value.name))
        }
        QualitySelectionDialog.newInstance(Gson().toJson(options)).let { dialog ->
            dialog.callback = object : QualitySelectionDialog.QualitySelectionCallback {
                override fun onClicked(position: Int) {
                    presenter.getLink(movieModel, movieQualityModels[position])
                }
            }
            dialog.show(activity?.supportFragmentManager, "QualitySelectionDialog")
        }
    }

    override fun onFavChange(favStatus: Boolean) {
        this.favStatus = favStatus
        toggleFavText(this.favStatus)
    }

    override fun eventVideo4KChange(it: FavStatusModel) {
        // Redraws the favorite text only when the event's status differs from the cached one.
        if (it.getFavStatus() != favStatus) {
            favStatus = it.getFavStatus()
            toggleFavText(favStatus)
        }
    }

    override fun emptyData() {
        requireContext().getString(R.string.no_data).let { SingleButtonDialog.newInstance(it).show(activity?.supportFragmentManager, "SingleButtonDialog") }
    }

    override fun <T> showError(msg: CharSequence, tryAgainCode: Int, func: Callable<T>, isBlockball: Boolean) {
        // Codes 33 and 260 show a full-screen message and skip the retry path; every other code
        // goes to onError with the retry callable.
        if (tryAgainCode == 33 ||
            tryAgainCode == 260) {
            showMessageFullScreen(msg.toString())
        } else {
            onError(msg, tryAgainCode, func, isBlockball)
        }
    }

    override fun doPlay(
        movie_name: String, movie_id: String, typeId: String,
        movie_partition: String, movie_quality: String, movie_url: String, adTag: String,
        movie_thumb: String, break_point: String, favorite: String,
        cdnUrl: String, logoConfigs: String, productPluginId: String, providerId: String) {
        PlayerActivity.playVideo4K(
            context, typeId, movie_name, movie_id, movie_url, adTag,
            movie_partition, movie_quality, movie_thumb,
            break_point, favorite, cdnUrl, logoConfigs, productPluginId, providerId)
    }


}
