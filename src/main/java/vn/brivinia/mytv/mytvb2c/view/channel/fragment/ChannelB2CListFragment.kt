/*
 * Shows the channels of one category in a four-column grid and plays a channel when it is clicked.
 * The category id, name and logo arrive as arguments from newInstance and are read in
 * onActivityCreated. On resume it posts a RequestChannelsEvent on the greenrobot EventBus if it
 * has no channels or a reload is flagged. The ChannelAvailableEvent reply is received only between
 * onPageResume and onPageSuspend, and its channels go through filterChannels to onDataLoaded. A
 * second bus, RxBus imported as EventBus, only sets the reload flag when a refresh or channel
 * change is announced.
 */
package vn.brivinia.mytv.mytvb2c.view.channel.fragment

import android.os.Bundle
import androidx.leanback.widget.Presenter

import unnamed.ChannelChangedEvent
import unnamed.ChannelInfo
import unnamed.ChannelAvailableEvent
import io.reactivex.functions.Consumer
import unnamed.ChannelPresenter
import unnamed.RxBus as EventBus
import unnamed.ListRetryCallback
import unnamed.LiveTVB2CPlayUtils
import unnamed.RefreshEvent
import unnamed.RequestChannelsEvent
import org.greenrobot.eventbus.Subscribe

import vn.brivinia.mytv.R
import vn.brivinia.mytv.dialog.TwoButtonDialog
import vn.brivinia.mytv.views.base.BaseGridFragment
import vn.brivinia.mytv.views.base.activity.BaseActivity

class ChannelB2CListFragment : BaseGridFragment<ChannelInfo>() {

    companion object {

        /**
         * Bundle keys shared by newInstance and onActivityCreated.
         */
        val ARG_CATE_NAME = "ChannelB2CListFragment:CateName"
        val ARG_CATE_ID = "ChannelB2CListFragment:CateId"
        val ARG_CATE_LOGO = "ChannelB2CListFragment:CateLogo"

        fun newInstance(channelCateName: String, channelCateId: String, channelCateLogo: String) = ChannelB2CListFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_CATE_NAME, channelCateName)
                putString(ARG_CATE_ID, channelCateId)
                putString(ARG_CATE_LOGO, channelCateLogo)
            }
        }
    }

    private var cateId: String = ""
    private var cateName: String = ""
    private var cateLogo: String = ""

    /**
     * The same count sets the grid columns and is passed to ChannelPresenter.
     */
    private val columnCount = 4
    private val spanSize = 2

    /**
     * Set by the RxBus subscriptions and consumed by the next onResume.
     */
    private var needsReload = false
    /**
     * Holds the full, unfiltered list from the last reply.
     */
    private val channels = mutableListOf<ChannelInfo>()
    private val liveTVB2CPlayUtils: LiveTVB2CPlayUtils by lazy { LiveTVB2CPlayUtils.create(this) }

    override fun getColumnCount(): Int = columnCount

    override fun createItemPresenter(): Presenter = ChannelPresenter(activity!!, columnCount)

    override fun getZoomLevel(): Int = spanSize

    override fun onPageResume() {
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onChannelListAvailable(event: ChannelAvailableEvent) {
        // Each reply replaces the list instead of appending to it.
        this.channels.clear()
        this.channels.addAll(event.channels)
        if (this.channels.isEmpty()) {
            val retryDialog = TwoButtonDialog.newInstance(
                getString(R.string.no_data),
                getString(R.string.action_retry),
                getString(R.string.action_back)
            )
            // Retry and back are handled by ListRetryCallback with this fragment.
            retryDialog.callback = ListRetryCallback(this)
            val mActivity = this.activity as BaseActivity
            retryDialog.show(mActivity.supportFragmentManager, "TwoButtonDialog")
        } else {
            filterChannels()
        }
    }

    fun requestChannels() = org.greenrobot.eventbus.EventBus.getDefault().post(RequestChannelsEvent(cateId))

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // arguments must exist, so the fragment has to come from newInstance; a missing key gives
        // "".
        cateId = arguments!!.getString(ARG_CATE_ID, "")
        cateName = arguments!!.getString(ARG_CATE_NAME, "")
        cateLogo = arguments!!.getString(ARG_CATE_LOGO, "")
        title = cateName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The account or a favourite changed: the next resume asks for the channels again.
        EventBus.subscribe(this, RefreshEvent::class.java, Consumer { needsReload = true })
        EventBus.subscribe(this, ChannelChangedEvent::class.java, Consumer { needsReload = true })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops every RxBus subscription made for this fragment.
        EventBus.unsubscribe(this)
    }

    override fun onResume() {
        super.onResume()
        // A first resume has no channels and requests them; a later resume with channels and no
        // flag sends nothing; a flagged resume clears and requests again.
        if (this.channels.isEmpty() || this.needsReload) {
            if (this.needsReload) {
                this.needsReload = false
                this.channels.clear()
                // Empties the grid so old channels do not stay on screen until the reply arrives.
                this.clearItems()
            }
            requestChannels()
        }
    }

    override fun onPageSuspend() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
    }

    // Category id "0" shows every channel; otherwise keep channels listed in the category
    private fun filterChannels() {
        val needsChannels = mutableListOf<ChannelInfo>()
        if (cateId == "0") {
            needsChannels.addAll(this.channels)
        } else {
            for (channel in this.channels) {
                // A channel is kept when its listId contains cateId.
                if (channel.listId.contains(cateId)) {
                    needsChannels.add(channel)
                }
            }
        }
        // A filter that keeps no channels still reaches onDataLoaded, without a retry dialog.
        onDataLoaded(needsChannels)
    }

    override fun useNoSpacingTop(): Boolean = true

    override fun onItemClick(item: ChannelInfo, position: Int) {
        liveTVB2CPlayUtils.playChannel(item)
    }
}
