/*
 * Shows one film's details, posters and a favourite/subscription button, and starts playback. When
 * no model is held, onActivityCreated asks the presenter to load one. The presenter returns it
 * through showDetail, which stores it and calls refreshDetail to fill the views bound in
 * onContentInflated. The selected flag mirrors the film's status: it is set from the model, from
 * the part picker's callback and from RxBus MovieEvent messages for this film. applySelected keeps
 * the flag and the button label in step.
 */
package vn.brivinia.mytv.mytvb2c.view.movie.fragment

import android.app.ProgressDialog
import android.os.Bundle
import vn.brivinia.mytv.R
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import java.util.concurrent.Callable
import unnamed.BackgroundTaskRunner
import unnamed.Episode
import unnamed.ImageUtils
import unnamed.MovieB2CDetailContract
import unnamed.MovieB2CPlayUtils
import unnamed.MovieDetailModel
import unnamed.MovieEvent
import unnamed.MovieItem
import unnamed.MoviePlayUtilsInitializer
import unnamed.RxBus
import vn.brivinia.mytv.mytvb2c.view.movie.activity.MovieB2CDetailActivity
import vn.brivinia.mytv.views.base.BaseDetailFragment

class MovieB2CDetailFragment : BaseDetailFragment<MovieItem>(), MovieB2CDetailContract.View {

    /**
     * MoviePlayUtilsInitializer builds the play helper only on the first play click.
     */
    private val moviePlayUtils : MovieB2CPlayUtils by lazy(MoviePlayUtilsInitializer(this))

    private lateinit var movieNameView: TextView
    private lateinit var movieDirectorView: TextView
    private lateinit var movieActorView: TextView
    private lateinit var movieDescView: TextView
    private lateinit var movieYearView: TextView
    private lateinit var scrollView: ScrollView

    /**
     * Null until showDetail runs. onInfoClick, onPrimaryClick and onTitleClick use !!, so clicking
     * before a load throws NullPointerException.
     */
    var movieDetailModel: MovieDetailModel? = null
    /**
     * Sent to the play helpers as "1" when true and "0" when false, and to the presenter as is.
     */
    var selected = false
    var episodes: MutableList<Episode> = ArrayList()
    override lateinit var presenter: MovieB2CDetailContract.Presenter

    companion object {

        fun newInstance(): MovieB2CDetailFragment {
            return MovieB2CDetailFragment()
        }

        /**
         * Changes only the button label, not the selected field; applySelected does both.
         */
        @JvmStatic
        fun updateSelected(fragment: MovieB2CDetailFragment, selected: Boolean) {
            fragment.setPrimaryButtonLabel(selected)
        }

        @JvmStatic
        fun getSelected(fragment: MovieB2CDetailFragment) : Boolean {
            return fragment.selected
        }

        @JvmStatic
        fun setSelected(fragment: MovieB2CDetailFragment, selected: Boolean) {
            fragment.selected = selected
        }

        @JvmStatic
        fun setDetailTitle(fragment: MovieB2CDetailFragment, title: String) {
            fragment.setInfoText(title)
        }

    }

    override fun applySelected(selected: Boolean) {
        this.selected = selected
        setPrimaryButtonLabel(this.selected);
    }

    /***
     * Detail Fragment API
     */
    override fun getLayoutResId() = 2131427493

    override fun onContentInflated(view: View?) {
        view?.let {
            // If view is null these lateinit fields stay unset, and showMovieInfo would then throw
            // UninitializedPropertyAccessException.
            movieNameView = it.findViewById(2131296717)
            movieDirectorView = it.findViewById(2131296508)
            movieActorView = it.findViewById(2131296300)
            movieDescView = it.findViewById(2131296490)
            movieYearView = it.findViewById(2131296901)
            scrollView = it.findViewById(R.id.scrollView)
        }
    }

    override fun onInfoClick() {
        // The part picker's favourite button reports the new state back here.
        moviePlayUtils.playMovie(
                this.movieDetailModel!!.movieModel, episodes, if (selected) "1" else "0") { favorite ->
            applySelected(favorite)
        }
    }

    override fun onPrimaryClick() {
        // Passes the current state and the film's type id; the presenter decides what the new
        // state should be.
        presenter.toggleSubscription(selected, this.movieDetailModel!!.movieModel.typeId)
    }

    override fun onTitleClick() {
        moviePlayUtils.playMovieDetail(movieDetailModel!!.movieModel, if (selected) "1" else "0")
    }

    fun refreshDetail() {
        // With zero or one episode the info section is hidden. refreshDetail never shows it again,
        // even if a later model has more episodes.
        if (episodes.size <= 1) {
            hideInfo()
        }
        movieDetailModel?.let {
            loadPosters(it.movieModel)
            showMovieInfo(it.movieModel)
            // Only status 1 counts as selected; any other status clears the flag.
            this.selected = it.status == 1
            setPrimaryButtonLabel(this.selected)
            // Films whose type id is "20" get no primary button.
            if (it.movieModel.typeId == "20") {
                hidePrimaryButton()
            }
        }
    }

    /***
     * Activity Fragment API
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setActionBarColor(2131034169)

        // After the view is recreated, a model that is still held is shown again without
        // reloading.
        if (movieDetailModel == null) {
            presenter.loadDetail()
        } else {
            refreshDetail()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only events whose movieId equals the shown film's id change the flag.
        RxBus.register(this, MovieEvent::class.java) { if (it.movieId == movieDetailModel?.movieModel?.id) applySelected(it.favorite) }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
        // Pairs with the register call in onCreate, so this fragment stops getting events once
        // destroyed.
        RxBus.unregister(this);
    }
    /***
     * Detail View API
     */

    override fun showDetail(movieDetailModel: MovieDetailModel) {
        this.movieDetailModel = movieDetailModel
        // Takes the model's own episode list, replacing whatever list was held before.
        episodes = movieDetailModel.episodes
        refreshDetail()
    }

    fun loadPosters(oa: MovieItem) {
        ImageUtils.loadImage(activity, oa.horPoster, imageAvatar)
        ImageUtils.loadImage(activity, oa.verPoster, imageBackground)
    }

    fun showMovieInfo(oa: MovieItem) {
        movieNameView.text = oa.name
        movieActorView.text = oa.actor
        movieDirectorView.text = oa.director
        movieYearView.text = oa.year
        // An empty or null description hides the whole scroll area, and nothing here makes it
        // visible again. Otherwise the text is parsed as HTML.
        if (TextUtils.isEmpty(oa.desc)) {
            scrollView.visibility = View.GONE
        } else {
            movieDescView.text = Html.fromHtml(oa.desc)
        }
    }
    /***
     * Common View API
     */
    override fun createProgressDialog(): ProgressDialog {
        // Requires a MovieB2CDetailActivity host; any other activity makes the cast fail.
        return (activity as MovieB2CDetailActivity).createProgressDialog(activity)
    }

    override fun dismissProgress(loading: ProgressDialog) {
        loading.dismiss()
    }

    override fun <T> runWithProgress(msg: CharSequence, func: Callable<T>) {
        BackgroundTaskRunner.run(this, msg.toString(), func)
    }

    /**
     * progressId is dropped, so this method behaves the same as runWithProgress.
     */
    override fun <T> runWithProgressId(msg: CharSequence, progressId: Int, func: Callable<T>) {
        BackgroundTaskRunner.run(this, msg.toString(), func)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
