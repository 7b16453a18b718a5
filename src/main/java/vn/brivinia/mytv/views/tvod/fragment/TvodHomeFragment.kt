/*
 * Shows a five-column grid of TVOD channels and opens a schedule screen for the one tapped.
 * initialize sets the header from the "title" argument that newInstance stores, then asks the
 * presenter for channels. The channels come back through onData, which keeps them in channels and
 * passes only those accepted by getPlayableChannels to the grid. An empty reply shows a dialog
 * instead, which either closes the host activity or asks the presenter again.
 */
package vn.brivinia.mytv.views.tvod.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.ChannelAdapter
import unnamed.ChannelListView
import unnamed.ShortcutView
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.base.fragment.BaseGrid2Fragment
import vn.brivinia.mytv.dialog.TwoButtonDialog
import vn.brivinia.mytv.views.tvod.activity.TVODScheduleActivity
import brivinia.mytv.data.model.response.ChannelModel
import unnamed.ChannelItem2Binding
import unnamed.LayoutItemChannel2Binding

class TvodHomeFragment :
    BaseGrid2Fragment<ChannelItem2Binding, ChannelModel, ChannelAdapter, ShortcutView>(),
    ChannelListView {

    companion object {

        fun newInstance(title: String): TvodHomeFragment {

            return TvodHomeFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                }
            }
        }
    }

    private val channels: MutableList<ChannelModel> = mutableListOf()

    override fun initialize() {

        initHeader(arguments?.getString("title"))
        presenter.subscribe()
    }

    override fun onData(list: List<ChannelModel>) {

        channels.clear()
        channels.addAll(list)

        // Only an empty reply raises the dialog. A non-empty list whose channels all fail the
        // filter still reaches updateData, as an empty list.
        if (channels.isEmpty()) {
            // The host must be a BaseActivity, or the cast before show throws ClassCastException.
            TwoButtonDialog
                .newInstance(
                    getString(R.string.no_data),
                    getString(R.string.action_retry),
                    getString(R.string.action_back),
                )
                .apply {
                    callback = object : TwoButtonDialog.Callback {

                        override fun onLeftButton() {

                            this@TvodHomeFragment.activity?.finish()
                        }

                        override fun onRightButton() {

                            presenter.subscribe()
                        }
                    }
                }
                .show((activity as BaseActivity).supportFragmentManager, "TwoButtonDialog")
        } else {
            updateData(getPlayableChannels().toMutableList())
        }
    }

    /**
     * Keeps a channel only if its tvod, trimmed of spaces and control characters, parses to a
     * positive integer. " 3 " is kept and "0" is dropped. "abc" throws NumberFormatException,
     * which is printed, and that channel is skipped.
     */
    fun getPlayableChannels(): List<ChannelModel> {

        val list: MutableList<ChannelModel> = mutableListOf()
        this.channels.forEach { channel ->

            if (!channel.tvod.isNullOrEmpty()) {
                try {
                    if (channel.tvod.trim { it <= ' ' }.toInt() > 0) {
                        list.add(channel)
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
        return list
    }

    fun onItemClicked(item: ChannelModel) {

        // Hands the tapped channel's ids, tvod value and name to the schedule screen as extras,
        // along with a fixed content type.
        startActivity(Intent(activity, TVODScheduleActivity::class.java).apply {

            putExtra("channel_id", item.channelId)
            putExtra("mf_code", item.mfCode)
            putExtra("tvod", item.tvod)
            putExtra("title", item.channelName)
            putExtra("productPluginId", item.productPluginIdNew)
            putExtra("contentTypeId", "18")
        })
    }

    override fun getViewDataBinding(group: ViewGroup): ChannelItem2Binding {

        val binding = LayoutItemChannel2Binding.inflate(LayoutInflater.from(activity), group, false)
        // getViewPresenter builds a new ChannelAdapter on each call, here only to read the item
        // width.
        val width = getViewPresenter().getItemWidth()
        binding.root.layoutParams = binding.root.layoutParams.apply {
            // The height is two thirds of the width, truncated. A width of 300 gives 199, because
            // 300 × 0.666666 is 199.9998.
            height = (width * 0.666666).toInt()
        }
        return binding
    }

    override fun getViewPresenter(): ChannelAdapter {

        // activity!! throws if the fragment is detached, and each click is routed to
        // onItemClicked.
        return ChannelAdapter(activity!!, showSortOrder = false) { channel -> onItemClicked(channel) }
    }

    override fun getColumns(): Int {

        return 5
    }

    override fun isRetry(): Boolean {

        return false
    }
}
