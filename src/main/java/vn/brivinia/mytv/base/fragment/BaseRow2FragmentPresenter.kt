package vn.brivinia.mytv.base.fragment

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.VerticalGridView
import unnamed.BaseRowAdapter
import androidx.databinding.DataBindingUtil
import unnamed.LifecycleView
import unnamed.RowFragmentBinding
import unnamed.SearchCardPresenter
import unnamed.TitleItem
import vn.brivinia.mytv.R

abstract class BaseRow2FragmentPresenter<P : LifecycleView> : BaseFragmentPresenter<P>() {

    private var binding: RowFragmentBinding? = null

    var headerPresenter: SearchCardPresenter? = null
        private set

    var adapter: BaseRowAdapter<*, *, *>? = null

    val rows: MutableList<TitleItem> = ArrayList()

    /*
    * Cấu hình bố cục cho recyclerview
    * */
    fun configureRecycler(fb: RowFragmentBinding) {
        fb.recycler.setHasFixedSize(true)
    }

    /*
    * Hỗ trợ trả về instance của recyclerview
    * */
    fun getRecyclerView(): VerticalGridView {
        return binding!!.recycler
    }

    /*
   * Hỗ trợ cung cấp tên tiêu đề cho Fragment
   * @param title là tên set cho tiêu đề header
   * */
    fun initHeader(title: String?) {
        initHeader(title, "")
    }

    /*
   * Hỗ trợ cung cấp tên tiêu đề cho Fragment
   * @param title là tên set cho tiêu đề header
   * @param hint là nội dung trong hint search
   * */
    fun initHeader(title: String?, hint: String) {
        // The presenter is built on the first call only. Later calls with another title or hint
        // are ignored.
        if (headerPresenter == null) {
            // A null or empty title becomes "", and an empty hint falls back to the search action
            // text.
            headerPresenter = SearchCardPresenter(activity!!, if (TextUtils.isEmpty(title)) "" else title!!, if (TextUtils.isEmpty(hint)) getString(R.string.action_search) else hint)
        }
    }

    /*
    * Khởi tạo view cho Fragment
    * */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Unlike the grid fragment, the layout is inflated again on every onCreateView, so
        // initialize runs each time the view is rebuilt.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_row, container, false)
        configureRecycler(binding!!)
        initialize()
        return binding!!.root
    }

    open fun initialize() {

    }


    /*
    * Yêu cầu focus cho item đầu tiên
    * */
    fun requestFirstFocus() {
        // This targets adapter position 1, not 0.
        requestFocus(1)
    }

    fun requestFocus(position: Int) {
        // The 200 ms delay gives the list time to lay out its view holders. Handler() binds to the
        // calling thread's looper, so this must be called from a looper thread.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                try {
                    // Focus is requested only when the list has more than one item.
                    if (getRecyclerView().adapter!!.itemCount > 1) {
                        // If the holder is not laid out yet, the null check throws. The catch then
                        // logs it, and focus is skipped.
                        val firstItem = getRecyclerView().findViewHolderForAdapterPosition(position)!!.itemView
                        firstItem.requestFocus()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, 200)
    }

    /*
    * Hỗ trợ hiển thị dữ liệu
    * */
    fun showData() {
        // The adapter must be set before this call. A null adapter clears the list.
        binding!!.recycler.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
