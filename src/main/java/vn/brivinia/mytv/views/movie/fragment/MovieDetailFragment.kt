/*
 * Shows one movie's detail screen and reacts to what MovieDetailPresenter reports through the
 * MovieDetailView callbacks. onCreate starts the presenter's event listening, and setupView wires
 * the favourite button and then subscribes. When onData arrives it stores the model, refills the
 * partition list, reads the favourite flag and fills the detail and partition rows. Picking a
 * partition asks the presenter to play it; the presenter may answer with showChooseQuality, whose
 * choice goes to presenter.getLink, or with doPlay, which opens PlayerActivity. The favorite flag
 * is shared state: onData and eventMovieChange write it, while the play and favourite-toggle
 * handlers read it when clicked.
 */
package vn.brivinia.mytv.views.movie.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Html
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.concurrent.Callable
import unnamed.onError
import unnamed.EventBus
import unnamed.DetailBinding
import vn.brivinia.mytv.views.movie.presenter.MovieDetailPresenter
import unnamed.MovieDetailView
import unnamed.MovieFavorite
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.base.fragment.BaseDetail2FragmentPresenter
import vn.brivinia.mytv.dialog.QualitySelectionDialog
import vn.brivinia.mytv.dialog.SingleButtonDialog
import vn.brivinia.mytv.dialog.TwoButtonDialog
import vn.brivinia.mytv.dialog.TwoButtonFullScreenDialog
import vn.brivinia.mytv.player.newplayer.PlayerActivity
import vn.brivinia.mytv.views.payment.activity.IntroPaymentActivity
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity
import brivinia.mytv.data.model.response.MovieDetailModel
import brivinia.mytv.data.model.response.MovieModel
import brivinia.mytv.data.model.response.MovieQualityModel
import brivinia.mytv.data.model.response.PartitionModel
import brivinia.mytv.data.model.response.ProductModel
import brivinia.mytv.data.model.response.SingleOption

class MovieDetailFragment : BaseDetail2FragmentPresenter<MovieDetailPresenter>(), MovieDetailView {
    /**
     * Cleared and refilled on every onData, so reloading the same movie does not stack duplicate
     * partitions.
     */
    private val partitions = mutableListOf<PartitionModel>()
    private var detailModel: MovieDetailModel? = null
    /**
     * Starts false until onData reads the model; it is sent to the presenter as "1" or "0" when
     * play is requested.
     */
    private var favorite = false

    override fun getMovieId(): String {
        // A missing bundle or key yields an empty string rather than null.
        return arguments?.getString("movie_id") ?: ""
    }

    override fun doPlay(movie: MovieModel, movie_name: String, movie_id: String, typeId: String,
                        movie_partition: String, movie_quality: String, movie_url: String, adTag: String,
                        movie_thumb: String, break_point: String, favorite: String, cdnUrl: String,
                        logoConfigs: String, productPluginId: String, providerId: String) {
        // The values are reordered to match playMovie's own parameter order: typeId comes before
        // movie_name, and movie_url and adTag come before the partition.
        PlayerActivity.playMovie(context, movie, typeId, movie_name, movie_id, movie_url, adTag,
                movie_partition, movie_quality, movie_thumb, break_point, favorite, cdnUrl,
                logoConfigs, productPluginId, providerId)
    }

    override fun noData() {
        val dialog = SingleButtonDialog.newInstance(requireContext().getString(R.string.no_data))
        dialog.show(activity?.supportFragmentManager, "SingleButtonDialog")
    }

    override fun errorMovieLogin(message: String) {
        // The message may carry HTML markup, which is flattened to plain text before it goes into
        // the dialog.
        val errorText = Html.fromHtml(message).toString()
        val dialog2 = TwoButtonFullScreenDialog.newInstance(errorText, requireContext().getString(R.string.action_continue), requireContext().getString(R.string.action_cancel))
        // Only the right button acts, opening the support screen; the left button's handler is
        // empty.
        dialog2.callback = object : TwoButtonFullScreenDialog.ButtonListener {
            override fun onLeftButton() {

            }

            override fun onRightButton() {
                val intent = Intent(context, SupportHomeNewActivity::class.java)
                context?.startActivity(intent)
            }
        }
        (context as BaseActivity).supportFragmentManager.let { dialog2.show(it, "TwoButtonFullScreenDialog") }
    }

