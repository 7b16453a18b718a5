/*
 * Shows a paged grid of story items and opens the detail screen for a clicked item. On the first
 * onActivityCreated it requests the current page and sets the title from the arguments. Page
 * requests go to presenter.loadPage, and the presenter returns results through showItems, which
 * hands them to onDataLoaded. The firstLoad flag keeps a later activity creation from requesting
 * the page again or resetting the title.
 */
package vn.brivinia.mytv.mytvb2c.view.story.fragment

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.leanback.widget.Presenter
import unnamed.BackgroundTaskRunner
import unnamed.ContentCardPresenter
import unnamed.StoryContent
import unnamed.StoryListContract
import vn.brivinia.mytv.mytvb2c.view.story.activity.StoryB2CDetailActivity
import vn.brivinia.mytv.mytvb2c.view.story.activity.StoryB2CListActivity
import vn.brivinia.mytv.views.base.BaseGridFragment
import java.util.concurrent.Callable

class StoryB2CListFragment : BaseGridFragment<StoryContent>(), StoryListContract.View {
    companion object {
        fun newInstance(title: String) =
            StoryB2CListFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                }
            }
    }

    override lateinit var presenter: StoryListContract.Presenter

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

    /**
     * The host must be a StoryB2CListActivity, or the cast throws ClassCastException.
     */
    override fun createLoadingDialog(): ProgressDialog {
        val activity = activity as StoryB2CListActivity
        return activity.createProgressDialog(activity)
    }

    /**
     * Six columns; the same count also sizes the item cards through columnCount.
     */
    override fun getColumnCount(): Int =
        6

    override fun getZoomLevel(): Int =
        2

    override fun onPageRequested(page: Int) {
        presenter.loadPage(page)
    }

    override fun showItems(data: MutableList<StoryContent>) {
        onDataLoaded(data)
    }

    /**
     * A null item is ignored; otherwise its id goes to the detail screen as "content_id".
     */
    override fun onItemClick(item: StoryContent?, position: Int) {
        item?.run {
            val intent = Intent(activity, StoryB2CDetailActivity::class.java).apply {
                putExtra("content_id", id)
            }
            startActivity(intent)
        }
    }

    /**
     * Stays false after the first creation, so a recreated view does not reload.
     */
    private var firstLoad = true

    /**
     * Requires the fragment to be attached, since activity is dereferenced with !!.
     */
    override fun createItemPresenter(): Presenter = ContentCardPresenter(activity!!, columnCount)

    override fun hasPagination(): Boolean =
        true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (firstLoad) {
            firstLoad = false
            onPageRequested(page)
            // Requires arguments; a missing title gives an empty string.
            setTitle(arguments!!.getString("title", ""))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }
}
