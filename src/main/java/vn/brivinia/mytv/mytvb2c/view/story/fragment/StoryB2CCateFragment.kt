/*
 * Shows story categories on a Leanback rows screen, with the categories as headers and each
 * content section as a row. On first activity creation with no data, the presenter loads the data
 * and calls showCategories. That call stores the list and calls setupRows. getHeaderAdapter and
 * createRows build adapters from the stored list and return null or an empty list while it is
 * absent. Clicks start the list or detail activity with extras. Background work goes through
 * BackgroundTaskRunner, and the loading dialog comes from the host activity.
 */
package vn.brivinia.mytv.mytvb2c.view.story.fragment

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import unnamed.BackgroundTaskRunner
import unnamed.StoryCate
import unnamed.CategoryPresenter
import unnamed.StoryCateContract
import unnamed.StoryCateList
import unnamed.ContentCardPresenter
import unnamed.StoryContent
import vn.brivinia.mytv.mytvb2c.view.base.BaseRowsFragment
import vn.brivinia.mytv.mytvb2c.view.story.activity.StoryB2CCateActivity
import vn.brivinia.mytv.mytvb2c.view.story.activity.StoryB2CDetailActivity
import vn.brivinia.mytv.mytvb2c.view.story.activity.StoryB2CListActivity
import java.util.concurrent.Callable

class StoryB2CCateFragment : BaseRowsFragment<StoryCate, StoryContent>(), StoryCateContract.View {

    /**
     * Null until showCategories runs; onActivityCreated loads only while it is still null.
     */
    var data: StoryCateList? = null

    companion object {
        /**
         * The title goes into the arguments, where getInitialQuery reads it back.
         */
        fun newInstance(title: String) =
            StoryB2CCateFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                }
            }
    }

    override lateinit var presenter: StoryCateContract.Presenter

    /**
     * Missing title yields an empty string.
     */
    override fun getInitialQuery(): String = arguments.getString("title", "")

    /**
     * Returns null when no data has arrived or the category list is empty.
     */
    override fun getHeaderAdapter(): ArrayObjectAdapter? {
        data?.let { data ->
            if (!data.categories.isEmpty()) {
                val qa = CategoryPresenter(activity)
                return ArrayObjectAdapter(qa).apply {
                    addAll(0, data.categories)
                }
            }
        }
        return null
    }

    /**
     * Builds one row per section in order, with header id i+1. For example, sections [A, B] give
     * rows with ids 1 and 2. Each row gets its own ContentCardPresenter and holds that section's
     * items. Without data the result is an empty list.
     */
    override fun createRows(): MutableList<ListRow> {
        return data?.run {
            val sections = this.sections
            val rows = ArrayList<ListRow>()
            var i = 0
            val count = sections.size
            while (i < count) {
                val section = sections[i]
                val headerItem = HeaderItem((i + 1).toLong(), section.title)
                val cp = ContentCardPresenter(activity)
                val adapter = ArrayObjectAdapter(cp).apply {
                    addAll(0, section.items)
                }
                rows.add(ListRow(headerItem, adapter))
                i++
            }
            rows
        } ?: ArrayList<ListRow>()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (data == null) presenter.loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached after the base teardown, so it stops addressing this view.
        presenter.detach()
    }

    override fun showCategories(data: StoryCateList) {
        this.data = data
        setupRows()
    }

    /**
     * The message and callable go to BackgroundTaskRunner; minDelay is not passed on.
     */
    override fun <T> runTask(msg: CharSequence, minDelay: Int, func: Callable<T>) {
        BackgroundTaskRunner.run(this, msg.toString(), func)
    }

    override fun dismissLoading(loading: ProgressDialog) {
        loading.dismiss()
    }

    override fun createLoadingDialog(): ProgressDialog {
        // The host must be a StoryB2CCateActivity, or the cast throws ClassCastException.
        val activity = activity as StoryB2CCateActivity
        return activity.createProgressDialog(activity)
    }

    /**
     * A null category is ignored. Otherwise the list screen gets the name, the id as a string and
     * the type.
     */
    override fun onCategoryClicked(content: StoryCate?, position: Int) {
        content?.run {
            val listIntent = Intent(activity, StoryB2CListActivity::class.java).apply {
                putExtra("title", name)
                putExtra("cate_id", id.toString())
                putExtra("cate_type", type)
            }
            startActivity(listIntent)
        }
    }

    /**
     * A null item is ignored; otherwise the detail screen gets the item's id as "content_id".
     */
    override fun onContentClicked(content: StoryContent?, position: Int) {
        content?.run {
            val detailIntent = Intent(activity, StoryB2CDetailActivity::class.java).apply {
                putExtra("content_id", id)
            }
            startActivity(detailIntent)
        }
    }
}
