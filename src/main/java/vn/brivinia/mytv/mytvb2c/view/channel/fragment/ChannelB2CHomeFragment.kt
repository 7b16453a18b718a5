/*
 * Builds a channel home screen from sections that the presenter delivers to onChannelModelsLoaded.
 * buildRows turns each "channel" section into a leanback ListRow collected in rows2, and turns the
 * "category" section into the categories list. createRows and getHeaderAdapter hand these lists to
 * the base rows fragment. Every resume after rows were shown clears all of this state before
 * presenter.start runs again, so the next delivery does not stack on the old rows. An empty
 * delivery opens a retry dialog instead of rows.
 */
package vn.brivinia.mytv.mytvb2c.view.channel.fragment

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import java.util.ArrayList
import java.util.concurrent.Callable

import unnamed.BackgroundTaskRunner
import unnamed.CategoryItem
import unnamed.CategoryPresenter
import unnamed.ChannelB2CHomeContract
import unnamed.ChannelInfo
import unnamed.ChannelPresenter
import com.google.gson.Gson
import unnamed.HomeRetryCallback
import unnamed.HomeSection
import com.google.gson.JsonArray
import unnamed.LiveTVB2CPlayUtils

import vn.brivinia.mytv.R
import vn.brivinia.mytv.dialog.TwoButtonDialog
import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity
import vn.brivinia.mytv.mytvb2c.view.base.BaseRowsFragment
import vn.brivinia.mytv.mytvb2c.view.channel.activity.ChannelB2CHomeActivity
import vn.brivinia.mytv.mytvb2c.view.channel.activity.ChannelB2CListActivity

class ChannelB2CHomeFragment : BaseRowsFragment<CategoryItem, ChannelInfo>(), ChannelB2CHomeContract.View {

    override lateinit var presenter: ChannelB2CHomeContract.Presenter

    /**
     * Reads the title stored by newInstance, or "" if the fragment was made without it.
     */
    override fun getInitialQuery(): String = arguments.getString("title", "")
    override fun getHeaderAdapter(): ArrayObjectAdapter {
        val adapter = ArrayObjectAdapter(CategoryPresenter(activity))
        // Copies whatever categories holds at call time, which is empty until a "category" section
        // has been parsed.
        adapter.addAll(0, this.categories)
        return adapter
    }

    /**
     * Returns the rows2 field itself, the same list buildRows appends to.
     */
    override fun createRows(): MutableList<ListRow> = this.rows2

    override fun onContentClicked(channel: ChannelInfo, position: Int) {
        liveTVB2CPlayUtils.playChannel(channel)
    }

    /**
     * A null category still opens the list screen, with all three extras null.
     */
    override fun onCategoryClicked(category: CategoryItem?, position: Int) {
        val i = Intent(activity, ChannelB2CListActivity::class.java)
        i.putExtra("cate_name", category?.name)
        i.putExtra("cate_id", category?.id)
        i.putExtra("cate_logo", category?.logoMiddle)
        startActivity(i)
    }

    /**
     * Created on the first channel click, when the fragment has an activity.
     */
    private val liveTVB2CPlayUtils: LiveTVB2CPlayUtils by lazy { LiveTVB2CPlayUtils(activity) }

    /**
     * Replaced as a whole by each onChannelModelsLoaded call and cleared on resume.
     */
    private var channelModels: MutableList<HomeSection<JsonArray>> = mutableListOf()
    /**
     * Reassigned by buildRows; if several "category" sections arrive, the last one wins.
     */
    private var categories: MutableList<CategoryItem> = mutableListOf()
    private val rows2: ArrayList<ListRow> = ArrayList()

    companion object {
        fun newInstance(title: String) = ChannelB2CHomeFragment().apply {
            arguments = Bundle().apply {
                putString("title", title)
            }
        }
    }

    // "channel" sections become rows; the "category" section fills the header list
    private fun buildRows() {
        // Sections whose type is neither "channel" nor "category" are skipped.
        for (section in channelModels) {
            val data: JsonArray = section.value
            when (section.type) {
                "channel" -> {
                    // The header id is the position of the first equal section in channelModels,
                    // so the third section gets id 2.
                    val header = HeaderItem(channelModels.indexOf(section).toLong(), section.title)
                    // Each JSON element is parsed into a ChannelInfo by its own Gson instance.
                    val channelItems: List<ChannelInfo> = data.map { it -> Gson().fromJson(it.getAsJsonObject(), ChannelInfo::class.java) }
                    val listRowAdapter = ArrayObjectAdapter(ChannelPresenter(activity))
                    listRowAdapter.addAll(0, channelItems)
                    rows2.add(ListRow(header, listRowAdapter))
                }
                "category" -> {
                    categories = data.map { it -> Gson().fromJson(it.getAsJsonObject(), CategoryItem::class.java) } as MutableList<CategoryItem>
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // presenter is lateinit and assigned from outside, so it is stopped only if it was ever
        // set.
        if (::presenter.isInitialized) {
            presenter.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        // Only a reload after rows were shown clears state; the first resume has no adapter and
        // skips this.
        if (rowsAdapter != null && this.rowsAdapter?.size() != 0) {
            this.channelModels.clear()
            this.categories.clear()
            this.rows2.clear()
            this.clearRows()
            this.rowsAdapter = null
        }
        if (::presenter.isInitialized) {
            presenter.start()
        }
    }

    override fun <T> showLoadingTask(msg: CharSequence, func: Callable<T>) {
        BackgroundTaskRunner.execute(this, msg.toString(), func)
    }

    /**
     * Runs the task exactly like the two-argument form.
     */
    override fun <T> showLoadingTask(msg: CharSequence, i: Int, func: Callable<T>) {
        BackgroundTaskRunner.execute(this, msg.toString(), func)
    }

    /**
     * The host activity must be a ChannelB2CHomeActivity, or this cast throws.
     */
    override fun createProgressDialog(): ProgressDialog = (activity as ChannelB2CHomeActivity).createProgressDialog(activity)

    override fun onChannelModelsLoaded(channelHomeModel: MutableList<HomeSection<JsonArray>>) {
        this.channelModels = channelHomeModel
        if (this.channelModels.isEmpty()) {
            val retryDialog = TwoButtonDialog.newInstance(
                getString(R.string.no_data),
                getString(R.string.action_retry),
                getString(R.string.action_back)
            )
            retryDialog.callback = HomeRetryCallback(this)
            // The retry dialog needs a BaseB2CActivity host for its fragment manager.
            val mActivity = activity as BaseB2CActivity
            retryDialog.show(mActivity.supportFragmentManager, "TwoButtonDialog")
        } else {
            // Rows and categories must be built before setupRows consumes them.
            buildRows()
            setupRows()
        }
    }
}
