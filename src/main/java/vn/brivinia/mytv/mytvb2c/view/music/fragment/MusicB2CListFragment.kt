/*
 * Shows music items as a four-column paged grid. The first onActivityCreated asks the presenter
 * for the current page, and the items come back through showData into the base class's
 * onDataLoaded. Because hasPagination returns true, later pages are requested through
 * onPageRequested, and each request goes to presenter.loadPage. Clicking an item plays it.
 */
package vn.brivinia.mytv.mytvb2c.view.music.fragment

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.os.Bundle
import java.util.concurrent.Callable
import unnamed.BackgroundTaskRunner
import unnamed.ContentPresenter
import unnamed.ITEM
import unnamed.MusicB2CListContract
import vn.brivinia.mytv.mytvb2c.utils.playutils.MusicB2CPlayUtils
import vn.brivinia.mytv.mytvb2c.view.music.activity.MusicB2CListActivity
import vn.brivinia.mytv.views.base.BaseGridFragment

class MusicB2CListFragment : BaseGridFragment<ITEM>(), MusicB2CListContract.View {
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun getZoomLevel(): Int = 2

    override fun hasPagination(): Boolean = true

    override fun createProgressDialog(): ProgressDialog = (activity as MusicB2CListActivity).
            createProgressDialog(activity!!)

    override fun dismissProgressDialog(loading: ProgressDialog) = loading.dismiss()

    override fun <T> runInBackground(msg: CharSequence, func: Callable<T>) = BackgroundTaskRunner.run(this, msg.toString(), func)

    override fun <T> runInBackgroundWithKey(msg: CharSequence, key: Int, func: Callable<T>) = BackgroundTaskRunner.run(this, msg.toString(), func)

    companion object {
        // Used by both createItemPresenter and getColumnCount, so the card sizing and the grid's
        // column count stay in step.
        private const val NUM_COLUMNS = 4

        fun newInstance(title: String): MusicB2CListFragment {
            val lf = MusicB2CListFragment()
            val args = Bundle()
            args.putString("title", title)
            lf.arguments = args
            return lf
        }
    }

    override lateinit var presenter: MusicB2CListContract.Presenter

    private val musicB2CPlayUtils by lazy { MusicB2CPlayUtils(activity!!) }

    /**
     * Stops a second request and title reset when the view is recreated on the same fragment
     * instance.
     */
    private var firstLoad = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (firstLoad) {
            firstLoad = false
            // page comes from the base grid, so the first request uses whatever page it starts at.
            onPageRequested(page)
            // Reads the title put in by newInstance; the !! throws if the fragment was created
            // without arguments.
            title = arguments!!.getString("title", "")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    override fun createItemPresenter(): ContentPresenter = ContentPresenter(activity!!, NUM_COLUMNS)

    override fun showData(data: List<ITEM>) {
        onDataLoaded(data)
    }

    override fun onItemClick(content: ITEM?, position: Int) {
        super.onItemClick(content, position)
        musicB2CPlayUtils.play(content)
    }

    override fun onPageRequested(page: Int) {
        presenter.loadPage(page)
    }

    override fun getColumnCount(): Int = NUM_COLUMNS

    @SuppressLint("UseSparseArrays")
    private var viewCache: HashMap<Any, Any>? = null

    private fun clearViewCache() {
        viewCache?.clear()
    }
}
