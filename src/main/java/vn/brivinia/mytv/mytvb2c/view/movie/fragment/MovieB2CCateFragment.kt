/*
 * Shows a Leanback rows screen of film categories as headers and movie groups as rows, for one of
 * three modes chosen by the "type" argument. onCreate reads the mode; onActivityCreated then loads
 * once. "single" and "series" ask the presenter to load, and the presenter hands results back
 * through showCates and showMovies. "free" shows four fixed headers and loads nothing. cateList
 * and movieList hold the last results: getHeaderAdapter and createRows read them when the base
 * class calls them. Clicking a header opens a list activity, and clicking a card opens the detail
 * activity.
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
import java.util.ArrayList
import unnamed.CatePresenter
import unnamed.HomeData
import unnamed.MovieB2CCateContract
import unnamed.MovieCardPresenter
import unnamed.MovieCate
import unnamed.MovieItem
import vn.brivinia.mytv.mytvb2c.view.base.BaseRowsFragment
import vn.brivinia.mytv.mytvb2c.view.danet.activity.DanetB2CListActivity
import vn.brivinia.mytv.mytvb2c.view.fafilm.activity.FafilmB2CListActivity
import vn.brivinia.mytv.mytvb2c.view.fimplus.activity.FimPlusB2CListActivity
import vn.brivinia.mytv.mytvb2c.view.movie.activity.MovieB2CCateActivity
import vn.brivinia.mytv.mytvb2c.view.movie.activity.MovieB2CDetailActivity
import vn.brivinia.mytv.mytvb2c.view.movie.activity.MovieB2CListActivity

class MovieB2CCateFragment : BaseRowsFragment<MovieCate, MovieItem>(), MovieB2CCateContract.View {

    /**
     * Mode switch that picks the loader in onActivityCreated, the header source in
     * getHeaderAdapter and the routing in onCategoryClicked. It stays "single" until onCreate
     * overwrites it from the arguments.
     */
    var type: String = "single"

    /**
     * Filled only by showCates, which clears the list and refills it; it does not touch a header
     * adapter that was already built.
     */
    val cateList = mutableListOf<MovieCate>()
    val movieList = mutableListOf<HomeData.Movie>()

    /**
     * onActivityCreated can run again for the same instance when the view is recreated; this flag
     * stops a second load, and the kept lists are reused.
     */
    private var firstLoad = true
    // The free headers, in the order onCategoryClicked routes them: all free films, then Danet's,
    // Fafilm's and FimPlus's free films (names and icons as the film home's cards).
    val cateModels: ArrayList<MovieCate> = listOf(2131624228 to 2131165368, 2131624236 to 2131165424, 2131624237 to 2131165425, 2131624238 to 2131165426)
        .mapTo(ArrayList()) { MovieCate(null, null, 0).apply { cateNameRes = it.first; cateIconRes = it.second } }
    override lateinit var presenter: MovieB2CCateContract.Presenter

    companion object {
        /**
         * Both values travel in the arguments Bundle, so they survive recreation; onCreate and
         * getInitialQuery read them back by the same keys.
         */
        fun newInstance(title: String, type: String): MovieB2CCateFragment {
            val fragment = MovieB2CCateFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getInitialQuery(): String {
        // A missing "title" gives an empty query instead of null.
        return arguments.getString("title", "")
    }

    override fun getHeaderAdapter(): ArrayObjectAdapter? {
        val catePresenter = CatePresenter(activity)
        val adapter = ArrayObjectAdapter(catePresenter)
        // Each free header is a new MovieCate carrying only the name and icon resources from
        // cateModels, with null ids and 0. This is why onCategoryClicked routes free headers by
        // index and not by their fields.
        if (type == "free") {
            for (cate in cateModels) {
                val faCate = MovieCate(null, null, 0)
                faCate.cateNameRes = cate.cateNameRes
                faCate.cateIconRes = cate.cateIconRes
                adapter.add(faCate)
            }
        } else {
            // Copies cateList as it is at call time, so categories that arrive later need the
            // adapter to be asked for again.
            adapter.addAll(0, cateList)
        }
        return adapter
    }

    override fun createRows(): List<ListRow> {
        val rows = mutableListOf<ListRow>()
        if (movieList.isNotEmpty()) {
            var i = 0
            for (item in movieList) {
                // Pre-increment gives 1-based row ids: the first group gets id 1, the second 2,
                // and so on.
                val header = HeaderItem((++i).toLong(), item.title)
                val movieCardAdapter = ArrayObjectAdapter(MovieCardPresenter(activity))
                movieCardAdapter.addAll(0, item.items)
                rows.add(ListRow(header, movieCardAdapter))
            }
        }
        return rows
    }
    /**
     * Replaces every group, not appends, then rebuilds rows through setupRows, which calls
     * createRows.
     */
    override fun showMovies(childData: MutableList<HomeData.Movie>) {
        movieList.clear()
        movieList.addAll(childData)
        setupRows()
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState);
        if (firstLoad) {
            firstLoad = false
            // Any type other than these three loads nothing.
            when (type) {
                "single" -> {
                    presenter.loadSingle()
                }
                "series" -> {
                    presenter.loadSeries()
                }
                "free" -> {
                    // Nothing fills movieList in this mode here, so createRows returns no rows
                    // unless showMovies has been called.
                    setupRows()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onActivityCreated, so the mode is set before the load is chosen.
        type = arguments.getString("type", "single")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the presenter so it no longer calls back into this fragment.
        presenter.detach()
    }

    override fun createProgressDialog(): ProgressDialog {
        // The host activity must be MovieB2CCateActivity; any other host makes this cast throw
        // ClassCastException.
        return (activity as MovieB2CCateActivity).createProgressDialog(activity)
    }

    override fun dismissProgress(loading: ProgressDialog) {
        loading.dismiss()
    }

    override fun showCates(data: MutableList<MovieCate>) {
        cateList.clear()
        cateList.addAll(data)
    }

    /**
     * progressId is not passed on, so this method and runWithProgress both run func through
     * BackgroundTaskRunner with the message as a String.
     */
    override fun <T> runWithProgressId(msg: CharSequence, progressId: Int, func: Callable<T>) {
        BackgroundTaskRunner.run(this, msg.toString(), func)
    }

    override fun <T> runWithProgress(msg: CharSequence, func: Callable<T>) {
        BackgroundTaskRunner.run(this, msg.toString(), func)
    }

    /**
     * A null category does nothing. In free mode the header's position chooses the screen: 0 opens
     * the general list with type "free", type_id "-1" and empty category fields, 1 to 3 open the
     * provider lists with fixed category values, and any other index does nothing. Otherwise the
     * clicked category's own fields are forwarded with type "non-free".
     */
    override fun onCategoryClicked(oa: MovieCate?, index: Int) {
        oa?.let {
            if (type == "free") {
                when (index) {
                    0 -> {
                        val mIntent = Intent(activity, MovieB2CListActivity::class.java)
                        mIntent.putExtra("title", getString(2131624228))
                        mIntent.putExtra("type", "free")
                        mIntent.putExtra("type_id", "-1")
                        mIntent.putExtra("cate_id", "")
                        mIntent.putExtra("cate_code", "")
                        mIntent.putExtra("cate_node_type", "")
                        startActivity(mIntent)
                    }

                    1 -> {
                        val mIntent = Intent(activity, DanetB2CListActivity::class.java)
                        mIntent.putExtra("cate_id", "6969")
                        mIntent.putExtra("cate_code", "0_6963_6969")
                        mIntent.putExtra("cate_node_type", "1")
                        mIntent.putExtra("title", getString(2131624117))
                        startActivity(mIntent)
                    }

                    2 -> {
                        val mIntent = Intent(activity, FafilmB2CListActivity::class.java)
                        mIntent.putExtra("title", getString(2131624117))
                        mIntent.putExtra("cate_id", "7145")
                        startActivity(mIntent)
                    }
                    3 -> {
                        val mIntent = Intent(activity, FimPlusB2CListActivity::class.java)
                        // The FimPlus list reads its extras under these prefixed keys, not the
                        // plain keys used by the other two lists.
                        mIntent.putExtra("MyPlusListFragment:CateId", "7164")
                        mIntent.putExtra("MyPlusListFragment:PackageId", "")
                        mIntent.putExtra("MyPlusListFragment:CateCode", "0_6916")
                        mIntent.putExtra("MyPlusListFragment:CateNodeType", "2")
                        mIntent.putExtra("MyPlusListFragment:Title", getString(2131624117))
                        startActivity(mIntent)
                    }

                    else -> {

                    }
                }
            } else {
                val mIntent = Intent(activity, MovieB2CListActivity::class.java)
                mIntent.putExtra("title", it.cateName)
                mIntent.putExtra("type", "non-free")
                mIntent.putExtra("type_id", it.typeId)
                mIntent.putExtra("cate_id", it.cateId)
                mIntent.putExtra("cate_code", it.cateCode)
                mIntent.putExtra("cate_node_type", it.cateNodeType)
                startActivity(mIntent)
            }
        }
    }

    /**
     * A null item does nothing; otherwise the movie's id and type id go to the detail activity.
     */
    override fun onContentClicked(oa: MovieItem?, index: Int) {
        oa?.let {
            val mIntent = Intent(activity, MovieB2CDetailActivity::class.java)
            mIntent.putExtra("movie_id", it.id)
            mIntent.putExtra("type_id", it.typeId)
            startActivity(mIntent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
