/*
 * Hosts MoreHomeFragment under a category header and redraws that header when the fragment reports
 * a focused category. The fragment calls updateCate, which fills the title block with the
 * category's name, description and large logo and hides the movie detail and category label views.
 */
package vn.brivinia.mytv.views.more

import android.view.View
import com.google.gson.JsonObject
import unnamed.ChannelItemBinding
import unnamed.ImageLoader
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseHomeContentActivity
import brivinia.mytv.data.model.response.FreeMoreCateModel

class MoreHomeActivity : BaseHomeContentActivity<FreeMoreCateModel,JsonObject>() {
    override fun setupView(binding: ChannelItemBinding) {
        enablePressToPlayChannel()
        // The frame is 1.5 times the movie_width dimension tall, so a width of 200 gives 300.
        binding.mainFrame.layoutParams.height = (resources.getDimension(R.dimen.movie_width) * 3/2).toInt().toInt()
        // A missing "title" extra makes this throw before the fragment is added.
        val title = intent.getStringExtra("title")!!
        changeFragmentNotAddBackStack(MoreHomeFragment.newInstance(title))

    }

    override fun updateCate(cate: FreeMoreCateModel) {
        super.updateCate(cate)

        binding!!.titleIcon.root.visibility = View.VISIBLE
        binding!!.titleIcon.title.text = cate.name
        binding!!.titleIcon.title2.visibility = View.VISIBLE
        binding!!.titleIcon.title2.text = cate.desc
        binding!!.titleIcon.icon.visibility=View.VISIBLE
        ImageLoader.loadImage(this, cate.logoBig, binding!!.titleIcon.icon,"1")
        binding!!.movieShortDetail.root.visibility = View.GONE
        binding!!.iconCate.visibility = View.GONE
        binding!!.labelCate.visibility = View.GONE
    }
}
