/*
 * Builds the home rows for the Danet section. Each onResume clears any existing rows and asks the
 * presenter for fresh MovieHomeData; setData stores it, rebuilds the rows through the base class,
 * then calls scheduleReload. Category headers come from the loaded categories, and each movie
 * group becomes a row of cards. Clicking a category always opens DanetB2CCateActivity with node
 * type "1", clicking a movie opens its detail screen, and reload opens the search screen with type
 * id "25".
 */
package vn.brivinia.mytv.mytvb2c.view.danet.fragment

import android.app.ProgressDialog
import android.content.Intent
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import java.util.concurrent.Callable

import unnamed.BackgroundTaskRunner
import unnamed.CategoryPresenter
import unnamed.DanetB2CHomeContract
import unnamed.MovieCardPresenter
import unnamed.MovieCate
import unnamed.MovieHomeData
import unnamed.MovieItem

import vn.brivinia.mytv.R
import vn.brivinia.mytv.mytvb2c.view.base.BaseRowsFragment
import vn.brivinia.mytv.mytvb2c.view.danet.activity.DanetB2CCateActivity
import vn.brivinia.mytv.mytvb2c.view.danet.activity.DanetB2CHomeActivity
import vn.brivinia.mytv.mytvb2c.view.movie.activity.MovieB2CDetailActivity
import vn.brivinia.mytv.mytvb2c.view.movie.activity.MovieB2CSearchActivity

class DanetB2CHomeFragment : BaseRowsFragment<MovieCate, MovieItem>(), DanetB2CHomeContract.View {
    override lateinit var presenter: DanetB2CHomeContract.Presenter
    private var data: MovieHomeData? = null

    // Category id and code for each header position
    private var ids = arrayOf(
            arrayOf("6965", "0_6963_6965"),
            arrayOf("6967", "0_6963_6967"),
            arrayOf("6969", "0_6963_6969")
    )

    override fun getHeaderAdapter(): ArrayObjectAdapter {
        return ArrayObjectAdapter(CategoryPresenter(activity)).apply {
            // Unlike createRows, this accepts null or empty data and returns an empty adapter.
            if (data != null && data!!.categories.isNotEmpty()) {
                addAll(0, data!!.categories)
            }
        }
    }

    override fun getInitialQuery(): String {
        // newInstance sets no arguments, so the query comes from a string resource.
        return getString(R.string.myplus_danet)
    }

    override fun reload() {
        // Overrides the base reload to open the search screen instead. The type id "25" is passed
        // as a string.
        startActivity(Intent(activity, MovieB2CSearchActivity::class.java).apply {
            putExtra("type_id", "25")
        })
    }

    override fun createRows(): MutableList<ListRow> {
        return mutableListOf<ListRow>().apply {
            // Still uses !!, so this must run only after setData. Header ids start at 1.
            data!!.movies.forEachIndexed { i, it ->
                add(ListRow(HeaderItem(i + 1L, it.title), ArrayObjectAdapter(MovieCardPresenter(activity)).apply {
                    for (item in it.items) {
                        add(item)
                    }
                }))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.detach()
    }

    /**
     * Data loads on every resume, not just once as on the category screen, so coming back from a
     * detail screen refreshes the rows.
     */
    override fun onResume() {
        super.onResume()

        // Drop the previously shown rows so they are rebuilt from fresh data
        if (rowsAdapter != null) {
            clearRows()
            // Clearing data as well keeps getHeaderAdapter empty until the next setData.
            data = null
            rowsAdapter!!.clear()
        }

        // This also runs on the first resume, when rowsAdapter is still null and nothing has been
        // cleared.
        presenter.loadData()
    }

    override fun <T> runWithProgress(message: CharSequence, func: Callable<T>) {
        BackgroundTaskRunner.execute(this, message.toString(), func)
    }

    override fun <T> runWithProgress(message: CharSequence, type: Int, func: Callable<T>) {
        BackgroundTaskRunner.execute(this, message.toString(), func)
    }

    override fun setData(data: MovieHomeData) {
        this.data = data
        setupRows()
        // Called only after the rows are built from the new data.
        scheduleReload()
    }

    override fun createProgressDialog(): ProgressDialog {
        // Works only when hosted by DanetB2CHomeActivity; any other host throws
        // ClassCastException.
        return (activity as DanetB2CHomeActivity).createProgressDialog(activity)
    }

    override fun dismissProgressDialog(loading: ProgressDialog) {
        loading.dismiss()
    }

    override fun onCategoryClicked(item: MovieCate?, index: Int) {
        // A null item is ignored.
        item?.apply {
            startActivity(Intent(activity, DanetB2CCateActivity::class.java).apply {
                putExtra("title", cateName)
                // The id and code are the clicked item's own, whatever its header position. Node
                // type is fixed to "1", the value the category screen opens as sub-categories.
                putExtra("cate_id", cateId)
                putExtra("cate_code", cateCode)
                putExtra("cate_node_type", "1")
            })
        }
    }

    override fun onContentClicked(item: MovieItem?, index: Int) {
        // Uses the same detail extras as the category screen.
        item?.apply {
            startActivity(Intent(activity, MovieB2CDetailActivity::class.java).apply {
                putExtra("movie_id", id)
                putExtra("type_id", typeId)
            })
        }
    }

    companion object {
        fun newInstance(): DanetB2CHomeFragment {
            return DanetB2CHomeFragment()
        }
    }
}
