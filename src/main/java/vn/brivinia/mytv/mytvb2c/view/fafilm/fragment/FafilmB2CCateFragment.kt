/*
 * Shows one film category as a Leanback rows screen: the header adapter lists the subcategories
 * from the loaded MovieHomeData, and each movie group in it becomes a row of movie cards. On first
 * creation the presenter loads data and passes it back through setData, which stores it and calls
 * setupRows. Clicking a subcategory opens FafilmB2CListActivity, and clicking a movie opens
 * MovieB2CDetailActivity. onDestroy releases the presenter.
 */
package vn.brivinia.mytv.mytvb2c.view.fafilm.fragment

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import java.util.ArrayList
import java.util.concurrent.Callable
import unnamed.BackgroundTaskRunner
import unnamed.FafilmB2CCateContract
import unnamed.CategoryPresenter
import unnamed.MovieCardPresenter
import unnamed.MovieCate
import unnamed.MovieHomeData
import unnamed.MovieItem
import vn.brivinia.mytv.mytvb2c.view.base.BaseRowsFragment
import vn.brivinia.mytv.mytvb2c.view.fafilm.activity.FafilmB2CCateActivity
import vn.brivinia.mytv.mytvb2c.view.fafilm.activity.FafilmB2CListActivity
import vn.brivinia.mytv.mytvb2c.view.movie.activity.MovieB2CDetailActivity

class FafilmB2CCateFragment : BaseRowsFragment<MovieCate, MovieItem>(), FafilmB2CCateContract.View {
	companion object {
		/**
		 * Stores the title under "title" in the arguments so getInitialQuery can read it back.
		 */
		fun newInstance(title: String?): FafilmB2CCateFragment {
			val fragment = FafilmB2CCateFragment()
			val bundle = Bundle()
			bundle.putString("title", title)
			fragment.arguments = bundle
			return fragment
		}
	}

	private var data: MovieHomeData? = null
	override lateinit var presenter: FafilmB2CCateContract.Presenter

	/**
	 * Returns the title that newInstance stored, or an empty string when no title was stored.
	 */
	override fun getInitialQuery(): String = arguments.getString("title", "")
	override fun getHeaderAdapter(): ArrayObjectAdapter {
		val adapter = ArrayObjectAdapter(CategoryPresenter(activity))
		// Puts the loaded subcategories at the start of the adapter; this throws if setData has
		// not stored data yet.
		adapter.addAll(0, data!!.categories)
		return adapter
	}

	override fun createRows(): List<ListRow> {
		val rows = ArrayList<ListRow>()
		// Builds one ListRow for each movie group, keeping the order of data.movies, so the third
		// group gets header id 3.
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

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// Loads only when no data is held, so a fragment that kept its data does not fetch again
		// when its activity is recreated.
		if (data == null) presenter.loadData()
	}

	override fun onDestroy() {
		super.onDestroy()
		presenter.release()
	}

	override fun <T : Any?> runInBackground(msg: CharSequence, func: Callable<T>) {
		// Hands the task to BackgroundTaskRunner with this fragment and the message as text.
		BackgroundTaskRunner.a(this, msg.toString(), func)
	}

	override fun <T : Any?> runInBackground(msg: CharSequence, i: Int, func: Callable<T>) {
		// The Int argument is not passed on, so this overload behaves like the two-argument one.
		BackgroundTaskRunner.a(this, msg.toString(), func)
	}

	override fun setData(data: MovieHomeData) {
		this.data = data
		// Stores the data first because the row and header builders read the field.
		setupRows()
	}

	override fun createLoadingDialog(): ProgressDialog {
		// Throws ClassCastException unless the host is FafilmB2CCateActivity.
		val activity = activity as FafilmB2CCateActivity
		return activity.createProgressDialog(this.activity)
	}

	override fun hideLoading(dialog: ProgressDialog) {
		dialog.dismiss()
	}

	override fun onCategoryClicked(item: MovieCate?, position: Int) {
		// Null clicks do nothing.
		if (item != null) {
			val intent = Intent(activity, FafilmB2CListActivity::class.java)
			intent.putExtra("title", item.cateName)
			intent.putExtra("cate_id", item.cateId)
			startActivity(intent)
		}
	}

	override fun onContentClicked(item: MovieItem?, position: Int) {
		if (item != null) {
			val intent = Intent(activity, MovieB2CDetailActivity::class.java)
			intent.putExtra("movie_id", item.id)
			intent.putExtra("type_id", item.typeId)
			startActivity(intent)
		}
	}
}