    override fun errorMovieRegister(message: String, data: Any) {
        val errorText = Html.fromHtml(message).toString()
        val dialog2 = TwoButtonDialog.newInstance(errorText, requireContext().getString(R.string.action_continue), requireContext().getString(R.string.action_cancel))
        dialog2.callback = object : TwoButtonDialog.Callback {
            override fun onLeftButton() {
            }

            override fun onRightButton() {
                // data is turned into a JsonObject through a Gson round trip, so it can be read by
                // key whatever its runtime type; it must hold PRODUCT_ID, PRODUCT_NAME and
                // PRODUCT_PLUGIN.
                val pdJson = Gson().fromJson(Gson().toJson(data), JsonObject::class.java)
                val productModel = ProductModel()
                productModel.id = pdJson.get("PRODUCT_ID").asInt
                productModel.name = pdJson.get("PRODUCT_NAME").asString
                productModel.isPlugin = pdJson.get("PRODUCT_PLUGIN").asByte
                context?.let {
                    val intent = Intent(context, IntroPaymentActivity::class.java)
                    // The payment screen receives the product as a JSON string under the "data"
                    // extra.
                    intent.putExtra("data", Gson().toJson(productModel))
                    it.startActivity(intent)
                }
            }
        }
        (context as BaseActivity).supportFragmentManager.let { dialog2.show(it, "TwoButtonDialog") }
    }

    override fun eventMovieChange(it: MovieFavorite) {
        // The text is redrawn only when the status really changes, so a repeated event with the
        // same status does nothing.
        if (it.favStatus != favorite) {
            favorite = it.favStatus
            toggleFavText(favorite)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, before setupView calls presenter.subscribe.
        presenter.listenEvent()
    }

    override fun onData(movieDetailModel: MovieDetailModel) {
        detailModel = movieDetailModel
        partitions.clear()
        partitions.addAll(movieDetailModel.partitionModelList)
        // The model reports favourite as an int, and only the value 1 counts as favourite.
        favorite = movieDetailModel.isFavorite == 1
        toggleFavText(favorite)
        // setupDetail gets a clone, while the partition click handler below keeps using the
        // original movieModel.
        this.setupDetail(movieDetailModel.movieModel.clone())
        // pos is the index of the clicked partition, and favorite is read at click time, so a
        // toggle made after loading is passed on.
        this.setupPartition(partitions) { pos ->
            presenter.onPlayClicked(movieDetailModel.movieModel, pos, if (favorite) "1" else "0")
        }
    }

    override fun onFavChange(movie: MovieModel, favStatus: Boolean) {
        // The local favorite flag is not changed here; only onData and eventMovieChange change it.
        EventBus.publish(MovieFavorite(movie, favStatus))
    }

    override fun setupView(binding: DetailBinding) {
        super.setupView(binding)
        // detailModel is null until onData runs, so a click before data arrives does nothing.
        this.setupFavClick { detailModel?.let { presenter.toggleFavStatus(favorite, it.movieModel) } }
        // Subscribes only after the favourite click handler is in place.
        presenter.subscribe()
    }

    override fun showChooseQuality(movie: MovieModel, temp: MutableList<MovieQualityModel>) {
        val options = mutableListOf<SingleOption>().also {
            // Each option's id is its index in temp, so the position the dialog returns indexes
            // temp directly. For example, temp [HD, SD] gives options (0, HD) and (1, SD), and
            // choosing 1 calls getLink with SD.
            temp.forEachIndexed { index, model ->
                it.add(SingleOption(index, model.name))
            }
        }

        val dialog = QualitySelectionDialog.newInstance(Gson().toJson(options))
        dialog.callback = object : QualitySelectionDialog.QualitySelectionCallback {
            override fun onClicked(position: Int) {
                presenter.getLink(movie, temp[position]) //Get link Stream when complete select quality
            }
        }
        (context as BaseActivity).supportFragmentManager.let {
            dialog.show(it, "QualitySelectionDialog")
        }
    }

    override fun <T> showError(msg: CharSequence, errorCode: Int, func: Callable<T>, canRetry: Boolean) {
        when (errorCode) {
            // Code 260 gets a full-screen dialog whose right button opens the support screen.
            // Every other code goes to onError with the same retry callable and flag.
            260 -> {
                val btnLeft = this.getString(R.string.action_continue)
                val btnRight = this.getString(R.string.action_cancel)
                val dialog = TwoButtonFullScreenDialog.newInstance(msg, btnLeft, btnRight)
                dialog.callback = object : TwoButtonFullScreenDialog.ButtonListener {
                    override fun onLeftButton() {
                    }

                    override fun onRightButton() {
                        val intent = Intent(context, SupportHomeNewActivity::class.java)
                        startActivity(intent)
                    }
                }
                dialog.show((activity as BaseActivity).supportFragmentManager, "TwoButtonFullScreenDialog")
            }
            else -> {
                onError(msg, errorCode, func, canRetry)
            }
        }
    }

    companion object {

        fun newInstance(): MovieDetailFragment {
            // No arguments are set here, so getMovieId returns an empty string unless the caller
            // adds a "movie_id" argument.
            return MovieDetailFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
