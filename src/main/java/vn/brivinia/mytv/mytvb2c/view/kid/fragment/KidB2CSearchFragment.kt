/*
 * Kid-section search screen built on the shared B2C search fragment. search forwards a query and
 * skip offset to the contract presenter, and results arrive through showResults, which pages them
 * and adds them as content cards. hasMore is set from each page's size and is what canLoadMore
 * reports for further paging. Background work and its failures run through BackgroundTaskRunner,
 * with progress dialogs supplied by the hosting KidB2CSearchActivity, and a clicked item either
 * plays directly or opens its detail screen.
 */
package vn.brivinia.mytv.mytvb2c.view.kid.fragment

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.leanback.widget.Presenter
import java.util.concurrent.Callable
import unnamed.BackgroundTaskRunner
import unnamed.ClipB2CPlayUtils
import unnamed.ContentCardPresenter
import unnamed.ContentItem
import unnamed.KidB2CSearchContract
import vn.brivinia.mytv.R
import vn.brivinia.mytv.dialog.SingleButtonDialog
import vn.brivinia.mytv.mytvb2c.view.kid.activity.KidB2CDetailActivity
import vn.brivinia.mytv.mytvb2c.view.kid.activity.KidB2CSearchActivity
import vn.brivinia.mytv.mytvb2c.view.base.BaseB2CSearchFragment

class KidB2CSearchFragment : BaseB2CSearchFragment<ContentItem>(), KidB2CSearchContract.View {
    override lateinit var presenter: KidB2CSearchContract.Presenter
    /**
     * True only while the last page arrived full (17 items); canLoadMore reads it to allow another
     * page request.
     */
    var hasMore = false
    /**
     * Built on first access, which is the first single-content click, so the fragment must be
     * attached to its activity then.
     */
    val clipB2CPlayUtils: ClipB2CPlayUtils by lazy { ClipB2CPlayUtils(activity) }

    override fun createPresenter(): Presenter {
        // Throws if the fragment is detached from its activity when the card presenter is
        // requested.
        return ContentCardPresenter(activity!!)
    }

    companion object {
        fun newInstance(): KidB2CSearchFragment {
            return KidB2CSearchFragment()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setSearchHint(R.string.search_hint)
    }

    override fun onDestroy() {
        super.onDestroy()
        // presenter is lateinit, so this throws if it was never assigned.
        presenter.destroy()
    }

    override fun showResults(data: MutableList<ContentItem>) {
        // The no-data dialog appears only when the page is empty and nothing is shown yet; an
        // empty later page falls through, clears hasMore and adds nothing.
        if ((data.size == 0) && ((adapter == null || adapter!!.size() == 0))) {
            SingleButtonDialog.newInstance(getString(R.string.no_data))
                .show(activity!!.supportFragmentManager, "SingleButtonDialog")
            return
        }
        // A result list of 17 items means another page exists; the extra item is dropped
        if (data.size == 17) {
            hasMore = true
            data.removeAt(data.size - 1)
        } else {
            // Any other size, e.g. 5, marks this as the last page.
            hasMore = false
        }
        addItems(data)
    }

    override fun <T> runWithLoading(msg: CharSequence, func: Callable<T>) {
        BackgroundTaskRunner.execute(this, msg.toString(), func)
    }

    override fun search(query: String?, skip: Int) {
        // query is asserted non-null, so a null query throws here instead of reaching the
        // presenter.
        presenter.search(query!!, skip)
    }

    override fun canLoadMore(): Boolean {
        return hasMore
    }

    override fun createProgressDialog(): ProgressDialog {
        // Throws ClassCastException if hosted by any activity other than KidB2CSearchActivity.
        return (activity as KidB2CSearchActivity).createProgressDialog(activity)
    }

    override fun dismissProgressDialog(loading: ProgressDialog) {
        loading.dismiss()
    }

    override fun <T> handleErrorAndRun(msg: CharSequence, code: Int, func: Callable<T>) {
        // Code 40101 shows the no-data dialog and func is not run; any other code runs func in the
        // background with msg.
        if (code == 40101) {
            SingleButtonDialog.newInstance(getString(R.string.no_data))
                .show(activity!!.supportFragmentManager, "SingleButtonDialog")
        } else {
            BackgroundTaskRunner.execute(this, msg.toString(), func)
        }
    }

    override fun onItemClicked(item: ContentItem?) {
        super.onItemClicked(item)
        if (item != null) {
            // contentSingle equal to 1 plays the item in place through clipB2CPlayUtils; any other
            // value opens KidB2CDetailActivity keyed by content_id.
            if (item.contentSingle.toInt() == 1) {
                clipB2CPlayUtils.play(item)
            } else {
                val intent = Intent(activity, KidB2CDetailActivity::class.java)
                intent.putExtra("content_id", item.contentId)
                startActivity(intent)
            }
        }
    }
}
