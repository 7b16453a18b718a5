/*
 * Shows the leanback home rows screen: five fixed headers built from the categoryItems resource
 * pairs, plus one content row of movies loaded by the presenter. onCreate creates a HomePresenter
 * with this view but keeps no reference, and presenter is not assigned in this class, so it must
 * be set before onResume calls loadData. Each onResume drops existing rows and loads again.
 * onMovieLoaded stores the result in movieData, builds rows through createRows, then calls
 * scheduleReload. Header clicks route by position to the category screen, the list screen or
 * settings, and card clicks open the movie detail screen.
 */
package vn.brivinia.mytv.mytvb2c.view.fimplus.fragment

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow

import java.util.HashMap
import java.util.concurrent.Callable

import unnamed.BackgroundTaskRunner
import unnamed.CategoryPresenter
import unnamed.HomeContract
import unnamed.HomeData
import unnamed.HomePresenter
import unnamed.MovieCardPresenter
import unnamed.MovieCate
import unnamed.MovieItem

import vn.brivinia.mytv.mytvb2c.view.base.BaseRowsFragment
import vn.brivinia.mytv.mytvb2c.view.fimplus.activity.FimPlusB2CCateActivity
import vn.brivinia.mytv.mytvb2c.view.fimplus.activity.FimPlusB2CHomeActivity
import vn.brivinia.mytv.mytvb2c.view.fimplus.activity.FimPlusB2CListActivity
import vn.brivinia.mytv.mytvb2c.view.movie.activity.MovieB2CDetailActivity
import vn.brivinia.mytv.mytvb2c.view.movie.activity.MovieB2CSearchActivity
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.activity.FimPlusSettingHomeActivity

class FimPlusB2CHomeFragment : BaseRowsFragment<MovieCate, MovieItem>(), HomeContract.View {
    companion object {
        fun newInstance(): FimPlusB2CHomeFragment {
            return FimPlusB2CHomeFragment()
        }
    }

    override lateinit var presenter: HomeContract.Presenter

    override fun getInitialQuery(): String {
        // R.string.myplus_fim_plus
        return getString(2131624238)
    }

    /**
     * Adds one header per categoryItems pair in array order, so the positions in onCategoryClicked
     * follow that order; each entry carries only resource ids, which the click handler resolves
     * with getString.
     */
    override fun getHeaderAdapter(): ArrayObjectAdapter {
        val headersAdapter = ArrayObjectAdapter(CategoryPresenter(activity as Context))
        for (cate in categoryItems) {
            val model = MovieCate(null, null, 0)
            model.cateNameRes = cate[0]
            model.cateIconRes = cate[1]
            headersAdapter.add(model)
        }
        return headersAdapter
    }

