/*
 * Drives the movie home screen, whose shared item layout switches between two header modes.
 * setupView sizes the layout, shows a MovieHomeFragment titled from the intent, and enables
 * press-to-play. updateCate shows the category title and clears the poster. updateItem shows a
 * movie's summary and large horizontal poster instead, so each call hides the views the other one
 * reveals.
 */
package vn.brivinia.mytv.views.movie.activity

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import unnamed.ChannelItemBinding
import unnamed.ContextUtils
import unnamed.ImageLoader
import vn.brivinia.mytv.base.activity.BaseHomeContentActivity
import vn.brivinia.mytv.views.movie.fragment.MovieHomeFragment
import brivinia.mytv.data.model.response.MovieCateModel
import brivinia.mytv.data.model.response.MovieModel

class MovieHomeActivity : BaseHomeContentActivity<MovieCateModel, MovieModel>() {


    override fun setupView(binding: ChannelItemBinding) {
        // The height is the referenced dimension times 3/2, truncated to an int, so a 200-pixel
        // dimension gives 300. The poster container takes 70% of the display width.
        binding.mainFrame.layoutParams.height =
            (resources.getDimension(2131099653) * 3 / 2).toInt()
        binding.posterLargeContainer.layoutParams.width =
            (ContextUtils.getDisplayMetrics(this).widthPixels * 0.7).toInt()

        val movieHomeFragment = MovieHomeFragment.newInstance(
            intent.getStringExtra("title")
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
            posterLargeContainer.removeAllViews()
        }
    }

    /**
     * A null model leaves the current header unchanged.
     */
    fun updateItem(model: MovieModel?) {
        if (model == null)
            return
        binding!!.apply {
            iconCate.visibility = View.VISIBLE
            labelCate.visibility = View.VISIBLE
            titleIcon.root.visibility = View.GONE
            movieShortDetail.root.visibility = View.VISIBLE

            posterLargeContainer.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val imageView = ImageView(this@MovieHomeActivity)
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            imageView.scaleType = ImageView.ScaleType.FIT_END
            // Clearing first leaves exactly one poster ImageView in the container and replaces any
            // poster left by an earlier item.
            posterLargeContainer.removeAllViews()
            posterLargeContainer.addView(imageView, layoutParams)
            movieShortDetail.movieName.text = model.name
            movieShortDetail.movieActor.text = model.actor
            movieShortDetail.movieYear.text = model.year
            // The description is parsed as HTML, so markup in it shows as styled text rather than
            // raw tags.
            movieShortDetail.movieDesc.text = Html.fromHtml(model.desc)

            ImageLoader.loadImage(
                this@MovieHomeActivity,
                model.horPoster,
                imageView,
                if (TextUtils.isEmpty(model.typeId) )"" else model.typeId
            )
        }

    }


}
