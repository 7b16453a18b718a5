/*
 * Base activity for movie list screens that binds rows_layout once, sizes the header and large
 * poster areas in setupView, and fills a short detail panel and a horizontal poster in
 * updateMovieItem. The title read in setupView from the "title" extra is kept in a field and shown
 * by each later updateMovieItem call.
 */
package vn.brivinia.mytv.base.activity

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import unnamed.ContextUtils
import unnamed.ImageLoader
import unnamed.RowsLayoutBinding
import vn.brivinia.mytv.R
import brivinia.mytv.data.model.response.MovieModel

abstract class BaseMovieListActivity : BaseActivityPresenter() {
    private var binding: RowsLayoutBinding? = null
    private var title: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.rows_layout)
            setupView(binding = binding!!)
        }
    }

    open fun setupView(binding: RowsLayoutBinding) {
        // The header is 1.5 times vod_header_height, so a 200px dimension gives 300px.
        val headerHeight = (resources.getDimension(R.dimen.vod_header_height) * 3 / 2).toInt()
        binding.mainFrame.layoutParams.height = headerHeight

        // The poster area takes 70% of the screen width, e.g. 1920px gives 1344px.
        val footerWidth = (ContextUtils.getDisplayMetrics(this).widthPixels * 0.7).toInt()
        binding.posterLargeContainer.layoutParams.width = footerWidth

        try {
            // A missing extra yields null, which this non-null field rejects by throwing; the
            // exception is caught, leaving title empty.
            title = intent.getStringExtra("title")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateMovieItem(item: MovieModel?) {
        if (item == null) {
            return
        }

        binding!!.run {
            // The title label is made visible only when a title was read; otherwise it keeps its
            // layout visibility.
            if (!TextUtils.isEmpty(title)) {
                titleCate.visibility = View.VISIBLE
                titleCate.text = title
            }

            // set data into the short detail view
            val shortDetail = movieShortDetail

            shortDetail.root.visibility = View.VISIBLE
            shortDetail.movieName.text = item.name
            shortDetail.movieActor.text = item.actor
            shortDetail.movieYear.text = item.year
            // The description is parsed as HTML so its markup renders as styled text.
            shortDetail.movieDesc.text = Html.fromHtml(item.desc)

            // load horizontal image
            posterLargeContainer.layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
            val imageView = ImageView(this@BaseMovieListActivity)
            val imageParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            imageView.scaleType = ImageView.ScaleType.FIT_END
            // Removing old views first keeps one poster ImageView per call instead of stacking
            // them.
            posterLargeContainer.removeAllViews()
            posterLargeContainer.addView(imageView, imageParams)
            ImageLoader.loadImage(this@BaseMovieListActivity, item.horPoster, imageView, item.typeId)
        }
    }
}
