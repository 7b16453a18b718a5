/*
 * Shows one level of a clip category tree as leanback rows. The presenter is started on every
 * resume and returns a mixed list through showData. An empty list brings up a retry/back dialog;
 * otherwise each entry is turned into category headers or content rows according to its type tag.
 * Categories are narrowed to the direct children of the parent id passed in the arguments, and
 * content rows appear only at the root level, where that id is "0". A click on a category opens a
 * deeper category screen or a flat list, and a click on content plays it or opens its detail
 * screen.
 */
package vn.brivinia.mytv.mytvb2c.view.entertainment.fragment

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.BackgroundTaskRunner
import unnamed.CategoryPresenter
import unnamed.ContentModel
import unnamed.ContentPresenter
import unnamed.EntertainmentB2CCateContract
import unnamed.TwoButtonCallback
import vn.brivinia.mytv.R
import vn.brivinia.mytv.dialog.TwoButtonDialog
import brivinia.mytv.data.model.response.ClipCateModel
import brivinia.mytv.data.model.response.ClipHomeModel
import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity
import unnamed.ClipB2CPlayUtils
import vn.brivinia.mytv.mytvb2c.view.base.BaseRowsFragment
import vn.brivinia.mytv.mytvb2c.view.entertainment.activity.EntertainmentB2CCateActivity
import vn.brivinia.mytv.mytvb2c.view.entertainment.activity.EntertainmentB2CListActivity
import vn.brivinia.mytv.mytvb2c.view.entertainment.activity.EntertainmentB2CSearchActivity
import vn.brivinia.mytv.mytvb2c.view.kid.activity.KidB2CDetailActivity
import java.util.concurrent.Callable