    override fun createRows(): MutableList<ListRow> {
        val rows = mutableListOf<ListRow>()
        // Needs movieData to be set, as onMovieLoaded does right before setupRows; if rows are
        // built while it is null, !! throws NullPointerException. The result is always exactly one
        // row, with header id 1.
        val header = HeaderItem(1, movieData!!.title)
        val adapter = ArrayObjectAdapter(MovieCardPresenter(activity as Context))
        adapter.addAll(0, movieData!!.items)
        rows.add(ListRow(header, adapter))
        return rows
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HomePresenter(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter; if presenter was never assigned, this throws
        // UninitializedPropertyAccessException.
        presenter.release()
    }

    override fun onResume() {
        super.onResume()
        // When rowsAdapter already exists, the old rows and movieData are dropped before loadData,
        // so each resume shows only the fresh result.
        if (rowsAdapter != null) {
            clearRows()
            movieData = null
            rowsAdapter.clear()
        }
        presenter.loadData()
    }

    override fun <T> runInBackground(msg: CharSequence, func: Callable<T>) {
        BackgroundTaskRunner.runTask(this, msg.toString(), func)
    }

    override fun <T> runInBackgroundWithCode(msg: CharSequence, requestCode: Int, func: Callable<T>) {
        BackgroundTaskRunner.runTask(this, msg.toString(), func)
    }

    /**
     * Opens the search screen with type_id "20" instead of fetching home data again.
     */
    override fun reload() {
        val intent = Intent(activity, MovieB2CSearchActivity::class.java)
        intent.putExtra("type_id", "20")
        startActivity(intent)
    }

    var movieData: HomeData.Movie? = null
    override fun onMovieLoaded(data: HomeData.Movie) {
        movieData = data
        setupRows()
        scheduleReload()
    }

    override fun createLoadingDialog(): ProgressDialog {
        // The host must be a FimPlusB2CHomeActivity or this cast throws ClassCastException.
        return (activity as FimPlusB2CHomeActivity).createProgressDialog(activity)
    }

    override fun dismissLoading(dialog: ProgressDialog) {
        dialog.dismiss()
    }

    override fun onCategoryClicked(cate: MovieCate?, position: Int) {
        // Positions 0 and 1 open the category screen for packages 6938 and 6925 with service 0, so
        // 6938 shows its two local headers there. Positions 2 and 3 open the list screen with
        // fixed string ids, position 4 opens settings, and any other position does nothing.
        when (position) {
            0 -> {
                val intent = Intent(activity, FimPlusB2CCateActivity::class.java)
                intent.putExtra("cate_id", 6938)
                intent.putExtra("service_id", 0)
                intent.putExtra("title", getString(cate!!.cateNameRes))
                startActivity(intent)
            }
            1 -> {
                val intent = Intent(activity, FimPlusB2CCateActivity::class.java)
                intent.putExtra("cate_id", 6925)
                intent.putExtra("service_id", 0)
                intent.putExtra("title", getString(cate!!.cateNameRes))
                startActivity(intent)
            }
            2 -> {
                val intent = Intent(activity, FimPlusB2CListActivity::class.java)
                // Every extra here is a fixed value; only the title comes from the clicked header.
                intent.putExtra("MyPlusListFragment:CateId", "7164")
                intent.putExtra("MyPlusListFragment:PackageId", "")
                intent.putExtra("MyPlusListFragment:CateCode", "")
                intent.putExtra("MyPlusListFragment:CateNodeType", "2")
                intent.putExtra("MyPlusListFragment:Title", getString(cate!!.cateNameRes))
                startActivity(intent)
            }
            3 -> {
                val intent = Intent(activity, FimPlusB2CListActivity::class.java)
                intent.putExtra("MyPlusListFragment:CateId", "-1")
                intent.putExtra("MyPlusListFragment:PackageId", "")
                intent.putExtra("MyPlusListFragment:CateCode", "")
                intent.putExtra("MyPlusListFragment:CateNodeType", "")
                intent.putExtra("MyPlusListFragment:Title", getString(cate!!.cateNameRes))
                startActivity(intent)
            }
            4 -> {
                // Because the configure block is empty and the options bundle is null, both
                // branches start the same intent; a negative requestCode asks for no result, so
                // onActivityResult is not called for it.
                val hostActivity = activity
                // No extra intent setup and no launch options
                val configure: Intent.() -> Unit = {}
                val bundle: Bundle? = null

                val intent = Intent(hostActivity, FimPlusSettingHomeActivity::class.java)
                intent.configure()
                if (Build.VERSION.SDK_INT >= 16) {
                    hostActivity.startActivityForResult(intent, -1, bundle)
                } else {
                    hostActivity.startActivityForResult(intent, -1)
                }
            }
        }
    }

    override fun onContentClicked(movie: MovieItem?, position: Int) {
        // A null card item is ignored; otherwise the detail screen receives the item's id and
        // typeId.
        if (movie != null) {
            val intent = Intent(activity, MovieB2CDetailActivity::class.java)
            intent.putExtra("movie_id", movie.id)
            intent.putExtra("type_id", movie.typeId)
            startActivity(intent)
        }
    }

    var viewCache: HashMap<*, *>? = null

    // Pairs of name string and icon drawable resource for each header entry
    private val categoryItems = arrayOf(
            intArrayOf(2131624292, 2131165369),
            intArrayOf(2131624285, 2131165367),
            intArrayOf(2131624117, 2131165368),
            intArrayOf(2131624472, 2131165332),
            intArrayOf(2131624004, 2131165410)
    )

    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Clears viewCache after the base view is gone; a null cache makes this a no-op.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
