/*
 * Runs paged content searches. The search base calls search with a query and a page, the presenter
 * answers through showData, and the size of each result decides whether another page may be
 * loaded. A runWithLoading call with code 40101 shows a no-data dialog instead of running the
 * task. Clicked results play or open details, as on the other entertainment screens.
 */
package vn.brivinia.mytv.mytvb2c.view.entertainment.fragment

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.leanback.widget.Presenter
import unnamed.BackgroundTaskRunner
import unnamed.ContentModel
import unnamed.ContentPresenter
import unnamed.EntertainmentB2CSearchContract
import vn.brivinia.mytv.R
import vn.brivinia.mytv.dialog.SingleButtonDialog
import unnamed.ClipB2CPlayUtils
import vn.brivinia.mytv.mytvb2c.view.entertainment.activity.EntertainmentB2CSearchActivity
import vn.brivinia.mytv.mytvb2c.view.kid.activity.KidB2CDetailActivity
import vn.brivinia.mytv.mytvb2c.view.base.BaseB2CSearchFragment
import java.util.concurrent.Callable

class EntertainmentB2CSearchFragment : BaseB2CSearchFragment<ContentModel>(), EntertainmentB2CSearchContract.View {
    /**
     * Set by showData on every page and read by canLoadMore; it starts false, so nothing more is
     * loaded before the first result.
     */
    private var hasMoreResults: Boolean = false
    override lateinit var presenter: EntertainmentB2CSearchContract.Presenter

    private val clipB2CPlayUtils: ClipB2CPlayUtils by lazy { ClipB2CPlayUtils(activity) }

    companion object {
        fun newInstance(): EntertainmentB2CSearchFragment =
            EntertainmentB2CSearchFragment()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setSearchHint(R.string.type_something)
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun canLoadMore(): Boolean = hasMoreResults

    override fun createPresenter(): Presenter = ContentPresenter(activity as Context)

    /**
     * query!! throws if the base passes a null query.
     */
    override fun search(query: String?, page: Int) = presenter.search(query!!, page)

    override fun onItemClicked(item: ContentModel?) {
        super.onItemClicked(item)

        if (item != null) {
            // contentSingle goes through toInt and throws on non-numeric text; 1 plays at once,
            // and any other number opens the detail screen.
            if (item.contentSingle.toInt() == 1) clipB2CPlayUtils.play(item)
            else {
                val intent = Intent(activity, KidB2CDetailActivity::class.java)
                intent.putExtra("content_id", item.contentId)
                startActivity(intent)
            }
        }
    }

    override fun createLoading(): ProgressDialog =
        (activity as EntertainmentB2CSearchActivity).createProgressDialog(activity)

    override fun dismissLoading(loading: ProgressDialog) = loading.dismiss()

    override fun <T> runWithLoading(msg: CharSequence, func: Callable<T>) =
        BackgroundTaskRunner.runInBackground(
            this,
            msg.toString(),
            func
        )

    /**
     * For code 40101 only the dialog is shown and func never runs; every other code runs the task
     * in the background as usual.
     */
    override fun <T> runWithLoading(msg: CharSequence, code: Int, func: Callable<T>) {
        when (code) {
            40101 -> {
                val dialog =
                    SingleButtonDialog.newInstance(getString(R.string.no_data))
                dialog.show(activity!!.supportFragmentManager, "SingleButtonDialog")
            }
            else -> BackgroundTaskRunner.runInBackground(this, msg.toString(), func)
        }
    }

    override fun showData(data: MutableList<ContentModel>) {
        val adapter = adapter
        // The dialog appears only when the page is empty and nothing is shown yet; an empty later
        // page falls through, clears hasMoreResults and adds nothing.
        if (data.size == 0 && (adapter == null || adapter.size() == 0)) {
            val dialog = SingleButtonDialog.newInstance(getString(R.string.no_data))
            dialog.show(activity!!.supportFragmentManager, "SingleButtonDialog")
        } else {
            // One item beyond the page size signals that another page exists
            if (data.size == 17) {
                hasMoreResults = true
                // Example: 17 results keep 16 and allow another page, while 12 results add all 12
                // and make canLoadMore false.
                data.removeAt(data.size - 1)
            } else hasMoreResults = false

            addItems(data)
        }
    }
}
