/*
 * Builds the channel home screen as rows of a row adapter. The presenter's subscribe fetches the
 * sections, and onData either shows a two-button dialog when the list is empty or turns each
 * section into a row and shows them. Channel sections are parsed from JSON into channel models for
 * a channel row. The category section becomes a category row: clicking a category opens the
 * channel list screen, and focusing one updates the hosting activity's header. The focus callbacks
 * cast the activity to ChannelHomeActivity, so the fragment must be hosted there. headerPresenter
 * must already be set when initialize runs.
 */
package vn.brivinia.mytv.views.channel.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.google.gson.Gson
import com.google.gson.JsonArray
import unnamed.BaseRowAdapter
import unnamed.ChannelCateAdapter
import unnamed.ChannelCateCardPresenter
import unnamed.ChannelHomeListener
import unnamed.ChannelItemAdapter
import unnamed.ChannelRowAdapter
import unnamed.EmptyView
import unnamed.HomeRowAdapter
import unnamed.LayoutItemChannelBinding
import unnamed.Logger2
import unnamed.NestedRecyclerAdapter
import unnamed.TitleItem
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.base.activity.BaseActivityPresenter
import vn.brivinia.mytv.base.fragment.BaseRow2FragmentPresenter
import vn.brivinia.mytv.dialog.TwoButtonDialog
import vn.brivinia.mytv.views.channel.activity.ChannelHomeActivity
import vn.brivinia.mytv.views.channel.activity.ChannelListActivity
import brivinia.mytv.data.model.response.ChannelCateModel
import brivinia.mytv.data.model.response.ChannelHomeModel
import brivinia.mytv.data.model.response.ChannelModel

class ChannelHomeFragment :
    BaseRow2FragmentPresenter<EmptyView>(),
    ChannelHomeListener {

    /**
     * The same instance is shared with the row adapter, and buildRows sets its last-item bottom
     * margin flag when a channel row is added.
     */
    private var resizeLayout: NestedRecyclerAdapter? = null
    /**
     * Holds the latest sections from onData, replaced whole on each response.
     */
    var homeModels: List<ChannelHomeModel<JsonArray>> = ArrayList()
    /**
     * Holds the categories parsed from the last category section, kept so click handlers can find
     * a category's position.
     */
    var cateList: MutableList<ChannelCateModel> = ArrayList()

    companion object {
        fun newInstance(title: String): ChannelHomeFragment = ChannelHomeFragment().apply {
            arguments = Bundle().apply {
                putString("title", title)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = arguments?.getString("title")
        // The title is null when the fragment is created without newInstance.
        initHeader(title)
    }

    override fun initialize() {
        resizeLayout = NestedRecyclerAdapter(requireActivity(), false)
        adapter =
            HomeRowAdapter(
                requireActivity(),
                resizeLayout!!,
                headerPresenter!!,
                rows,
            )

        // The fetch starts only after the adapter exists, since onData fills rows and shows them.
        presenter.subscribe()
    }

    override fun onData(channelHomeModel: List<ChannelHomeModel<JsonArray>>) {
        this.homeModels = channelHomeModel
        if (homeModels.isEmpty()) {
            val dialog = TwoButtonDialog.newInstance(
                getString(R.string.no_data),
                getString(R.string.action_retry),
                getString(R.string.action_back)
            )
            dialog.callback = object : TwoButtonDialog.Callback {
                override fun onLeftButton() {
                    activity?.finish()
                }

                override fun onRightButton() {
                    // Retrying runs the same subscribe, so another empty result opens the dialog
                    // again.
                    presenter.subscribe()
                }
            }
            dialog.show((activity as BaseActivity).supportFragmentManager, "TwoButtonDialog")
        } else {
            // buildRows only appends to rows, and nothing here clears them first.
            buildRows()
            showData()
        }
    }

    fun buildRows() {
        // Each home section becomes a row: a channel list or the category list
        homeModels.forEachIndexed { index, data ->
            when (data.typeId) {
                "channel" -> {
                    val channelList = data.data.map {
                        Gson().fromJson(it.asJsonObject, ChannelModel::class.java)
                    }.toMutableList()
                    // An empty channel section adds no row.
                    if (channelList.isNotEmpty()) {
                        val presenter = ChannelItemAdapter(requireActivity(), onItemClicked = {
                            Logger2.debug("Flow Player - getChannel - Channel Home")
                            (activity as? BaseActivityPresenter)?.getChannel(it)
                        })

                        val movieItemRowAdapter: BaseRowAdapter<LayoutItemChannelBinding, ViewDataBinding, ChannelModel> =
                            ChannelRowAdapter(requireActivity(), presenter, channelList)
                        movieItemRowAdapter.onFocusListener = object :
                            BaseRowAdapter.OnFocusListener {
                            // The focused position is ignored: a blank ChannelModel is passed, and
                            // updateItem only changes visibility.
                            override fun onFocused(position: Int) {
                                (activity as ChannelHomeActivity).updateItem(ChannelModel())
                            }

                        }
                        // Channel rows get the id index + 1. For example, with sections [category,
                        // channel], the channel row gets 2, while the category row always gets 0.
                        rows.add(
                            TitleItem(
                                index + 1,
                                data.title,
                                movieItemRowAdapter
                            )
                        )

                        resizeLayout?.resizeMarginBottomLastItem = true
                    }
                }
                "category" -> {
                    // A later category section replaces cateList, and the click handler reads the
                    // list as it is at click time.
                    cateList = data.data.map {
                        Gson().fromJson(it.asJsonObject, ChannelCateModel::class.java)
                    }.toMutableList()

                    val cateEnhancedAdapterWrapper = ChannelCateCardPresenter(requireActivity()) {
                        Logger2.debug("Click Channel")
                        // indexOf depends on model equality. Position 0 marks the first category,
                        // which is sent as cate_all; an item not found gives -1, so cate_all is
                        // false.
                        val position = cateList.indexOf(it)
                        val intent =
                            Intent(activity, ChannelListActivity::class.java)
                        intent.putExtra("cate_name", it.name)
                        intent.putExtra("cate_all", position == 0)
                        // ChannelListActivity reads cate_name, cate_id and cate_logo back as
                        // strings and throws if any of them is absent.
                        intent.putExtra("cate_id", it.id)
                        intent.putExtra("cate_logo", it.logoMiddle)
                        startActivity(intent)
                    }
                    cateEnhancedAdapterWrapper.onFocusListener = object :
                        ChannelCateCardPresenter.OnCateFocusListener {
                        override fun onFocused(item: ChannelCateModel) {
                            (activity as ChannelHomeActivity).updateCate(item)
                        }
                    }

                    val cateAdapterWrapper = ChannelCateAdapter(
                        requireActivity(),
                        cateEnhancedAdapterWrapper,
                        cateList
                    )

                    rows.add(
                        TitleItem(
                            0,
                            getString(R.string.category),
                            cateAdapterWrapper
                        )
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the fragment background transparent, so whatever the activity draws behind it
        // stays visible.
        view.setBackgroundColor(ContextCompat.getColor(requireActivity(), android.R.color.transparent))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
