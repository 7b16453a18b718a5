/*
 * Builds the kid home screen as leanback rows from sections the presenter loads. Each resume
 * discards earlier data and asks the presenter to load again, and the result arrives in bind as a
 * list of HomeSectionModel sections. An empty list shows a retry/back dialog; otherwise buildRows
 * converts each section by its type, so "category" fills the header categories and "content"
 * becomes a card row. Content clicks either play at once or open the detail screen, category
 * clicks open the list screen, and reload opens search.
 */
package vn.brivinia.mytv.mytvb2c.view.kid.fragment

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow

import java.util.concurrent.Callable

import unnamed.BackgroundTaskRunner
import brivinia.mytv.data.model.response.ClipCateModel
import unnamed.CategoryPresenter
import unnamed.ClipB2CPlayUtils
import unnamed.ClipCateToken
import unnamed.ContentCardPresenter
import unnamed.ContentListToken
import unnamed.ContentModel
import unnamed.HomeSectionModel
import com.google.gson.Gson
import unnamed.KidB2CHomeContract

import vn.brivinia.mytv.R
import vn.brivinia.mytv.dialog.TwoButtonDialog
import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity
import vn.brivinia.mytv.mytvb2c.view.base.BaseRowsFragment
import vn.brivinia.mytv.mytvb2c.view.kid.activity.KidB2CDetailActivity
import vn.brivinia.mytv.mytvb2c.view.kid.activity.KidB2CHomeActivity
import vn.brivinia.mytv.mytvb2c.view.kid.activity.KidB2CListActivity
import vn.brivinia.mytv.mytvb2c.view.kid.activity.KidB2CSearchActivity

class KidB2CHomeFragment : BaseRowsFragment<ClipCateModel, ContentModel>(), KidB2CHomeContract.View {
    override fun getHeaderAdapter(): ArrayObjectAdapter {
        val adapter = ArrayObjectAdapter(CategoryPresenter(activity))
        // Categories are filled by buildRows, so the headers show the last "category" section
        // parsed.
        categories.forEach {
            adapter.add(it)
        }
        return adapter
    }

    override fun createRows(): MutableList<ListRow> {
        // Returns the same list buildRows appends to, not a copy.
        return rows
    }

    override fun reload() {
        // Opens the search screen instead of loading again.
        startActivity(Intent(activity, KidB2CSearchActivity::class.java))
    }

    companion object {
        fun newInstance(title: String): KidB2CHomeFragment {
            val fragment = KidB2CHomeFragment()
            val args = Bundle()
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }
    }


    override lateinit var presenter: KidB2CHomeContract.Presenter

    val clipB2CPlayUtils by lazy { ClipB2CPlayUtils(activity) }

    private fun buildRows() {
        val gson = Gson()
        val rowList = rows
        var i = 0
        rawData.forEach {
            // Section data is untyped, so it is written back to JSON and parsed again with a token
            // type to get typed lists.
            val data = gson.toJson(it.data, List::class.java)
            // Sections with any other type are skipped but still advance i.
            when (it.type) {
                "category" -> categories = gson.fromJson(
                    data,
                    ClipCateToken().type
                )
                "content" -> {
                    // The header id is the section's index in rawData, counting category and
                    // skipped sections; sections [category, content, content] give ids 1 and 2.
                    val header = HeaderItem(i.toLong(), it.title)
                    val list: List<ContentModel> =
                        gson.fromJson(data, ContentListToken().type)
                    // An empty content section produces no row.
                    if (!list.isEmpty()) {
                        val adapter = ArrayObjectAdapter(ContentCardPresenter(activity, "6"))
                        adapter.addAll(0, list)
                        rowList.add(ListRow(header, adapter))
                    }
                }
            }
            i++
        }
        // Rows are handed over only after every section is parsed, then a reload is scheduled.
        setupRows()
        scheduleReload()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    override fun onResume() {
        super.onResume()
        // A non-null adapter means rows were built before; all lists are cleared so the new load
        // does not add duplicate rows or categories.
        if (rowsAdapter != null) {
            rawData.clear()
            categories.clear()
            rows.clear()
            clearRows()
            rowsAdapter = null
        }
        presenter.load()
    }

    override fun <T> load(msg: CharSequence, func: Callable<T>) {
        BackgroundTaskRunner.runTask(this, msg.toString(), func)
    }

    override fun <T> load(msg: CharSequence, timeout: Int, func: Callable<T>) {
        BackgroundTaskRunner.runTask(this, msg.toString(), func)
    }

    override fun bind(data: MutableList<HomeSectionModel<Any>>) {
        // Replaces rather than appends the sections.
        this.rawData.clear()
        this.rawData.addAll(data)
        if (rawData.isEmpty()) {
            val dlg =
                TwoButtonDialog.newInstance(getString(R.string.no_data), getString(R.string.action_retry), getString(R.string.action_back))

            dlg.callback = object : TwoButtonDialog.Callback {
                override fun onLeftButton() {
                    // The dialog button may fire after the fragment has left its activity.
                    if (activity==null) return
                    // A BaseB2CActivity host closes through finishApp; any other host finishes its
                    // task with finishAffinity.
                    when (activity!!) {
                        is BaseB2CActivity -> {
                            (activity as BaseB2CActivity).finishApp()
                        }
                        else -> {
                            activity?.finishAffinity()
                        }
                    }
                }

                override fun onRightButton() {
                    presenter.load()
                }
            }
            // The cast throws if the host is not a BaseB2CActivity.
            dlg.show((activity as BaseB2CActivity).supportFragmentManager, "TwoButtonDialog")

        } else buildRows()
    }

    private var rawData: MutableList<HomeSectionModel<Any>> = arrayListOf()
    private var categories: MutableList<ClipCateModel> = arrayListOf()
    private val rows = arrayListOf<ListRow>()
    override fun onContentClicked(it: ContentModel?, rowIndex: Int) {
        super.onContentClicked(it, rowIndex)
        it?.run {
            // A value of 1 plays the content directly; any other value opens the detail screen
            // with the content id.
            if (this.contentSingle.toInt() == 1) {
                clipB2CPlayUtils.playContent(this)
            } else {
                val intent = Intent(activity, KidB2CDetailActivity::class.java)
                intent.putExtra("content_id", contentId)
                startActivity(intent)
            }
        }
    }

    override fun onCreateProgress() = (activity as KidB2CHomeActivity).createProgressDialog(activity)

    override fun onDismissProgress(loading: ProgressDialog) {
        loading.dismiss()
    }

    override fun onCategoryClicked(category: ClipCateModel?, rowIndex: Int) {
        category?.run {
            val intent = Intent(activity, KidB2CListActivity::class.java)
            intent.putExtra("title", cateName)
            intent.putExtra("cate_id", cateId)
            // The flag is true only when contentMovie equals 1.
            intent.putExtra("is_movie", contentMovie == 1)
            startActivity(intent)
        }
    }
}
