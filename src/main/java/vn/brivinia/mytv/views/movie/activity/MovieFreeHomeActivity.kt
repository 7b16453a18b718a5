/*
 * Hosts the free-movie home screen. setupView sizes the shared item layout, shows a
 * MovieFreeHomeFragment built from the intent's title and color_focus extras, and enables
 * press-to-play. updateCate then switches the header to the category title view.
 */
package vn.brivinia.mytv.views.movie.activity

import android.view.View
import unnamed.ChannelItemBinding
import unnamed.ContextUtils
import vn.brivinia.mytv.base.activity.BaseHomeContentActivity
import vn.brivinia.mytv.views.movie.fragment.MovieFreeHomeFragment
import brivinia.mytv.data.model.response.MovieCateModel
import brivinia.mytv.data.model.response.MovieModel
import vn.brivinia.mytv.R

class MovieFreeHomeActivity : BaseHomeContentActivity<MovieCateModel, MovieModel>() {

    override fun setupView(binding: ChannelItemBinding) {
        // The frame is 1.5 times the home title height and the poster area is 70% of the screen
        // width, so a 1080-pixel-wide screen gives a 756-pixel poster container.
        binding.mainFrame.layoutParams.height =
            (resources.getDimension(R.dimen.home_title_height) * 3 / 2).toInt()
        binding.posterLargeContainer.layoutParams.width =
            (ContextUtils.getDisplayMetrics(this).widthPixels * 0.7).toInt()

        val movieHomeFragment = MovieFreeHomeFragment.newInstance(
            intent.getStringExtra("title"),
            intent.getStringExtra("color_focus")
        )
        changeFragmentNotAddBackStack(movieHomeFragment)

        enablePressToPlayChannel()
    }

    override fun updateCate(cate: MovieCateModel) {
        super.updateCate(cate)
        binding!!.apply {
            titleIcon.root.visibility = View.VISIBLE
            titleIcon.title.text = cate.cateName
            titleIcon.title2.visibility = View.VISIBLE
            movieShortDetail.root.visibility = View.GONE
            iconCate.visibility = View.GONE
            labelCate.visibility = View.GONE
            // Clearing the poster area keeps an earlier poster from showing under the category
            // header.
            posterLargeContainer.removeAllViews()
        }
    }
}
