/*
 * Sets up the live-stream home screen: setupView sizes the main frame and installs
 * LiveStreamHomeFragment from the intent extras. The fragment calls updateCate when a category
 * gains focus, and this swaps the header to that category's title and icon.
 */
package vn.brivinia.mytv.views.livestream.activity

import android.view.View
import com.google.gson.JsonObject
import unnamed.ChannelItemBinding
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseHomeContentActivity
import vn.brivinia.mytv.views.livestream.fragment.LiveStreamHomeFragment
import brivinia.mytv.data.model.response.CateModel

class LiveStreamHomeActivity : BaseHomeContentActivity<CateModel, JsonObject>() {

    override fun setupView(binding: ChannelItemBinding) {
        enablePressToPlayChannel()
        // The frame is one and a half title row heights in pixels, so a 40 px title_row_height
        // gives 60 px.
        binding.mainFrame.layoutParams.height = (resources.getDimension(R.dimen.title_row_height) * 3 / 2).toInt()
        // Both title and color_focus extras are required, and a missing one throws from the !!
        // assertion.
        val title: String = intent.getStringExtra("title")!!
        val colorFocus: String = intent.getStringExtra("color_focus")!!
        changeFragmentNotAddBackStack(LiveStreamHomeFragment.newInstance(title, colorFocus))
    }

    override fun updateCate(cate: CateModel) {
        super.updateCate(cate)
        binding!!.titleIcon.root.visibility = View.VISIBLE
        binding!!.titleIcon.title.text = getString(cate.cateNameRes)
        binding!!.titleIcon.icon.visibility = View.VISIBLE
        binding!!.movieShortDetail.root.visibility = View.GONE
        binding!!.iconCate.visibility = View.GONE
        binding!!.labelCate.visibility = View.GONE
    }
}
