/*
 * Base detail screen for one content item, built on a single DetailBinding that is inflated on the
 * first onCreateView and returned again when the view is recreated. Subclasses adjust the views in
 * setupView, then fill them with setupDetail (texts, poster, focus colours) and setupPartition
 * (either one play button or a horizontal episode list). The favourite controls are driven by
 * toggleFavText, setupFavClick and disableFavButton. Every helper dereferences binding with !!, so
 * it must run after onCreateView.
 */
package vn.brivinia.mytv.base.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import unnamed.BaseView
import unnamed.LifecycleView
import androidx.databinding.DataBindingUtil
import unnamed.ContextUtils
import unnamed.DetailBinding
import unnamed.EpisodeAdapter
import unnamed.ImageLoader
import androidx.recyclerview.widget.DefaultItemAnimator

import vn.brivinia.mytv.R

import brivinia.mytv.data.model.response.ContentGeneralModel
import brivinia.mytv.data.model.response.PartitionModel

abstract class BaseDetail2FragmentPresenter<P : LifecycleView> : BaseFragmentPresenter<P>() {
    private var binding: DetailBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is inflated once and reused when the view is recreated
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.detail, container, false)
            // setupView runs only on this first inflation, not when the kept root is returned
            // again.
            setupView(binding!!)
        }

        return binding!!.root
    }

    open fun setupView(binding: DetailBinding) {}

    open fun setupDetail(data: ContentGeneralModel) {
        binding!!.groupPlayMovie.visibility = View.VISIBLE
        binding!!.groupFavorite.visibility = View.VISIBLE

        binding!!.movieShortDetail.movieName.text = data.gContentName
        // The description is parsed as HTML, so markup in gContentDesc is rendered instead of
        // shown as text.
        binding!!.movieShortDetail.movieDesc.text = Html.fromHtml(data.gContentDesc)
        binding!!.movieShortDetail.movieActor.text = data.gContentActor
        binding!!.movieShortDetail.movieYear.text = data.gContentYear

        val params = binding!!.posterLargeContainer.layoutParams
        // The poster container gets 70% of the screen width; for example, 1920 px becomes 1344 px,
        // and the height follows the image.
        params.width = (ContextUtils.getDisplayMetrics(activity).widthPixels.toDouble() * 0.7).toInt()
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT

        val image = ImageView(activity)
        val mainImageParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        image.scaleType = ImageView.ScaleType.FIT_END

        // Clearing the container first stops repeated setupDetail calls from stacking poster
        // views.
        binding!!.posterLargeContainer.removeAllViews()
        binding!!.posterLargeContainer.addView(image, mainImageParams)
        binding!!.posterLargeContainer.setBackgroundColor(Color.TRANSPARENT)

        ImageLoader.loadImage(activity!!, data.gContentHorPoster, image, data.gTypeId)

        // The favourite button copies the last measured width of the detail text group, which is 0
        // if that group has not been measured yet.
        val width = binding!!.movieShortDetail.groupDetail.measuredWidth
        val lp = binding!!.groupFavorite.layoutParams
        lp.width = width
        binding!!.groupFavorite.layoutParams = lp

        // A focused button shows black text and icon, and an unfocused one shows white.
        binding!!.groupFavorite.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding!!.textFav.setTextColor(Color.BLACK)
                binding!!.favImage.setColorFilter(Color.BLACK)
            } else {
                binding!!.textFav.setTextColor(Color.WHITE)
                binding!!.favImage.setColorFilter(Color.WHITE)
            }
        }

        binding!!.playMovie.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding!!.textPlay.setTextColor(Color.BLACK)
                binding!!.playImage.setImageResource(R.drawable.ic_play_symbol_active)
            } else {
                binding!!.textPlay.setTextColor(Color.WHITE)
                binding!!.playImage.setImageResource(R.drawable.ic_play_symbol)
            }
        }
    }

    fun disableFavButton() {
        binding!!.groupFavorite.visibility = View.GONE
    }

    open fun setupPartition(partitions: List<PartitionModel>, onPartitionClicked: (position: Int) -> Unit) {
        // Zero or one partition shows the single play button, whose click always reports 1; two or
        // more show an episode list with one entry per partition.
        if (partitions.isEmpty() || partitions.size == 1) {
            binding!!.partitionList.visibility = View.GONE
            binding!!.playMovie.visibility = View.VISIBLE
            binding!!.playMovie.setOnClickListener {
                onPartitionClicked.invoke(1)
            }
            binding!!.playMovie.clearFocus()
            // Clearing and then requesting focus leaves the play button focused when the screen is
            // filled.
            binding!!.playMovie.requestFocus()
            val width = binding!!.movieShortDetail.groupDetail.measuredWidth
            val lp = binding!!.playMovie.layoutParams
            lp.width = width
            binding!!.playMovie.layoutParams = lp
        } else {
            binding!!.partitionList.visibility = View.VISIBLE
            binding!!.playMovie.visibility = View.GONE

            binding!!.partitionList.apply {
                // A one-span grid with horizontal orientation lays the episodes out in a single
                // row.
                val spanCount = 1
                val pl = GridLayoutManager(activity, spanCount)
                pl.orientation = RecyclerView.HORIZONTAL
                pl.supportsPredictiveItemAnimations()
                val partitionLP = binding!!.partitionList.layoutParams
                val width = binding!!.movieShortDetail.groupDetail.measuredWidth
                partitionLP.width = width
                binding!!.partitionList.layoutParams = partitionLP
                layoutManager = pl
                itemAnimator = DefaultItemAnimator()
                // EpisodeAdapter gets only the partition count, and the number it reports on click
                // is passed straight to onPartitionClicked.
                adapter = EpisodeAdapter(activity!!, partitions.size, { episodeNumber -> onPartitionClicked.invoke(episodeNumber) })
                requestFocus()
            }
        }
    }

    fun toggleFavText(isFavourite: Boolean) {
        if (isFavourite) {
            // The label and star show the added state when isFavourite is true, and the not-added
            // state otherwise.
            binding!!.textFav.text = getString(R.string.favourite_added)
            binding!!.favImage.setImageResource(R.drawable.ic_fav_star_added)
        } else {
            binding!!.textFav.text = getString(R.string.add_to_fav)
            binding!!.favImage.setImageResource(R.drawable.ic_fav_star)
        }
    }

    /**
     * Setting a click listener replaces any earlier one on groupFavorite.
     */
    fun setupFavClick(listener: () -> Unit) = binding!!.groupFavorite.setOnClickListener { listener.invoke() }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
