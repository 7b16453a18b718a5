/*
 * Shows the channels of one category in a five-column grid, driven by a ChannelListContract
 * presenter. The factory stores the category name, id and logo in the arguments; onCreate reads
 * the id and subscribes the presenter, and onViewCreated asks it for channels only while the local
 * list is empty. The full list comes back through eventChannelListAvailable, is kept in channels
 * and passed to filter, whose result arrives in updateDataFilter and goes to the grid. Favourite
 * changes from the event bus patch the matching entry in that same list.
 */
package vn.brivinia.mytv.views.channel.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import unnamed.ChannelAdapter
import unnamed.ChannelItem2Binding
import unnamed.ChannelListContract
import unnamed.ChannelListView3
import unnamed.Logger

import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.base.activity.BaseActivityPresenter
import vn.brivinia.mytv.base.fragment.BaseGrid2Fragment
import vn.brivinia.mytv.dialog.TwoButtonFullScreenDialog

import brivinia.mytv.data.model.response.ChannelModel

class ChannelListFragment :
    BaseGrid2Fragment<ChannelItem2Binding, ChannelModel, ChannelAdapter, ChannelListContract>(),
    ChannelListView3 {
    companion object {
        /**
         * The bundle keys written here must match the ones read in initialize and onCreate.
         */
        fun newInstance(
            channelCateName: String,
            channelCateId: String,
            channelCateLogo: String
        ): ChannelListFragment {
            val fragment = ChannelListFragment()
            val bundle = Bundle()
            bundle.putString("cate_name", channelCateName)
            bundle.putString("cate_id", channelCateId)
            bundle.putString("cate_logo", channelCateLogo)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var cateId: String = ""

    /**
     * Filter clears and refills this list in place, so after filtering it holds only this
     * category's channels, sorted.
     */
    private var channels: MutableList<ChannelModel> = mutableListOf()

    override fun eventChannelChangeFavStatus(channelId: String, favStatus: String) {
        // An unknown channel id changes nothing; a favStatus that is not an integer makes toInt
        // throw.
        channels.find { it.channelId == channelId }?.favorite = favStatus.toInt()
    }

    override fun eventChannelListAvailable(data: List<ChannelModel>) {
        channels.apply {
            clear()
            addAll(data)
        }
        // An empty result offers a full-screen choice: the left button finishes the host activity,
        // and the right one retries getChannel, which comes back here again.
        if (channels.isEmpty()) {
            TwoButtonFullScreenDialog.newInstance(
                getString(R.string.no_data),
                getString(R.string.action_retry),
                getString(R.string.action_back)
            ).apply {
                callback = object : TwoButtonFullScreenDialog.ButtonListener {
                    override fun onLeftButton() {
                        this@ChannelListFragment.activity?.finish()
                    }

                    override fun onRightButton() {
                        this@ChannelListFragment.presenter.getChannel()
                    }
                }
            }.show((activity as BaseActivity).supportFragmentManager, "TwoButtonFullScreenDialog")
        } else {
            // Passes the stored list itself, so the filtered result replaces its contents.
            presenter.filter(
                channels,
                cateId
            )
        }
    }

    override fun initialize() {
        initHeader(arguments?.getString("cate_name", ""))
        loadLogoHeader(arguments!!.getString("cate_logo", ""))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cateId = arguments!!.getString("cate_id", "")
        presenter.subscribe()
    }

    /**
     * Does nothing if the host activity is not a BaseActivityPresenter.
     */
    fun onItemClicked(item: ChannelModel) {
        Logger.debug("Flow Player - getChannel - Channel List")
        ((activity as? BaseActivityPresenter)?.getChannel(item))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.debug(ChannelListFragment::class.java.name)
        // When the view is recreated but the fragment instance survives, the list is still filled
        // and no new query is made.
        if (channels.isEmpty()) {
            Logger.debug(ChannelListFragment::class.java.name)
            presenter.getChannel()
        }
    }

    override fun updateDataFilter(channelList: MutableList<ChannelModel>) {
        updateData(channelList)
    }

    override fun isRetry(): Boolean {
        return false
    }


    override fun getViewDataBinding(parent: ViewGroup): ChannelItem2Binding {
        return ChannelItem2Binding.inflate(LayoutInflater.from(activity), parent, false)
            .also { binding ->
                binding.root.layoutParams!!.apply {
                    // Item height is two thirds of item width, e.g. a width of 300 gives 300 ×
                    // 0.666666 = 199.9998, truncated to 199.
                    height = (getViewPresenter().getItemWidth() * 0.666666).toInt()
                }.also { binding.root.layoutParams = it }
            }
    }

    override fun enableLoadMore(): Boolean {
        return false
    }

    override fun getViewPresenter(): ChannelAdapter {
        // Each call builds a new adapter whose clicks go to onItemClicked; getViewDataBinding also
        // calls it to read the item width.
        return ChannelAdapter(activity!!, onItemClicked = { item -> onItemClicked(item) })
    }

    override fun getColumns(): Int {
        return 5
    }
}
