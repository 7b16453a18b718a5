/*
 * Shows the detail screen for one kid clip content. The presenter loads a ClipDetail, and bind
 * stores it with its clip list before updateViews fills the posters, the text fields and the
 * primary button label. The `single` flag is state shared by several paths: it is set from the
 * detail's isSingle, from bindFavorite and from the clip-list dialog callback, and it is read back
 * by the primary click and the dialog. Loading starts in onActivityCreated only when no detail is
 * held yet, and again whenever a DetailEvent arrives on the bus subscription made in onCreate.
 * onDestroy destroys the presenter and unsubscribes from the bus.
 */
package vn.brivinia.mytv.mytvb2c.view.kid.fragment

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ScrollView
import android.widget.TextView

import java.util.ArrayList
import java.util.concurrent.Callable

import unnamed.BackgroundTaskRunner
import unnamed.ClipB2CPlayUtils
import unnamed.ClipDetail
import unnamed.ClipItem
import unnamed.ContentModel
import unnamed.DetailEvent
import unnamed.RxBus as EventBus
import unnamed.ImageLoader
import unnamed.KidB2CDetailContract

import vn.brivinia.mytv.R
import vn.brivinia.mytv.mytvb2c.view.kid.activity.KidB2CDetailActivity
import vn.brivinia.mytv.views.base.BaseDetailFragment

class KidB2CDetailFragment : BaseDetailFragment<ClipDetail>(), KidB2CDetailContract.View {
    companion object {
        fun newInstance() = KidB2CDetailFragment()
    }

    override lateinit var presenter: KidB2CDetailContract.Presenter
    lateinit var movieNameView: TextView
    lateinit var movieDirectorView: TextView
    lateinit var movieActorView: TextView
    lateinit var movieDescView: TextView
    lateinit var movieYearView: TextView
    lateinit var scrollView: ScrollView
    /**
     * Starts false. It drives the primary button label, is sent as the first argument of
     * presenter.favorite, and is passed to the clip dialog as "1" or "0".
     */
    var single = false

    var detail: ClipDetail? = null
    var clips: List<ClipItem> = ArrayList()

    val clipB2CPlayUtils by lazy { ClipB2CPlayUtils(activity) }

    override fun onContentInflated(view: View?) {
        view?.run {
            movieNameView = findViewById(R.id.name_view)
            movieDirectorView = findViewById(R.id.director_view)
            movieActorView = findViewById(R.id.actor_view)
            movieDescView = findViewById(R.id.desc_view)
            movieYearView = findViewById(R.id.year_view)
            scrollView = findViewById(R.id.scrollView)
        }
    }

    fun updateViews() {
        // With zero or one clip the info section is hidden, while three clips keep it visible; the
        // views are filled either way.
        if (clips.size <= 1) hideInfo()

        detail?.run {
            // Both calls use content!!, so a detail without content throws here.
            loadPosters(content!!)
            bindContent(content!!)
            single = this.isSingle == 1
            setPrimaryButtonLabel(single)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setActionBarColor(R.color.b2c_action_bar)
        // If bind already ran before the activity was created, no second load is issued.
        if (detail == null) presenter.load()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every DetailEvent triggers a fresh load, which comes back through bind and refills the
        // views.
        EventBus.subscribe(this, DetailEvent::class.java) {
            presenter.load()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
        EventBus.unsubscribe(this)
    }

    override fun getLayoutResId() = R.layout.fragment_b2c_detail

    override fun bind(detail: ClipDetail) {
        this.detail = detail
        clips = detail.clips
        updateViews()
    }

    override fun bindFavorite(favorite: Boolean) {
        single = favorite
        setPrimaryButtonLabel(single)
    }

    override fun <T> load(msg: CharSequence, func: Callable<T>) {
        BackgroundTaskRunner.runTask(this, msg.toString(), func)
    }

    override fun <T> load(msg: CharSequence, timeout: Int, func: Callable<T>) {
        BackgroundTaskRunner.runTask(this, msg.toString(), func)
    }

    override fun onPrimaryClick() {
        // Throws if pressed before a detail with content is bound; the current flag and the typeId
        // as text go to the presenter.
        presenter.favorite(single, detail!!.content!!.typeId.toString())
    }

    override fun onInfoClick() {
        // The dialog gets the current flag, and its callback writes the new value back into
        // `single` and relabels the button so both stay in step.
        clipB2CPlayUtils.showClipListDialog(detail!!.content!!, clips, if (single) "1" else "0") { favorite ->
            single = favorite
            setPrimaryButtonLabel(single)
        }
    }

    override fun onTitleClick() {
        detail?.content?.let {
            clipB2CPlayUtils.playContent(it!!)
        }
    }


    override fun onCreateProgress() = (activity as KidB2CDetailActivity).createProgressDialog(activity)

    override fun onDismissProgress(loading: ProgressDialog) {
        loading.dismiss()
    }

    /**
     * A null or empty description hides the whole scroll view and leaves the description text
     * unset; otherwise the description is rendered as HTML.
     */
    private fun bindContent(content: ContentModel) = content.run {
        movieNameView.text = this?.contentName
        movieActorView.text = this?.contentActor
        movieDirectorView.text = this?.contentDirector
        movieYearView.text = this?.contentPublicYear
        if (TextUtils.isEmpty(this?.contentDesc)) {
            scrollView.visibility = View.GONE
        } else {
            movieDescView.text = Html.fromHtml(this?.contentDesc)
        }
    }

    /**
     * The horizontal poster URL goes into imageAvatar and the vertical one into imageBackground.
     */
    private fun loadPosters(content: ContentModel) {
        ImageLoader.load(
            activity,
            content.contentHorPosterUrl, imageAvatar
        )
        ImageLoader.load(
            activity,
            content.contentVerPosterUrl, imageBackground
        )
    }

}
