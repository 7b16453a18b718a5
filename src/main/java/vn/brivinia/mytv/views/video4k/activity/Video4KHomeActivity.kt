/*
 * Hosts the 4K home rows. The intent's title and color_focus extras are passed to the home
 * fragment. When a category gains focus, the fragment calls updateCate, which shows that
 * category's name in the title area and hides the movie summary and the category label views.
 */
package vn.brivinia.mytv.views.video4k.activity

import android.view.View
import unnamed.ChannelItemBinding
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseHomeContentActivity
import vn.brivinia.mytv.views.video4k.fragment.Video4KHomeFragment
import brivinia.mytv.data.model.response.MovieCateModel
import brivinia.mytv.data.model.response.MovieModel

class Video4KHomeActivity: BaseHomeContentActivity<MovieCateModel, MovieModel>() {


	override fun setupView(binding: ChannelItemBinding) {
		enablePressToPlayChannel()
		// getDimension returns a Float, so multiplying by 3 and dividing by 2 keeps the fraction;
		// for example, 120 gives a frame height of 180.
		binding.mainFrame.layoutParams.height = (resources.getDimension(R.dimen.item_channel_height) * 3/2).toInt()
		changeFragmentNotAddBackStack(Video4KHomeFragment.newInstance(intent.getStringExtra("title"),intent.getStringExtra("color_focus")))
	}


	override fun updateCate(cate: MovieCateModel) {
		super.updateCate(cate)
		binding!!.titleIcon.root.visibility = View.VISIBLE
		binding!!.titleIcon.title.text = cate.cateName
		binding!!.titleIcon.icon.visibility = View.VISIBLE
		binding!!.movieShortDetail.root.visibility = View.GONE
		binding!!.iconCate.visibility = View.GONE
		binding!!.labelCate.visibility = View.GONE
	}



}
