/*
 * Shows the film home screen with three fixed category tiles in the header and rows of movie cards
 * built from the loaded MovieHomeData. The tiles come from the resource pairs in cateResources,
 * not from loaded data. Every onResume drops the old rows and data and asks the presenter to load
 * again. setData then builds the rows and calls scheduleReload. A click on a tile is handled by
 * its position, and a click on a movie opens its detail screen.
 */
package vn.brivinia.mytv.mytvb2c.view.fafilm.fragment

import android.app.ProgressDialog
import android.content.Intent
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import java.util.ArrayList
import java.util.concurrent.Callable
import unnamed.BackgroundTaskRunner
import unnamed.CategoryPresenter
import unnamed.FafilmB2CHomeContract
import unnamed.MovieCardPresenter
import unnamed.MovieCate
import unnamed.MovieHomeData
import unnamed.MovieItem
import vn.brivinia.mytv.R
import vn.brivinia.mytv.mytvb2c.view.base.BaseRowsFragment
import vn.brivinia.mytv.mytvb2c.view.fafilm.activity.FafilmB2CCateActivity
import vn.brivinia.mytv.mytvb2c.view.fafilm.activity.FafilmB2CHomeActivity
import vn.brivinia.mytv.mytvb2c.view.fafilm.activity.FafilmB2CListActivity
import vn.brivinia.mytv.mytvb2c.view.movie.activity.MovieB2CDetailActivity
import vn.brivinia.mytv.mytvb2c.view.movie.activity.MovieB2CSearchActivity

class FafilmB2CHomeFragment : BaseRowsFragment<MovieCate, MovieItem>(), FafilmB2CHomeContract.View {
	companion object {
		fun newInstance(): FafilmB2CHomeFragment = FafilmB2CHomeFragment()
	}

	private var data: MovieHomeData? = null
	override lateinit var presenter: FafilmB2CHomeContract.Presenter

	// title string and icon drawable resource ids of the fixed categories
	private val cateResources: Array<IntArray> = arrayOf(
			intArrayOf(2131624292, 2131165369),
			intArrayOf(2131624117, 2131165368),
			intArrayOf(2131624451, 2131165370)
	)

	override fun getInitialQuery(): String = getString(R.string.myplus_fafilm)
	override fun getHeaderAdapter(): ArrayObjectAdapter {
		val adapter = ArrayObjectAdapter(CategoryPresenter(activity))
		cateResources.forEach {
			// The tile has no name or id of its own and is shown only through the resource ids set
			// below.
			val cate = MovieCate(null, null, 0)
			cate.cateNameRes = it[0]
			cate.cateIconRes = it[1]
			adapter.add(cate)
		}
		return adapter
	}

	override fun createRows(): List<ListRow> {
		val rows = ArrayList<ListRow>()
		data!!.movies.forEachIndexed { i, row ->
			// header ids start at 1
			val header = HeaderItem((i + 1).toLong(), row.title)
			val listRowAdapter = ArrayObjectAdapter(MovieCardPresenter(activity))
			row.items.forEach {
				listRowAdapter.add(it)
			}
			rows.add(ListRow(header, listRowAdapter))
		}
		return rows
	}

	/**
	 * Overridden to open the search screen with type_id "22" instead of refetching rows.
	 */
	override fun reload() {
		val intent = Intent(activity, MovieB2CSearchActivity::class.java)
		intent.putExtra("type_id", "22")
		startActivity(intent)
	}

	override fun onDestroy() {
		super.onDestroy()
		presenter.release()
	}

	override fun onResume() {
		super.onResume()
		// On the first resume rowsAdapter is null, so only loadData runs. Later resumes clear the
		// old rows and data first, so the new result replaces them and is not added after them.
		if (rowsAdapter != null) {
			clearRows()
			data = null
			rowsAdapter.clear()
		}
		presenter.loadData()
	}

	override fun <T : Any?> runInBackground(msg: CharSequence, func: Callable<T>) {
		BackgroundTaskRunner.a(this, msg.toString(), func)
	}

	override fun <T : Any?> runInBackground(msg: CharSequence, i: Int, func: Callable<T>) {
		BackgroundTaskRunner.a(this, msg.toString(), func)
	}

	override fun setData(data: MovieHomeData) {
		this.data = data
		setupRows()
		// Called only after the rows are built from the new data.
		scheduleReload()
	}

	override fun createLoadingDialog(): ProgressDialog {
		// Throws ClassCastException unless the host is FafilmB2CHomeActivity.
		val activity = activity as FafilmB2CHomeActivity
		return activity.createProgressDialog(this.activity)
	}

	override fun hideLoading(dialog: ProgressDialog) {
		dialog.dismiss()
	}

	override fun onCategoryClicked(item: MovieCate?, position: Int) {
		if (item != null) {
			// Position 0 opens the category screen, position 1 opens the free-movie list, and any
			// other position opens the trailer list. Position must be 0 to 2 because it also
			// indexes cateResources to get the title.
			when (position) {
				0 -> {
					val intent = Intent(activity, FafilmB2CCateActivity::class.java)
					// This branch sends "cate_id", which FafilmB2CCateActivity receives, while the
					// list branches send "type_id".
					intent.putExtra("cate_id", "package_movie")
					intent.putExtra("title", getString(cateResources[position][0]))
					startActivity(intent)
				}
				1 -> {
					val intent = Intent(activity, FafilmB2CListActivity::class.java)
					intent.putExtra("type_id", "free_movie")
					intent.putExtra("title", getString(cateResources[position][0]))
					startActivity(intent)
				}
				else -> {
					val intent = Intent(activity, FafilmB2CListActivity::class.java)
					intent.putExtra("type_id", "trailer_movie")
					intent.putExtra("title", getString(cateResources[position][0]))
					startActivity(intent)
				}
			}
		}
	}

	override fun onContentClicked(item: MovieItem?, position: Int) {
		// Null clicks do nothing. Otherwise the movie id and type id go to MovieB2CDetailActivity.
		if (item != null) {
			val intent = Intent(activity, MovieB2CDetailActivity::class.java)
			intent.putExtra("movie_id", item.id)
			intent.putExtra("type_id", item.typeId)
			startActivity(intent)
		}
	}
}
