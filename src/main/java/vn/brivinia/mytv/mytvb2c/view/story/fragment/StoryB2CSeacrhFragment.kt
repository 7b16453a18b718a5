/*
 * Story search screen built on BaseB2CSearchFragment: it passes queries to the presenter, shows
 * results as content cards and opens the detail screen for a clicked card. Results arrive in pages
 * through showData, which sets hasMore, and canLoadMore reports that flag back. Errors go through
 * BackgroundTaskRunner, and the loading dialog comes from the host activity, which must be
 * StoryB2CSearchActivity.
 */
package vn.brivinia.mytv.mytvb2c.view.story.fragment

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.leanback.widget.Presenter

import java.util.concurrent.Callable

import unnamed.BackgroundTaskRunner
import unnamed.SearchContract
import unnamed.SearchItem
import unnamed.ContentCardPresenter

import vn.brivinia.mytv.dialog.SingleButtonDialog
import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity
import vn.brivinia.mytv.mytvb2c.view.story.activity.StoryB2CDetailActivity
import vn.brivinia.mytv.mytvb2c.view.story.activity.StoryB2CSearchActivity
import vn.brivinia.mytv.mytvb2c.view.base.BaseB2CSearchFragment

class StoryB2CSeacrhFragment : BaseB2CSearchFragment<SearchItem>(), SearchContract.View {

    /**
     * Must be assigned before search or onDestroy, or access throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var presenter: SearchContract.Presenter
    private var hasMore: Boolean = false

    companion object {

        fun newInstance(): StoryB2CSeacrhFragment {
            return StoryB2CSeacrhFragment()
        }
    }

    override fun createPresenter(): Presenter {
        return ContentCardPresenter(activity!!)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setSearchHint(2131624349)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    override fun showData(data: MutableList<SearchItem>) {
        val rows = rowsAdapter
        // An empty result only shows the no-result dialog when nothing is displayed yet; an empty
        // later page falls through and adds nothing.
        if (data.size == 0 && (rows == null || rows.size() == 0)) {
            val dialog = SingleButtonDialog.newInstance(getString(2131624284))
            dialog.show(activity!!.supportFragmentManager, "SingleButtonDialog")
            return
        }
        // a full page carries one extra item that only signals more results
        hasMore = if (data.size == 17) {
            // With 17 items, the last is dropped and 16 are shown, while 16 or fewer mean there is
            // no next page.
            data.removeAt(data.size - 1)
            true
        } else {
            false
        }
        addItems(data)
    }

    override fun <T> showError(msg: CharSequence, func: Callable<T>) {
        BackgroundTaskRunner.run(this, msg.toString(), func)
    }

    override fun showLoading(): ProgressDialog {
        val activity1: BaseB2CActivity = activity as StoryB2CSearchActivity
        return activity1.createProgressDialog(activity)
    }

    override fun hideLoading(loading: ProgressDialog) {
        loading.dismiss()
    }

    override fun canLoadMore(): Boolean {
        return hasMore
    }

    /**
     * Behaves like the other overload, and the int is ignored.
     */
    override fun <T> showError(msg: CharSequence, i: Int, func: Callable<T>) {
        BackgroundTaskRunner.run(this, msg.toString(), func)
    }

    override fun search(query: String?, i: Int) {
        // The query must be non-null here.
        presenter.search(query!!, i)
    }

    override fun onItemClicked(obj: SearchItem?) {
        if (obj != null) {
            val intent = Intent(activity, StoryB2CDetailActivity::class.java)
            // The detail screen receives the item's id under "content_id".
            intent.putExtra("content_id", obj.id)
            startActivity(intent)
        }
    }
}
