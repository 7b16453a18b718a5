/*
 * Shows a category screen as leanback rows: the presenter loads a MovieHomeData, setData stores it
 * and calls the base class's setupRows, and both the header adapter and the movie rows are built
 * from that stored data. Clicks go to other screens: a category with node type "1" opens another
 * category screen, any other category opens a list screen, and a movie opens its detail screen.
 * The title passed to newInstance is read back as the initial query. Background work goes through
 * BackgroundTaskRunner, with a progress dialog supplied by the host activity.
 */
package vn.brivinia.mytv.mytvb2c.view.danet.fragment

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import java.util.concurrent.Callable

import unnamed.BackgroundTaskRunner
import unnamed.CategoryPresenter
import unnamed.DanetB2CCateContract
import unnamed.MovieCardPresenter
import unnamed.MovieCate
import unnamed.MovieHomeData
import unnamed.MovieItem

import vn.brivinia.mytv.mytvb2c.view.base.BaseRowsFragment
import vn.brivinia.mytv.mytvb2c.view.danet.activity.DanetB2CCateActivity
import vn.brivinia.mytv.mytvb2c.view.danet.activity.DanetB2CListActivity
import vn.brivinia.mytv.mytvb2c.view.movie.activity.MovieB2CDetailActivity

class DanetB2CCateFragment : BaseRowsFragment<MovieCate, MovieItem>(), DanetB2CCateContract.View {
    override lateinit var presenter: DanetB2CCateContract.Presenter
    /**
     * Null until setData runs. getHeaderAdapter and createRows use !! on it, so calling either
     * before the presenter delivers data throws a NullPointerException.
     */
    private var data: MovieHomeData? = null

    override fun getHeaderAdapter(): ArrayObjectAdapter {
        return ArrayObjectAdapter(CategoryPresenter(activity)).apply {
            addAll(0, data!!.categories)
        }
    }

    override fun getInitialQuery(): String {
        // Needs arguments to be set, as newInstance does. A fragment built without them throws
        // here, and a missing "title" key gives "".
        return arguments!!.getString("title", "")
    }

    override fun createRows(): MutableList<ListRow> {
        return mutableListOf<ListRow>().apply {
            // Each movie group becomes one row, and header ids start at 1, so the third group gets
            // id 3.
            data!!.movies.forEachIndexed { i, it ->
                add(ListRow(HeaderItem(i + 1L, it.title), ArrayObjectAdapter(MovieCardPresenter(activity)).apply {
                    for (item in it.items) {
                        add(item)
                    }
                }))
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Only load once; data survives until the fragment is recreated
        if (data == null) {
            presenter.loadData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with the loadData call in onActivityCreated and runs when the fragment is
        // destroyed.
        presenter.detach()
    }

    override fun <T> runWithProgress(message: CharSequence, func: Callable<T>) {
        BackgroundTaskRunner.execute(this, message.toString(), func)
    }

    /**
     * The type argument is ignored, so both overloads do the same thing.
     */
    override fun <T> runWithProgress(message: CharSequence, type: Int, func: Callable<T>) {
        BackgroundTaskRunner.execute(this, message.toString(), func)
    }

    override fun setData(data: MovieHomeData) {
        this.data = data
        setupRows()
    }

    override fun createProgressDialog(): ProgressDialog {
        // Casts the host, so this works only inside DanetB2CCateActivity; any other host throws
        // ClassCastException.
        return (activity as DanetB2CCateActivity).createProgressDialog(activity)
    }

    override fun dismissProgressDialog(loading: ProgressDialog) {
        loading.dismiss()
    }

    override fun onCategoryClicked(item: MovieCate?, index: Int) {
        item?.apply {
            // Node type "1" has sub-categories; anything else opens the movie list
            if (cateNodeType == "1") {
                startActivity(Intent(activity, DanetB2CCateActivity::class.java).apply {
                    putExtra("title", cateName)
                    putExtra("cate_id", cateId)
                    putExtra("cate_code", cateCode)
                    putExtra("cate_node_type", cateNodeType)
                })
            } else {
                // Sends the same extras as the sub-category branch, so the list screen gets the
                // item's node type unchanged.
                startActivity(Intent(activity, DanetB2CListActivity::class.java).apply {
                    putExtra("cate_id", cateId)
                    putExtra("cate_code", cateCode)
                    putExtra("cate_node_type", cateNodeType)
                    putExtra("title", cateName)
                })
            }
        }
    }

    override fun onContentClicked(item: MovieItem?, index: Int) {
        item?.apply {
            startActivity(Intent(activity, MovieB2CDetailActivity::class.java).apply {
                putExtra("movie_id", id)
                putExtra("type_id", typeId)
            })
        }
    }

    companion object {
        fun newInstance(title: String): DanetB2CCateFragment {
            return DanetB2CCateFragment().apply {
                arguments = Bundle().apply {
                    // getInitialQuery reads this back under the same "title" key.
                    putString("title", title)
                }
            }
        }
    }
}
