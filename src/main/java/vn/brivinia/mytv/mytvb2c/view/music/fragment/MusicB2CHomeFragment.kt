/*
 * Shows music content as leanback rows, with a header list of categories. On first attach the
 * fragment asks the presenter to load, and the presenter answers through showData with typed
 * DataModel entries. setupRows2 uses a Gson round trip to turn each entry into either the category
 * list read by getHeaderAdapter or a ListRow stored in rows5. createRows hands rows5 to the base
 * class when setupRows runs. Category clicks open the list activity with the category's name and
 * id, item clicks play the item, and an empty result shows a retry/back dialog instead of rows.
 */
package vn.brivinia.mytv.mytvb2c.view.music.fragment

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import java.util.concurrent.Callable
import unnamed.BackgroundTaskRunner
import unnamed.CATE
import unnamed.CategoryPresenter
import unnamed.ContentPresenter
import unnamed.DataModel
import com.google.gson.Gson
import unnamed.HomeDialogCallback
import unnamed.ITEM
import unnamed.MusicB2CHomeContract
import unnamed.MusicCateToken
import unnamed.MusicVideoToken
import vn.brivinia.mytv.R
import vn.brivinia.mytv.dialog.TwoButtonDialog
import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity
import vn.brivinia.mytv.mytvb2c.utils.playutils.MusicB2CPlayUtils
import vn.brivinia.mytv.mytvb2c.view.base.BaseRowsFragment
import vn.brivinia.mytv.mytvb2c.view.music.activity.MusicB2CHomeActivity
import vn.brivinia.mytv.mytvb2c.view.music.activity.MusicB2CListActivity
import vn.brivinia.mytv.mytvb2c.view.music.activity.MusicB2CSearchActivity

class MusicB2CHomeFragment : BaseRowsFragment<CATE, ITEM>(),
        MusicB2CHomeContract.View {

    override lateinit var presenter: MusicB2CHomeContract.Presenter

    /**
     * Lazy, so activity is read only on the first play, when the fragment is attached; the !!
     * throws if it is detached at that moment.
     */
    private val musicB2CPlayUtils by lazy { MusicB2CPlayUtils(activity!!) }

    /**
     * Holds the last presenter result, and its emptiness decides in onActivityCreated whether to
     * load; a recreated view on a kept instance with data therefore skips the request.
     */
    private val dataList = mutableListOf<DataModel<Any>>()
    /**
     * Replaced only when a "category" entry arrives; while it stays empty, getHeaderAdapter
     * returns null.
     */
    private var categories: List<CATE> = ArrayList()
    /**
     * Cleared and refilled on each non-empty showData; createRows returns this same list, so it
     * must be filled before setupRows is called.
     */
    private val rows5 = mutableListOf<ListRow>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (dataList.isEmpty())
            presenter.load()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    override fun reload() {
        startActivity(Intent(activity, MusicB2CSearchActivity::class.java))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * The cast throws ClassCastException if the fragment is hosted by any activity other than
     * MusicB2CHomeActivity.
     */
    override fun createProgressDialog(): ProgressDialog = (activity as MusicB2CHomeActivity).createProgressDialog(activity!!)

    override fun dismissProgressDialog(loading: ProgressDialog) = loading.dismiss()

    override fun <T> runInBackground(msg: CharSequence, func: Callable<T>) = BackgroundTaskRunner.run(this, msg.toString(), func)

    override fun <T> runInBackgroundWithKey(msg: CharSequence, key: Int, func: Callable<T>) = BackgroundTaskRunner.run(this, msg.toString(), func)

    /**
     * Returns the "title" argument set by newInstance, or an empty string when it is absent.
     */
    override fun getInitialQuery(): String = arguments.getString("title", "")!!

    override fun createRows(): List<ListRow> = rows5

    override fun onCategoryClicked(category: CATE?, position: Int) {
        super.onCategoryClicked(category, position)
        category?.let {
            Intent(activity, MusicB2CListActivity::class.java).apply {
                putExtra("title", it.name)
                putExtra("cate_id", it.id)
                startActivity(this)
            }
        }
    }

    override fun onContentClicked(content: ITEM?, position: Int) {
        super.onContentClicked(content, position)
        musicB2CPlayUtils.play(content)
    }

    override fun getHeaderAdapter(): ArrayObjectAdapter? {
        if (categories.isNotEmpty()) {
            val headerAdapter = ArrayObjectAdapter(CategoryPresenter(activity!!))
            // Categories are inserted from index 0, keeping the order Gson produced.
            headerAdapter.addAll(0, categories)
            return headerAdapter
        }
        return null
    }

    override fun showData(data: List<DataModel<Any>>) {
        dataList.clear()
        dataList.addAll(data)
        // On an empty result, rows5 and the adapter are left untouched, so any rows built earlier
        // stay as they were.
        if (dataList.isEmpty())
            TwoButtonDialog.newInstance(
                    getString(R.string.no_data),
                    getString(R.string.action_retry),
                    getString(R.string.action_back)
            ).apply {
                callback = HomeDialogCallback(this@MusicB2CHomeFragment)
                show((this@MusicB2CHomeFragment.activity as BaseB2CActivity).supportFragmentManager, "TwoButtonDialog")
            }
        else setupRows2()
    }

    private fun setupRows2() {
        // A new adapter is created on every rebuild, so rows from an earlier result are not
        // carried over.
        rowsAdapter = ArrayObjectAdapter(ListRowPresenter())
        rows5.clear()
        val gson = Gson()
        for (i in dataList.indices) {
            val data = dataList[i]
            // Serialising the untyped data and parsing it back with a type token turns Gson's
            // generic maps into typed CATE or ITEM objects.
            val json = gson.toJson(data.data, List::class.java)
            // The "category" entry feeds the header row; every other entry becomes a content row
            if (data.type == "category") {
                categories = gson.fromJson<List<CATE>>(json, MusicCateToken().type)
            } else {
                val objects = gson.fromJson<List<ITEM>>(json, MusicVideoToken().type)
                val listRowAdapter2 = ArrayObjectAdapter(ContentPresenter(activity!!))
                // Header ids follow the entry's position in dataList, counting the category entry
                // too: with the category at index 0 and a video list at index 1, that row gets id
                // 2.
                val header = HeaderItem((i + 1).toLong(), data.name)
                for (j in objects.indices) listRowAdapter2.add(objects[j])
                rows5.add(ListRow(header, listRowAdapter2))
            }

        }
        // Rows must be fully built before setupRows reads them through createRows; scheduleReload
        // runs only after that.
        setupRows()
        scheduleReload()
    }

    companion object {
        fun newInstance(title: String): MusicB2CHomeFragment {
            val hmf = MusicB2CHomeFragment()
            val args = Bundle()
            args.putString("title", title)
            hmf.arguments = args
            return hmf
        }
    }

    private var viewCache: HashMap<Any, Any>? = null

    private fun clearViewCache() {
        viewCache?.clear()
    }
}
