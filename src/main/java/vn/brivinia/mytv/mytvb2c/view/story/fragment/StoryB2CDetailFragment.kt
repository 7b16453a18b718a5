/*
 * Shows one page of a story: its title, its description, a poster background and a screen title
 * chosen by the page type. onActivityCreated reads the story id from the arguments and asks the
 * presenter to load, unless data is already held. The presenter answers through showStoryData,
 * which stores the pages and renders the page at index. index starts at 0 and this class never
 * changes it. The view fields are found in onContentInflated and used with !! in bindContent, so
 * inflation must precede showStoryData. Clicking the title plays the story once data exists.
 */
package vn.brivinia.mytv.mytvb2c.view.story.fragment

import android.app.ProgressDialog
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import vn.brivinia.mytv.R
import android.text.TextUtils
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import unnamed.BackgroundTaskRunner
import unnamed.DimensionUtils
import unnamed.ImageLoader
import unnamed.StoryB2CPlayUtils
import unnamed.StoryB2CPlayUtilsInitializer
import unnamed.StoryContent
import unnamed.StoryDetailContract
import unnamed.StoryDetailData
import unnamed.StoryPage
import vn.brivinia.mytv.mytvb2c.view.story.activity.StoryB2CDetailActivity
import vn.brivinia.mytv.views.base.BaseDetailFragment
import java.util.concurrent.Callable

class StoryB2CDetailFragment : BaseDetailFragment<StoryContent>(), StoryDetailContract.View {

    /**
     * Built lazily by StoryB2CPlayUtilsInitializer on first use, which is the first title click
     * after data loads.
     */
    private val storyB2CPlayUtils: StoryB2CPlayUtils by lazy(StoryB2CPlayUtilsInitializer(this))

    override lateinit var presenter: StoryDetailContract.Presenter

    private var index = 0
    private var titleView: TextView? = null
    private var descriptionView: TextView? = null
    private var scrollView: ScrollView? = null

    var storyData: StoryDetailData? = null
    var pages: List<StoryPage> = mutableListOf()
    /**
     * Set from the "story_id" argument before loadData; empty if the argument is absent.
     */
    var storyId: String = ""

    companion object {
        fun newInstance(storyId: String) =
            StoryB2CDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("story_id", storyId)
                }
            }
    }

    override fun getLayoutResId(): Int =
        R.layout.fragment_story_b2c_detail

    /**
     * Requires a non-null view. The three views stay null until this runs.
     */
    override fun onContentInflated(view: View?) {
        view!!.run {
            titleView = findViewById<TextView>(R.id.detailName)
            descriptionView = findViewById<TextView>(R.id.descriptionView)
            scrollView = findViewById<ScrollView>(R.id.scrollView)
        }
    }

    /**
     * Ignored until storyData is loaded; play then uses storyId, not the loaded data.
     */
    override fun onTitleClick() {
        storyData?.let {
            storyB2CPlayUtils.play(storyId)
        }
    }

    /**
     * Zero or one page hides the info area. pages[index] needs at least one page, or it throws
     * IndexOutOfBoundsException.
     */
    private fun showCurrent() {
        if (pages.size <= 1) {
            hideInfo()
        }

        val page = pages[index]
        bindContent(page)
        loadPoster(page)
        // "s_audio", "s_pict" and "s_text" map to their string titles; any other type leaves the
        // title unchanged.
        when (page.type) {
            "s_audio" -> setTitle(getString(R.string.title_audio))
            "s_pict" -> setTitle(getString(R.string.title_pict))
            "s_text" -> setTitle(getString(R.string.title_text))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        hidePrimaryButton()
        setActionBarColor(R.color.colorLoginButton)
        // A fragment that already holds data does not reload or reread its id.
        if (storyData == null) {
            storyId = arguments.getString("story_id", "")
            presenter.loadData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    override fun showStoryData(data: StoryDetailData) {
        storyData = data
        // Replaces the initial empty list with the loaded pages.
        pages = storyData!!.pages
        showCurrent()
    }

    override fun <T> runTask(msg: CharSequence, func: Callable<T>) {
        BackgroundTaskRunner.run(this, msg.toString(), func)
    }

    /**
     * Both overloads run the task the same way; minDelay is not passed on.
     */
    override fun <T> runTask(msg: CharSequence, minDelay: Int, func: Callable<T>) {
        BackgroundTaskRunner.run(this, msg.toString(), func)
    }

    override fun dismissLoading(loading: ProgressDialog) {
        loading.dismiss()
    }

    override fun createLoadingDialog(): ProgressDialog {
        val activity = activity as StoryB2CDetailActivity
        return activity.createProgressDialog(activity)
    }

    /**
     * An empty or null description hides the scroll view; otherwise the text is set.
     */
    private fun bindContent(data: StoryPage) {
        titleView!!.text = data.title
        if (TextUtils.isEmpty(data.description)) {
            scrollView!!.visibility = View.GONE
        } else {
            descriptionView!!.text = data.description
        }
    }

    /**
     * The avatar gets the bundled poster, scaled to the screen's width and height in pixels. The
     * background first shows bg_detail, then ImageLoader is asked to load the page's imageUrl into
     * the same view.
     */
    private fun loadPoster(data: StoryPage) {
        val display = DimensionUtils.displayMetrics(activity)
        imageAvatar.background = BitmapDrawable(
            resources,
            DimensionUtils.scaledBitmap(resources, R.drawable.poster_xs, display.widthPixels, display.heightPixels)
        )
        imageBackground.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.bg_detail))

        val posterUrl = data.imageUrl
        ImageLoader.load(activity, posterUrl, imageBackground)
    }
}
