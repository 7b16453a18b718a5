/*
 * Shows items of type C in a vertical grid of cards, under a header that can be hidden, titled or
 * replaced by a logo. The binding is inflated once and kept, so setupView and initialize run only
 * on the first onCreateView. Subclasses supply the card binding and card presenter, fetch pages in
 * getData and hand results to updateData. Scrolling down to the end raises currentPage and asks
 * for the next page when canLoadMore allows it.
 */
package vn.brivinia.mytv.base.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseCardPresenter
import androidx.databinding.DataBindingUtil
import unnamed.CardGridAdapter
import unnamed.GridFragmentBinding
import unnamed.ImageLoader
import unnamed.LifecycleView
import androidx.recyclerview.widget.DefaultItemAnimator
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.dialog.SingleButtonDialog
import vn.brivinia.mytv.dialog.TwoButtonFullScreenDialog

abstract class BaseGrid2Fragment<V : ViewDataBinding, C, P : BaseCardPresenter<V, C>, Pre : LifecycleView> : BaseFragmentPresenter<Pre>() {

    private var binding: GridFragmentBinding? = null

    var adapter: CardGridAdapter<V, C, P>? = null
        private set

    private var layoutManager: GridLayoutManager? = null

    /**
     * Starts at 1, and the scroll listener raises it before calling getData. Retry and first-page
     * focus in updateData read it too.
     */
    var currentPage = 1
    private var focusPending: Boolean = false

    /*
    * Hỗ trợ ẩn tiêu đề header
    * */
    fun hideHeader() {
        // Call only after onCreateView, because binding is null until then and the !! throws.
        binding!!.searchOrb.visibility = View.GONE
        binding!!.searchText.visibility = View.GONE
        binding!!.title.visibility = View.GONE
        // The cast throws ClassCastException if the recycler's parent layout is not a
        // ConstraintLayout.
        val layoutParam = binding!!.recycler.layoutParams as ConstraintLayout.LayoutParams
        val marginBottom = resources.getDimension(R.dimen.dp_16)
        layoutParam.apply {
            // getDimension returns pixels, which the margin uses directly. For example, 16dp at
            // density 2 gives 32px. The params object is
            // changed in place.
            bottomMargin = marginBottom.toInt()
        }
    }

    /*
    * Hỗ trợ set dữ liệu cho tiêu đề header
    * */
    fun initHeader(title: String?) {
        // A null or empty title is shown as an empty string.
        binding!!.title.text = if (!TextUtils.isEmpty(title)) title else ""
    }

    /*
    * Hỗ trợ load logo cho tiêu đề header
    * */
    fun loadLogoHeader(logo: String) {
        binding!!.title.visibility = View.GONE
        binding!!.logo.visibility = View.VISIBLE
        // activity!! throws if the fragment is not attached.
        ImageLoader.loadImage(activity!!, logo, binding!!.logo, "1")
    }

    /*
    * Khởi tạo view cho Fragment
    * */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding outlives onDestroyView, so a recreated view gets the same root without
        // rebuilding the grid or calling initialize again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_grid, container, false)
            setupView(binding!!)
            initialize()
        }
        return binding!!.root
    }

    open fun initialize() {

    }

    /*
    * Khởi tạo giao diện cho Fragment
    * */
    fun setupView(binding: GridFragmentBinding) {
        layoutManager = GridLayoutManager(activity, getColumns())
        layoutManager!!.orientation = RecyclerView.VERTICAL
        layoutManager!!.supportsPredictiveItemAnimations()
        binding.recycler.layoutManager = layoutManager
        // The adapter starts with an empty list and builds each card's binding through
        // getViewDataBinding.
        adapter = CardGridAdapter(activity!!, getViewPresenter(), { parent -> getViewDataBinding(parent) }, ArrayList())
        adapter!!.setOnFocusChanged(object : CardGridAdapter.OnFocusChangedListener {
            override fun onFocused(position: Int) {
                onItemFocused(adapter?.getItem(position))
            }
        })

        if (enableLoadMore()) {
            binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only downward scrolls (dy > 0) can trigger a load.
                    if (dy > 0) {
                        val visibleItemCount: Int = layoutManager!!.childCount
                        val totalItemCount: Int = layoutManager!!.itemCount
                        val firstVisibleItem: Int = layoutManager!!.findFirstVisibleItemPosition()
                        // For example, with 8 visible children, the first at position 12 and 20
                        // items in total, 8 + 12 >= 20 fetches the next page. canLoadMore defaults
                        // to false, so a subclass must override it to page.
                        if (canLoadMore() && visibleItemCount + firstVisibleItem >= totalItemCount) {
                            currentPage++
                            getData(currentPage)
                        }
                    }
                }
            })
        }
        val animator = DefaultItemAnimator()
        binding.recycler.itemAnimator = animator
        binding.recycler.adapter = adapter
    }

    fun updateData(newData: MutableList<C>) {
        // The empty-data dialogs appear only when the grid is also empty. An empty later page goes
        // to the else branch instead.
        if (newData.isEmpty() && adapter!!.itemCount == 0) {
            // When retry is on, the left button finishes the activity and the right one fetches
            // currentPage again.
            if (isRetry()) {
                val title = getString(R.string.no_data)
                val message = getString(R.string.action_retry)
                val positive = getString(R.string.action_back)
                val dialog = TwoButtonFullScreenDialog.newInstance(title, message, positive)
                dialog.callback = object : TwoButtonFullScreenDialog.ButtonListener {

                    override fun onLeftButton() {
                        activity?.finish()
                    }

                    override fun onRightButton() {
                        getData(currentPage)
                    }
                }
                dialog.show(activity!!.supportFragmentManager, "TwoButtonFullScreenDialog")
            } else {
                // Throws if the context is not a BaseActivity.
                SingleButtonDialog.newInstance(getString(R.string.no_data)).show((context as BaseActivity).supportFragmentManager, "SingleButtonDialog")
            }
        } else {
            // When load-more is on, a page of exactly 17 items loses its last item, so 16 are
            // shown.
            if (enableLoadMore() && newData.size == 17) {
                newData.removeAt(newData.size - 1)
            }
            adapter?.updateData(newData)
            // The grid takes focus only after the first page is loaded.
            if (focusPending && currentPage == 1) {
                binding?.recycler?.requestFocus()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    open fun enableLoadMore(): Boolean {
        return true
    }

    open fun isRetry(): Boolean {
        return true
    }

    /**
     * Number of grid columns given to the GridLayoutManager in setupView.
     */
    open fun getColumns(): Int {
        return 4
    }

    abstract fun getViewDataBinding(parent: ViewGroup): V

    abstract fun getViewPresenter(): P

    /**
     * Does nothing by default. Paging and retry have no effect unless a subclass loads data here.
     */
    open fun getData(page: Int) {

    }

    open fun onItemFocused(item: C?) {

    }

    open fun canLoadMore(): Boolean {
        return false
    }
}
