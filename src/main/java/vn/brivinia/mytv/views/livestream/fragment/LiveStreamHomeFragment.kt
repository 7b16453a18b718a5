/*
 * Shows one category row for the live-stream home screen. onCreate seeds the two fixed categories
 * before initialize runs. initialize builds the row adapter and calls setupRows, which makes a
 * category click open LiveStreamListActivity. A focus change updates the header of the hosting
 * LiveStreamHomeActivity.
 */
package vn.brivinia.mytv.views.livestream.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import unnamed.CateAdapter
import unnamed.CateListAdapter
import androidx.core.content.ContextCompat
import unnamed.LiveStreamHomeContract
import unnamed.LiveStreamHomeView
import unnamed.NestedRecyclerAdapter
import unnamed.RowAdapter
import unnamed.TitleItem
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.fragment.BaseRow2FragmentPresenter
import vn.brivinia.mytv.views.livestream.activity.LiveStreamHomeActivity
import vn.brivinia.mytv.views.livestream.activity.LiveStreamListActivity
import brivinia.mytv.data.model.response.CateModel

class LiveStreamHomeFragment : BaseRow2FragmentPresenter<LiveStreamHomeContract>(), LiveStreamHomeView {

    companion object {
        fun newInstance(title: String, colorFocus : String): LiveStreamHomeFragment {
            val fragment = LiveStreamHomeFragment()
            fragment.arguments = Bundle().apply {
                putString("title", title)
                putString("color_focus", colorFocus)
            }
            return fragment
        }
    }

    private var cardPresenter: NestedRecyclerAdapter? = null
    private var cates = mutableListOf<CateModel>()

    override fun initialize() {
        // The card adapter must exist first because RowAdapter takes it, together with
        // headerPresenter, which is asserted non-null.
        cardPresenter = NestedRecyclerAdapter(activity!!, resizeMarginBottomLastItem = false)
        adapter = RowAdapter(activity!!, cardPresenter!!, headerPresenter!!, rows)
        setupRows()

		showData()
    }  

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initHeader(arguments?.getString("title"))
        
        // The list is seeded only when empty, so a repeated onCreate on the same instance does not
        // add the two categories twice.
        if (cates.isEmpty()) {
            cates.add(CateModel(1, R.string.news_stream, R.drawable.ic_livestream_news_focus))
            cates.add(CateModel(2, R.string.general_stream, R.drawable.ic_livestream_general_focus))
        }
    }

    private fun setupRows() {
        // color_focus must be a colour string that Color.parseColor accepts, or this throws. A
        // cateId of -1 opens nothing, and any other id is sent as the list screen's type extra.
        val cate = CateAdapter(activity!!, Color.parseColor(arguments!!.getString("color_focus"))) {
            if (it.cateId != -1) {
                Intent(activity, LiveStreamListActivity::class.java).apply {
                    putExtra("title", getString(it.cateNameRes))
                    putExtra("type", it.cateId)
                    startActivity(this)
                }
            }
        }

        cate.onFocusListener = object : CateAdapter.OnFocusListener {
            // The cast assumes the fragment is hosted by LiveStreamHomeActivity, and any other
            // host makes it throw ClassCastException.
            override fun onFocused(item: CateModel) {
                (activity as LiveStreamHomeActivity).updateCate(item)
            }
        }

        rows.add(TitleItem(0, title = getString(R.string.category), adapter = CateListAdapter(activity!!, cate, cates)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The transparent background lets the host activity's layout show behind the rows.
        view.setBackgroundColor(ContextCompat.getColor(activity!!, android.R.color.transparent))
    }
}
