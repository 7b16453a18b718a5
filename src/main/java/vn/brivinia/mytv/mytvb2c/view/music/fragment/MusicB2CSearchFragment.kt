/*
 * Music search screen. The base search fragment calls search with a term and a start index, and
 * this forwards them to presenter.search. Results return through showData, which appends them with
 * addItems and sets hasMore. canLoadMore reports hasMore so the base class knows whether to ask
 * for the next start index. Clicking an item plays it, and a search that finds nothing at all
 * shows a single-button no-data dialog.
 */
package vn.brivinia.mytv.mytvb2c.view.music.fragment

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.os.Bundle
import androidx.leanback.widget.Presenter
import java.util.concurrent.Callable
import unnamed.BackgroundTaskRunner
import unnamed.ContentPresenter
import unnamed.ITEM
import unnamed.MusicB2CSearchContract
import vn.brivinia.mytv.R
import vn.brivinia.mytv.dialog.SingleButtonDialog
import vn.brivinia.mytv.mytvb2c.utils.playutils.MusicB2CPlayUtils
import vn.brivinia.mytv.mytvb2c.view.music.activity.MusicB2CSearchActivity
import vn.brivinia.mytv.mytvb2c.view.base.BaseB2CSearchFragment

class MusicB2CSearchFragment : BaseB2CSearchFragment<ITEM>(), MusicB2CSearchContract.View {

    override lateinit var presenter: MusicB2CSearchContract.Presenter

    private val musicB2CPlayUtils by lazy { MusicB2CPlayUtils(activity!!) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setSearchHint(R.string.karaoke_search_hint)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    override fun createProgressDialog(): ProgressDialog =
            (activity as MusicB2CSearchActivity).createProgressDialog(activity!!)

    override fun dismissProgressDialog(loading: ProgressDialog) = loading.dismiss()

    override fun <T> runInBackground(msg: CharSequence, func: Callable<T>) = BackgroundTaskRunner.run(this, msg.toString(), func)

    override fun createPresenter(): Presenter = ContentPresenter(activity!!)

    override fun <T> runInBackgroundWithKey(msg: CharSequence, key: Int, func: Callable<T>) = BackgroundTaskRunner.run(this, msg.toString(), func)

    override fun onItemClicked(content: ITEM?) {
        super.onItemClicked(content)
        musicB2CPlayUtils.play(content)
    }

    override fun showData(data: MutableList<ITEM>) {
        // The dialog appears only when nothing is on screen yet; an empty later page falls
        // through, sets hasMore to false and adds nothing.
        if (data.size == 0 && (adapter?.size() ?: 0) == 0) {
            SingleButtonDialog.newInstance(getString(R.string.no_data))
                    .show(activity!!.supportFragmentManager, "SingleButtonDialog")
            return
        }
        // 17 items means another page exists; the extra item is dropped
        if (data.size == 17) {
            hasMore = true
            data.removeAt(data.size - 1)
        } else
            hasMore = false
        // For example, 17 results show 16 and keep paging, while 10 results show all 10 and stop
        // further loads.
        addItems(data)
    }

    override fun search(searchTerm: String?, startIndex: Int) {
        // The !! throws on a null term, so the base class must always pass text.
        presenter.search(searchTerm!!.toString(), startIndex)
    }

    override fun canLoadMore(): Boolean = hasMore

    /**
     * Starts false, so canLoadMore reports nothing more until the first page has set it.
     */
    private var hasMore = false

    companion object {
        fun newInstance() = MusicB2CSearchFragment()
    }

    @SuppressLint("UseSparseArrays")
    private var viewCache: HashMap<Any, Any>? = null

    private fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
