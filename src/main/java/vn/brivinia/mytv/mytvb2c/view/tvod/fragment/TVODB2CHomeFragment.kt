/*
 * Shows the channels the presenter delivers as one leanback row, and a click on a channel opens
 * its schedule. onActivityCreated asks the presenter to load when no channels are held.
 * showChannels stores the result and either sets up the rows or offers a retry. The presenter must
 * be assigned before onActivityCreated, and it is destroyed in onDestroy.
 */
package vn.brivinia.mytv.mytvb2c.view.tvod.fragment

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import java.util.concurrent.Callable
import unnamed.BackgroundTaskRunner
import unnamed.ChannelInfo
import unnamed.ChannelPresenter
import unnamed.TVODB2CHomeContract
import vn.brivinia.mytv.R
import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity
import vn.brivinia.mytv.mytvb2c.view.base.BaseRowsFragment
import vn.brivinia.mytv.mytvb2c.view.tvod.activity.TVODB2CScheduleActivity

/**
 * The B2C TV replay home: one row of the channels with replay; a channel opens its schedule
 * (TVODB2CScheduleActivity) to pick a past programme.
 */
class TVODB2CHomeFragment : BaseRowsFragment<Any, ChannelInfo>(), TVODB2CHomeContract.View {
    override lateinit var presenter: TVODB2CHomeContract.Presenter

    private var channels: List<ChannelInfo> = emptyList()

    override fun getInitialQuery(): String = arguments?.getString("title") ?: ""

    /**
     * There is no row while channels is empty; otherwise there is one row whose header, with id 1,
     * is the title argument.
     */
    override fun createRows(): List<ListRow> {
        if (channels.isEmpty()) return emptyList()
        val adapter = ArrayObjectAdapter(ChannelPresenter(activity))
        adapter.addAll(0, channels)
        return listOf(ListRow(HeaderItem(1, getInitialQuery()), adapter))
    }

    /**
     * A null item is ignored, and nullable fields are sent as empty strings, so the schedule
     * screen always receives the tvod_play, tvod and message extras.
     */
    override fun onContentClicked(item: ChannelInfo?, index: Int) {
        item ?: return
        val intent = Intent(activity, TVODB2CScheduleActivity::class.java)
        intent.putExtra("channel_id", item.channelId)
        intent.putExtra("mf_code", item.mfCode)
        intent.putExtra("tvod_play", item.tvodPlay ?: "")
        intent.putExtra("title", item.channelName)
        intent.putExtra("tvod", item.tvod ?: "")
        intent.putExtra("message", item.message ?: "")
        startActivity(intent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The load is skipped when channels are already held, so no second request is made for
        // them.
        if (channels.isEmpty()) presenter.load()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    override fun showChannels(channels: List<ChannelInfo>) {
        this.channels = channels
        if (channels.isEmpty()) {
            // An empty result shows the no-data message, with presenter.load as the retry action.
            BackgroundTaskRunner.run(this, getString(R.string.no_data), Callable { presenter.load() })
        } else {
            setupRows()
        }
    }

    override fun <T> runWithLoading(msg: CharSequence, func: Callable<T>) {
        BackgroundTaskRunner.run(this, msg.toString(), func)
    }

    /**
     * The host activity must be a BaseB2CActivity, or the cast throws.
     */
    override fun createProgressDialog(): ProgressDialog = (activity as BaseB2CActivity).createProgressDialog(activity)

    companion object {
        @JvmStatic
        fun newInstance(title: String): TVODB2CHomeFragment = TVODB2CHomeFragment().apply {
            arguments = Bundle().apply { putString("title", title) }
        }
    }
}
