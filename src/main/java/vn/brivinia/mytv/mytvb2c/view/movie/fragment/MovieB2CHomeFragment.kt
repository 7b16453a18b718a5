/*
 * Builds a leanback rows screen of movies: a fixed header list of six categories made in onCreate,
 * plus one row per movie group in the HomeData the presenter hands to showHomeData. On every
 * resume, existing rows are cleared and the adapter dropped before presenter.start() runs, so rows
 * appear again only when showHomeData is called. Header clicks open a category screen or another
 * home activity chosen by position. Card clicks open the detail screen with the movie's id and
 * type id, and reload opens the search screen.
 */
package vn.brivinia.mytv.mytvb2c.view.movie.fragment

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow

import java.util.concurrent.Callable

import unnamed.BackgroundTaskRunner
import unnamed.CategoryPresenter
import unnamed.HomeData
import unnamed.MovieCardPresenter
import unnamed.MovieCate
import unnamed.MovieHomeContract
import unnamed.MovieItem

import brivinia.mytv.data.model.response.CateModel
import vn.brivinia.mytv.mytvb2c.view.base.BaseRowsFragment
import vn.brivinia.mytv.mytvb2c.view.danet.activity.DanetB2CHomeActivity
import vn.brivinia.mytv.mytvb2c.view.fafilm.activity.FafilmSplashActivity
import vn.brivinia.mytv.mytvb2c.view.fimplus.activity.FimPlusB2CHomeActivity
import vn.brivinia.mytv.mytvb2c.view.movie.activity.MovieB2CCateActivity
import vn.brivinia.mytv.mytvb2c.view.movie.activity.MovieB2CDetailActivity
import vn.brivinia.mytv.mytvb2c.view.movie.activity.MovieB2CHomeActivity
import vn.brivinia.mytv.mytvb2c.view.movie.activity.MovieB2CSearchActivity

class MovieB2CHomeFragment : BaseRowsFragment<MovieCate, MovieItem>(), MovieHomeContract.View {

