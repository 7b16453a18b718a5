/*
 * Shows a paged grid of live streams of the type given in the arguments, and a click opens
 * LiveStreamDetailActivity. getData asks the presenter for a page and keeps canLoadMore false
 * until onData judges from the page size whether more exist. For type 2 the presenter listens for
 * events, and eventLivestreamChange drops the matching item. On a later resume, an empty list
 * prompts a retry-or-back dialog.
 */
package vn.brivinia.mytv.views.livestream.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.ClipItemBinding
import unnamed.ContentIdHolder
import unnamed.ContextUtils
import unnamed.LayoutItemContentBinding
import unnamed.LiveStreamItemAdapter
import vn.brivinia.mytv.views.livestream.presenter.LivestreamListPresenter
import unnamed.LiveStreamListView
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.fragment.BaseGrid2Fragment
import vn.brivinia.mytv.dialog.TwoButtonFullScreenDialog
import vn.brivinia.mytv.views.livestream.activity.LiveStreamDetailActivity
import brivinia.mytv.data.model.response.LiveStreamModel

class LiveStreamListFragment : BaseGrid2Fragment<ClipItemBinding, LiveStreamModel, LiveStreamItemAdapter, LivestreamListPresenter>(), LiveStreamListView {
    companion object {
        fun newInstance(title: String, type : Int): LiveStreamListFragment {
            val fragment = LiveStreamListFragment()
            fragment.arguments = Bundle().apply {
                putString("title", title)
                putInt("type", type)
            }
            return fragment
        }
    }

    private var hasMore = false
    private var firstResume = true

    override fun getViewDataBinding(parent: ViewGroup): ClipItemBinding =
        LayoutItemContentBinding.inflate(LayoutInflater.from(activity), parent, false)

    override fun getViewPresenter() = LiveStreamItemAdapter(activity!!) {
        onItemClicked(it)
    }

    override fun enableLoadMore(): Boolean {
        return true
    }

    override fun getColumns() : Int {
        // Integer division rounds the count down: a 1920 px display with 320 px items gives 6
        // columns, and an item wider than the display gives 0.
        return ContextUtils.getDisplayMetrics(activity).widthPixels / getItemWidth()
    }

    /**
     * The item width is the card width plus the prefix width on both sides, so 300 + 2 × 10 = 320.
     */
    fun getItemWidth(): Int = resources.getDimension(R.dimen.card_clip_width).toInt() + resources.getDimension(R.dimen.track_prefix_width).toInt() * 2

    /**
     * The type falls back to 1 when no type argument was given.
     */
    override fun getType(): Int = arguments!!.getInt("type", 1)

    override fun canLoadMore(): Boolean = hasMore

    override fun getData(page: Int) {
        presenter.getData(page)
        // hasMore is cleared right after the request, so canLoadMore stays false and no second
        // load starts until the page arrives.
        hasMore = false
    }

    override fun onData(data: List<LiveStreamModel>) {
        // Only a page of exactly 17 items counts as full, so 16 or 18 items end paging.
        hasMore = data.size == 17
        updateData(data.toMutableList())
    }

    override fun initialize() {
        initHeader(arguments!!.getString("title"))
        getData(currentPage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getType() == 2) {
            presenter.listenEvent()
        }
    }

    fun onItemClicked(item: LiveStreamModel) {
        startActivity(Intent(activity, LiveStreamDetailActivity::class.java).apply {
            putExtra("content_id", item.contentId)
        })
    }

    override fun eventLivestreamChange(event: ContentIdHolder) {
        adapter?.run {
            // Only the first item with a matching contentId is removed, and its position is
            // reported so the rest shift without a full rebind.
            data.firstOrNull { it != null && it.contentId == event.contentId }?.let {
                val removeAt = data.indexOf(it)
                data.removeAt(removeAt)
                notifyItemRemoved(removeAt)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume is only recorded. From the second resume on, an empty list resets
        // paging to page 1 and offers retry or back.
        if (!firstResume) {
            adapter?.run {
                if (data.isEmpty()) {
                    currentPage = 1

                    TwoButtonFullScreenDialog
                        .newInstance(getString(R.string.no_data), getString(R.string.action_retry), getString(R.string.action_back))
                        .apply {
                            callback = object : TwoButtonFullScreenDialog.ButtonListener {
                                override fun onLeftButton() {
                                    this@LiveStreamListFragment.activity?.finish()
                                }

                                override fun onRightButton() {
                                    // Retry requests currentPage, which was reset to 1 above.
                                    this@LiveStreamListFragment.getData(this@LiveStreamListFragment.currentPage)
                                }
                            }
                        }
                        .show(activity!!.supportFragmentManager, "TwoButtonFullScreenDialog")
                }
            }
        } else {
            firstResume = false
        }
    }
}