class EntertainmentB2CCateFragment : BaseRowsFragment<ClipCateModel, ContentModel>(),
    EntertainmentB2CCateContract.View {
    override lateinit var presenter: EntertainmentB2CCateContract.Presenter

    companion object {
        /**
         * The keys stored here must match those read back in onCreate (type_id, parent_id) and
         * getInitialQuery (title).
         */
        fun newInstance(title: String, typeId: String, parentId: String): EntertainmentB2CCateFragment {
            val fragment = EntertainmentB2CCateFragment()

            val args = Bundle()
            args.putString("title", title)
            args.putString("type_id", typeId)
            args.putString("parent_id", parentId)
            fragment.arguments = args

            return fragment
        }
    }

    private val clipB2CPlayUtils: ClipB2CPlayUtils by lazy { ClipB2CPlayUtils(activity) }
    /**
     * Filled by showData and read by buildRows; onResume empties it once rows already exist.
     */
    var contentItems: MutableList<ClipHomeModel<Any>> = mutableListOf()
    /**
     * A "category" entry in buildRows replaces this list wholesale, and filterCategories then
     * narrows it in place, so getHeaderAdapter sees only the direct children.
     */
    private var categories: MutableList<ClipCateModel> = mutableListOf()
    /**
     * Grows across buildRows calls until onResume clears it; createRows hands it out only at the
     * root level.
     */
    private val contentRows = mutableListOf<ListRow>()
    private var typeId: String = ""
    private var parentId: String = ""

    override fun getInitialQuery(): String = arguments.getString("title", "")

    override fun getHeaderAdapter(): ArrayObjectAdapter {
        val adapter = ArrayObjectAdapter(CategoryPresenter(activity as Context))
        adapter.addAll(0, categories)
        return adapter
    }

    /**
     * Linear scan that returns on the first match, so filterCategories costs O(n²) overall; it
     * must see the full, unfiltered list.
     */
    private fun hasChildrenOf(parent_id: String): Boolean {
        categories.forEach {
            if (it.parentId.equals(parent_id)) {
                return true
            }
        }
        return false
    }

    // Keeps only the categories directly under parentId and marks which of them have sub-categories
    private fun filterCategories() {
        val items = mutableListOf<ClipCateModel>()

        for (item in categories) {
            if (item.parentId.equals(parentId)) {
                // Without this case the root entry would count itself as its own child: for cateId
                // "0" with parentId "0", hasChildrenOf("0") finds that same entry and returns
                // true.
                if (item.parentId.equals("0") && item.cateId.equals("0")) {
                    item.hasChildren = false
                } else {
                    item.hasChildren = hasChildrenOf(item.cateId)
                }
                items.add(item)
            }
        }

        // Clearing waits until the loop ends because clearing earlier would empty the list that
        // hasChildrenOf scans.
        categories.clear()
        categories.addAll(items)
    }

    private fun buildRows() {
        val gson = Gson()
        // count is the index of the entry in contentItems and goes up for every entry, including
        // categories and skipped empty content, so header ids can have gaps: [category, content,
        // content] gives header ids 1 and 2.
        var count = 0

        contentItems.forEach { wrapper ->
            val json = gson.toJson(wrapper.data)

            // The untyped data is round-tripped through JSON so that Gson can rebuild it as a
            // typed list for its tag; entries with any other tag are ignored.
            when (wrapper.type) {
                "category" -> {
                    val clipCateToken = object : TypeToken<MutableList<ClipCateModel>>() {}
                    categories = gson.fromJson(json, clipCateToken.type)
                    filterCategories()
                }
                "content" -> {
                    val header = HeaderItem(count.toLong(), wrapper.title)
                    val content = gson.fromJson<MutableList<ContentModel>>(json, object : TypeToken<MutableList<ContentModel>>() {}.type)
                    // An empty content list adds no row at all.
                    if (content.isNotEmpty()) {
                        val presenter = ContentPresenter(activity as Context, typeId)
                        val adapter = ArrayObjectAdapter(presenter)
                        for (item in content) {
                            adapter.add(item)
                        }
                        contentRows.add(ListRow(header, adapter))
                    }
                }
            }
            count++
        }

        // Runs once, after categories have been filtered and every content row has been collected.
        setupRows()
        scheduleReload()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        typeId = arguments.getString("type_id", "")
        parentId = arguments.getString("parent_id", "")
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // A non-null rowsAdapter means rows were built on an earlier visit; the view and all three
        // lists are reset so that fresh data from start does not pile onto the old rows.
        if (rowsAdapter != null) {
            clearRows()
            rowsAdapter = null

            contentItems.clear()
            categories.clear()
            contentRows.clear()
        }

        presenter.start()
    }

    /**
     * Only the root level ("0") shows content rows; deeper levels show categories alone.
     */
    override fun createRows(): MutableList<ListRow> = if (parentId == "0") contentRows else mutableListOf()

    /**
     * Here reload opens the search screen scoped to the current type id instead of fetching data
     * again.
     */
    override fun reload() {
        val search = Intent(activity, EntertainmentB2CSearchActivity::class.java)
        search.putExtra("type_id", typeId)
        startActivity(search)
    }

    /**
     * hasChildren was set by filterCategories. A branch opens another screen of this kind with the
     * category as its parent, a leaf opens the flat list for that category id, and null is
     * ignored.
     */
    override fun onCategoryClicked(cate: ClipCateModel?, position: Int) {
        if (cate != null) {
            if (cate.hasChildren) {
                val intent = Intent(activity, EntertainmentB2CCateActivity::class.java)
                intent.putExtra("title", cate.cateName)
                intent.putExtra("type_id", typeId)
                intent.putExtra("parent_id", cate.cateId)
                startActivity(intent)
            } else {
                val intent = Intent(activity, EntertainmentB2CListActivity::class.java)
                intent.putExtra("title", cate.cateName)
                intent.putExtra("cate_id", cate.cateId)
                intent.putExtra("type_id", typeId)
                startActivity(intent)
            }
        }
    }

    override fun onContentClicked(content: ContentModel?, position: Int) {
        if (content != null) {
            // contentSingle goes through toInt, so a non-numeric value throws
            // NumberFormatException; 1 plays at once, and any other number opens the detail screen
            // by contentId.
            if (content.contentSingle.toInt() == 1) clipB2CPlayUtils.play(content)
            else {
                val intent = Intent(activity, KidB2CDetailActivity::class.java)
                intent.putExtra("content_id", content.contentId)
                startActivity(intent)
            }
        }
    }

    /**
     * The cast means this fragment works only inside EntertainmentB2CCateActivity.
     */
    override fun createLoading(): ProgressDialog = (activity as EntertainmentB2CCateActivity).createProgressDialog(activity)

    override fun dismissLoading(loading: ProgressDialog) = loading.dismiss()

    override fun <T> runWithLoading(msg: CharSequence, func: Callable<T>) =
        BackgroundTaskRunner.runInBackground(this, msg.toString(), func)

    /**
     * The code is ignored, so both overloads behave the same.
     */
    override fun <T> runWithLoading(msg: CharSequence, code: Int, func: Callable<T>) =
        BackgroundTaskRunner.runInBackground(this, msg.toString(), func)

    override fun showData(data: MutableList<ClipHomeModel<Any>>) {
        contentItems.clear()
        contentItems.addAll(data)
        if (contentItems.isEmpty()) {
            // The rows are left untouched, and the dialog's buttons are handled by
            // TwoButtonCallback built on this fragment.
            val dialog = TwoButtonDialog.newInstance(getString(R.string.no_data), getString(R.string.action_retry), getString(R.string.action_back))
            dialog.callback = TwoButtonCallback(this)
            dialog.show((activity as BaseB2CActivity).supportFragmentManager, "TwoButtonDialog")
        } else buildRows()
    }
}