    companion object {
        /**
         * Stores the title in the arguments under "title", which getInitialQuery reads back,
         * falling back to an empty string when it is absent.
         */
        fun newInstance(title: String): MovieB2CHomeFragment {
            return MovieB2CHomeFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                }
            }
        }
    }

    /**
     * Set only by showHomeData; createRows reads it with !!, so rows may only be built after data
     * has arrived.
     */
    private var homeData: HomeData? = null

    override fun getInitialQuery(): String =
        arguments.getString("title", "")

    /**
     * Its order fixes both the header order in getHeaderAdapter and the positions that
     * onCategoryClicked switches on.
     */
    private val cateModels = mutableListOf<CateModel>()
    override lateinit var presenter: MovieHomeContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The position of each entry is the one handled in onCategoryClicked
        if (cateModels.isEmpty()) {
            // The isEmpty guard stops a repeated onCreate on the same instance from appending a
            // duplicate set of six entries.
            cateModels.add(CateModel(0, 2131624231, 2131165428))
            cateModels.add(CateModel(1, 2131624230, 2131165427))
            cateModels.add(CateModel(2, 2131624035, 2131165368))
            cateModels.add(CateModel(3, 2131624236, 2131165424))
            cateModels.add(CateModel(4, 2131624237, 2131165425))
            cateModels.add(CateModel(5, 2131624238, 2131165426))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is lateinit, so it must have been assigned before the fragment is
        // destroyed.
        presenter.destroy()
    }

    override fun reload() {
        startActivity(Intent(activity, MovieB2CSearchActivity::class.java))
    }

    override fun <T> runTask(msg: CharSequence, func: Callable<T>) {
        // Both runTask overloads pass this fragment, the message as a String and the task to
        // BackgroundTaskRunner.
        BackgroundTaskRunner.run(this, msg.toString(), func)
    }

    override fun <T> runTask(msg: CharSequence, reason: Int, func: Callable<T>) {
        BackgroundTaskRunner.run(this, msg.toString(), func)
    }

    override fun showHomeData(data: HomeData) {
        // The data is stored before setupRows so that createRows can read it, and scheduleReload
        // runs only once the rows exist.
        this.homeData = data
        setupRows()

        scheduleReload()
    }

    override fun getHeaderAdapter(): ArrayObjectAdapter {
        val adapter = ArrayObjectAdapter(CategoryPresenter(activity))
        for (m in cateModels) {
            // Each header is a MovieCate built with null and zero constructor values and then
            // given only the name and icon fields of the matching CateModel.
            val movieCate = MovieCate(null, null, 0).apply {
                cateNameRes = m.cateNameRes
                cateIconRes = m.cateIconRes
            }
            adapter.add(movieCate)
        }
        return adapter
    }

    override fun createRows(): List<ListRow> {
        val rows = mutableListOf<ListRow>()
        for (i in 0 until homeData!!.movies.size) {
            val movie = homeData!!.movies[i]
            val title = movie.title
            // Header ids start at 1: the group at index 0 gets id 1 and the group at index 2 gets
            // id 3, so ids follow the order of homeData.movies.
            val header = HeaderItem(i + 1L, title)
            // Each row gets its own adapter, filled with that group's items in order; a group with
            // no items still yields an empty row.
            val listRowAdapter = ArrayObjectAdapter(MovieCardPresenter(activity))
            for (item in movie.items) {
                listRowAdapter.add(item)
            }
            val listRow = ListRow(header, listRowAdapter)
            rows += listRow
        }
        return rows
    }

    override fun createProgressDialog(): ProgressDialog {
        // The cast holds only while the fragment is hosted by MovieB2CHomeActivity; any other host
        // throws ClassCastException.
        return (activity as MovieB2CHomeActivity).createProgressDialog(activity)
    }

    override fun dismissProgress(loading: ProgressDialog) {
        loading.dismiss()
    }

    override fun onCategoryClicked(item: MovieCate?, position: Int) {
        // Stays null for a null item or a position outside 0 to 5, and then nothing starts. For
        // example, position 1 opens the category screen with type "series" and the header's
        // resolved name as title, while positions 3 to 5 open other home activities with no
        // extras.
        var intent:Intent? = null
        if (item != null) {
            when(position) {
                0-> {
                    intent = Intent(activity, MovieB2CCateActivity::class.java).apply {
                        putExtra("type", "single")
                        putExtra("title", getString(item.cateNameRes))
                    }
                }
                1-> {
                    intent = Intent(activity, MovieB2CCateActivity::class.java).apply {
                        putExtra("type", "series")
                        putExtra("title", getString(item.cateNameRes))
                    }
                }
                2-> {
                    intent = Intent(activity, MovieB2CCateActivity::class.java).apply {
                        putExtra("type", "free")
                        putExtra("title", getString(item.cateNameRes))
                    }
                }
                3-> {
                    intent = Intent(activity, DanetB2CHomeActivity::class.java)
                }
                4-> {
                    intent = Intent(activity, FafilmSplashActivity::class.java)
                }
                5-> {
                    intent = Intent(activity, FimPlusB2CHomeActivity::class.java)
                }
            }
        }
        if (intent != null)
            startActivity(intent)
    }

    override fun onContentClicked(item: MovieItem?, position: Int) {
        // Null items are ignored; otherwise the detail screen receives both the id and the typeId.
        if (item != null) {
            val intent = Intent(activity, MovieB2CDetailActivity::class.java).apply {
                putExtra("movie_id", item.id)
                putExtra("type_id", item.typeId)
            }
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()

        // Clearing and nulling rowsAdapter before presenter.start() leaves no rows from an earlier
        // visit.
        if (rowsAdapter != null) {
            clearRows()
            rowsAdapter = null
        }

        presenter.start()
    }

}
