/*
 * Hosts a ClipCateFragment in the shared home content layout, built from intent extras, and
 * reshapes the header when a category arrives.
 */
package vn.brivinia.mytv.views.clip.activity

import android.view.View

import unnamed.ChannelItemBinding
import unnamed.ContextUtils

import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseHomeContentActivity
import vn.brivinia.mytv.views.clip.fragment.ClipCateFragment

import brivinia.mytv.data.model.response.ClipCateModel
import brivinia.mytv.data.model.response.ClipModel

class ClipCateActivity : BaseHomeContentActivity<ClipCateModel, ClipModel>() {

    override fun setupView(binding: ChannelItemBinding) {
        enablePressToPlayChannel()
        // The main frame is 1.5 times the default movie item height, e.g. 200 px becomes 300 px.
        binding.mainFrame.layoutParams.height = (resources.getDimension(R.dimen.default_movie_item_height) * 3 / 2).toInt()
        // The large poster takes 70% of the screen width, e.g. 1920 px gives 1344.
        binding.posterLargeContainer.layoutParams.width =
            ContextUtils.getDisplayMetrics(this).widthPixels.toDouble().times(0.7).toInt()
        // type_id, title, color_focus, api_path and product_id_content must be present or the !!
        // throws; cate_id may be null.
        changeFragmentNotAddBackStack(
            ClipCateFragment.newInstance(
                intent.getStringExtra("type_id")!!,
                intent.getStringExtra("title")!!,
                intent.getStringExtra("color_focus")!!,
                intent.getStringExtra("api_path")!!,
                intent.getStringExtra("product_id_content")!!,
                intent.getStringExtra("cate_id")
            )
        )
    }

    /**
     * After the base update, shows the title row with the category name and hides the short
     * detail, category icon and label.
     */
    override fun updateCate(cate: ClipCateModel) {
        super.updateCate(cate)
        binding!!.titleIcon.root.apply {
            visibility = View.VISIBLE
        }
        binding!!.titleIcon.title.apply {
            text = cate.cateName
        }
        binding!!.movieShortDetail.root.apply {
            visibility = View.GONE
        }
        binding!!.iconCate.apply {
            visibility = View.GONE
        }
        binding!!.labelCate.apply {
            visibility = View.GONE
        }
    }
}
