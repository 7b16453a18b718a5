/*
 * Sets up the free-content home and fills its title area from the category passed to updateCate.
 * The category's name, description and big logo are shown, while the short movie detail and the
 * category icon and label are hidden.
 */
package vn.brivinia.mytv.views.free

import android.view.View
import com.google.gson.JsonObject
import unnamed.ChannelItemBinding
import unnamed.ImageLoader
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseHomeContentActivity
import brivinia.mytv.data.model.response.FreeMoreCateModel

/**
 * Home of the free content: FreeHomeFragment lists the free categories, and the focused one is
 * described in the title area.
 */
class FreeHomeActivity : BaseHomeContentActivity<FreeMoreCateModel, JsonObject>() {
    override fun setupView(binding: ChannelItemBinding) {
        enablePressToPlayChannel()
        // The frame is one and a half movie widths tall, truncated to whole pixels; for example, a
        // 200 px width gives 300.
        binding.mainFrame.layoutParams.height = (resources.getDimension(R.dimen.movie_width) * 3 / 2).toInt()
        // A missing title extra becomes an empty string.
        changeFragmentNotAddBackStack(FreeHomeFragment.newInstance(intent.getStringExtra("title") ?: ""))
    }

    override fun updateCate(cate: FreeMoreCateModel) {
        super.updateCate(cate)
        if (cate == null) return
        binding!!.titleIcon.root.visibility = View.VISIBLE
        binding!!.titleIcon.title.text = cate.name
        binding!!.titleIcon.title2.visibility = View.VISIBLE
        binding!!.titleIcon.title2.text = cate.desc
        binding!!.titleIcon.icon.visibility = View.VISIBLE
        ImageLoader.loadImage(this, cate.logoBig, binding!!.titleIcon.icon, "1")
        binding!!.movieShortDetail.root.visibility = View.GONE
        binding!!.iconCate.visibility = View.GONE
        binding!!.labelCate.visibility = View.GONE
    }
}
