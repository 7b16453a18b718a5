/*
 * Hosts ClipNetNewFragment inside a shared home-content layout and switches that layout between a
 * category header and a clip detail panel. setupView sizes the frames and loads the fragment once.
 * After that, updateCate and updateItem each undo the other's visibility changes, so whichever
 * runs last decides what is shown.
 */
package vn.brivinia.mytv.views.clip.activity

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import unnamed.ChannelItemBinding
import unnamed.ContextUtils
import unnamed.ImageLoader
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseHomeContentActivity
import vn.brivinia.mytv.views.clip.fragment.ClipNetNewFragment
import brivinia.mytv.data.model.response.ClipCateModel
import brivinia.mytv.data.model.response.ClipModel

class ClipNetNewActivity : BaseHomeContentActivity<ClipCateModel,ClipModel>(){
    override fun setupView(binding: ChannelItemBinding) {
        // Height is one and a half times the dimension, so a 200px dimension gives 300px.
        binding.mainFrame.layoutParams.height = (resources.getDimension(R.dimen.width_logo_layout)*3/2).toInt()

        // The poster area takes 70% of the screen width, so a 1920px-wide screen gives 1344px.
        val marginEndOver = (ContextUtils.getDisplayMetrics(this).widthPixels * 0.7).toInt()
        val lpOver = binding.posterLargeContainer.layoutParams
        lpOver.width = marginEndOver

        // The type_id extra is required; without it this throws before any fragment is added.
        val typeId = intent.getStringExtra("type_id")!!
        changeFragmentNotAddBackStack(ClipNetNewFragment.newInstance(typeId))
        enablePressToPlayChannel()
    }

    override fun updateCate(cate: ClipCateModel) {
        super.updateCate(cate)
        binding!!.titleIcon.root.visibility = View.VISIBLE
        binding!!.titleIcon.title.text = cate.cateName
        binding!!.titleIcon.title2.visibility = View.VISIBLE
        binding!!.movieShortDetail.root.visibility = View.GONE
        binding!!.iconCate.visibility = View.GONE
        binding!!.labelCate.visibility = View.GONE
        // Clears any poster left by updateItem.
        binding!!.posterLargeContainer.removeAllViews()
    }

    fun updateItem(model: ClipModel?){
        // A null model leaves the current view untouched.
        if (model==null) return
        binding!!.iconCate.visibility = View.VISIBLE
        binding!!.labelCate.visibility = View.VISIBLE
        binding!!.titleIcon.root.visibility = View.GONE
        binding!!.movieShortDetail.root.visibility = View.VISIBLE

        val lp = binding!!.posterLargeContainer.layoutParams
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT

        val img = ImageView(this)
        val lp2 = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        )
        img.scaleType = ImageView.ScaleType.FIT_END
        // Removing first keeps exactly one poster image in the container across repeated calls.
        binding!!.posterLargeContainer.removeAllViews()
        binding!!.posterLargeContainer.addView(img,lp2)


        binding!!.movieShortDetail.movieName.text = model.contentName
        ImageLoader.loadImage(
            this, model.contentHorPosterUrl,
            img, "${model.typeId}")
    }
}
