/*
 * Backs a search screen whose results appear in a horizontal list. onCreateView inflates the
 * channel_list layout once and wires three inputs: the search field opens an on-screen keyboard,
 * the action button repeats the stored query, and scrolling right to the end of the list asks for
 * another page. Each input updates the shared searchQuery, currentPage and adapter state, then
 * calls the subclass's doSearch. The subclass supplies the row binding and presenter and hands
 * results back through updateData.
 */
package vn.brivinia.mytv.base.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import androidx.databinding.DataBindingUtil
import unnamed.ChannelListBinding
import androidx.core.content.ContextCompat
import unnamed.DebugLogger
import unnamed.FocusBorderPresenter
import unnamed.LifecycleView
import unnamed.RowBindingAdapter

import vn.brivinia.mytv.R
import vn.brivinia.mytv.dialog.SingleButtonFullScreenDialog
import vn.brivinia.mytv.keyboard.KeyBoard

abstract class BaseSearchFragmentPresenter<V : ViewDataBinding, C : Any?, P : LifecycleView> : BaseFragmentPresenter<P>() {
    var binding: ChannelListBinding? = null
    var adapter: RowBindingAdapter<V, C>? = null
    /**
     * One-based page number sent to doSearch. It goes back to 1 for each new query and goes up by
     * one on each scroll event that reaches the end of the list.
     */
    var currentPage = 1
    /**
     * Holds the last keyboard result, so the action button can rerun the search without opening
     * the keyboard again.
     */
    var searchQuery = ""

    /**
     * Returns false by default, so the scroll listener never asks for more pages unless a subclass
     * overrides this.
     */
    open fun canLoadMore(): Boolean {
        return false
    }

    fun setupView(binding: ChannelListBinding) {
        val manager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.containerList.layoutManager = manager
        binding.containerList.setHasFixedSize(true)
        adapter = RowBindingAdapter(
            this.activity!!,
            getRowPresenter(),
            { this.getViewDataBinding(it) },
            ArrayList(),
            itemHeight
        )
        binding.containerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only rightward scrolls are checked, because the list is horizontal and only
                // reaching its right end should load more.
                if (dx > 0) {
                    val visibleItemCount = manager.childCount
                    val totalItemCount = manager.itemCount
                    val pastVisibleItems = manager.findFirstVisibleItemPosition()
                    // For example, with 5 children shown, the first visible at position 10 and 15
                    // items in total, 5 + 10 >= 15 loads the next page. Every further scroll event
                    // at the end adds another page while canLoadMore stays true.
                    if (canLoadMore() && visibleItemCount + pastVisibleItems >= totalItemCount) {
                        currentPage++
                        DebugLogger.debug("SEARCH : $searchQuery")
                        DebugLogger.debug("SEARCH : $currentPage")
                        doSearch(searchQuery, currentPage)
                    }
                }
            }
        })
        binding.containerList.adapter = adapter
        binding.searchView.setOnClickListener {
            val builder = KeyBoard.KeyBoardBuilder()
            builder.setDefaultVal(binding.searchView.text.toString())
            builder.setType("KeyBoard:Search")
            val keyBoard = builder.build()
            keyBoard.setCallBack(object : KeyBoard.DataCallback {
                override fun data(result: String, type: String) {
                    searchQuery = result
                    binding.searchView.text = result
                    // bắt sự kiện khi người dùng nhập xong tự động gọi hàm search
                    if (!adapter!!.data.isEmpty()) {
                        adapter!!.data.clear()
                        adapter!!.notifyDataSetChanged()
                    }
                    currentPage = 1
                    // An empty result still clears the list and the page but starts no search.
                    if (TextUtils.isEmpty(result)) {
                        return
                    }
                    DebugLogger.debug("SEARCH : $result")
                    DebugLogger.debug("SEARCH : $currentPage")
                    doSearch(result, currentPage)
                }
            })
            keyBoard.show(activity)
        }
        // click search button
        binding.actionButton.setOnClickListener {
            // The button does nothing until the keyboard has supplied a non-empty query.
            if (TextUtils.isEmpty(searchQuery)) {
                return@setOnClickListener
            }
            if (!adapter!!.data.isEmpty()) {
                adapter!!.data.clear()
                adapter!!.notifyDataSetChanged()
            }
            currentPage = 1
            DebugLogger.debug("SEARCH : $searchQuery")
            DebugLogger.debug("SEARCH : $currentPage")
            doSearch(searchQuery, currentPage)
        }
    }

    /**
     * Row height in pixels: one t_100 dimension plus m_20 padding on each side.
     */
    open val itemHeight: Int
        get() = activity!!.resources.getDimension(R.dimen.t_100).toInt() + resources.getDimension(R.dimen.m_20).toInt() * 2

    abstract fun doSearch(txt: String, page: Int)
    abstract fun getViewDataBinding(viewGroup: ViewGroup?): V
    abstract fun getRowPresenter(): FocusBorderPresenter<V, C>
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept across view recreation, so setupView and its listeners are attached
        // only once per presenter.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.channel_list, container, false)
            setupView(binding!!)
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.StaticBlackAlpha50))
    }

    fun setSearchHint(searchHint: String) {
        binding!!.searchView.hint = searchHint
    }

    fun updateData(data: MutableList<C>) {
        // The no-data dialog is shown only when nothing is listed and nothing came back. An empty
        // later page passes through without a dialog.
        if (data.isEmpty() && adapter!!.getItemCount() == 0) {
            SingleButtonFullScreenDialog.newInstance(getString(R.string.no_data))
                .show(activity!!.supportFragmentManager, "SingleButtonFullScreenDialog")
            return
        }
        // xóa phần tử cuối cùng khi danh sách có 17 phần tử
        if (data.size == 17) {
            data.removeAt(data.size - 1)
        }
        val oldCount = adapter!!.getItemCount()
        adapter?.updateData(data)
        // Focus moves into the list only when the first results arrive, not when later pages are
        // added.
        if (oldCount == 0) {
            binding!!.containerList.requestFocus()
        }
    }
}
