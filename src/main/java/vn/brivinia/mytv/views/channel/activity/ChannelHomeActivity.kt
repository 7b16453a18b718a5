/*
 * Hosts the channel home fragment inside a taller main frame and switches the header between
 * category mode and channel mode as the fragment reports focus. updateCate shows the title icon
 * with the category name and large logo, and hides the channel labels and short detail. updateItem
 * does the reverse and also hides the short detail.
 */
package vn.brivinia.mytv.views.channel.activity

import android.view.View
import unnamed.ChannelItemBinding
import unnamed.ImageLoader
import vn.brivinia.mytv.base.activity.BaseHomeContentActivity
import vn.brivinia.mytv.views.channel.fragment.ChannelHomeFragment
import brivinia.mytv.data.model.response.ChannelCateModel
import brivinia.mytv.data.model.response.ChannelModel
import vn.brivinia.mytv.R

class ChannelHomeActivity : BaseHomeContentActivity<ChannelCateModel, ChannelModel>() {

    override fun setupView(binding: ChannelItemBinding) {
        enablePressToPlayChannel()

        // The !! makes a missing title extra throw, so callers must always pass it.
        val fragmentTitle = intent.getStringExtra("title")!!
        val params = binding.mainFrame.layoutParams
        // The main frame is one and a half times the base dimension high
        params.height = (resources.getDimension(R.dimen.home_title_height) * 1.5f).toInt()
        // The fragment replaces the frame content without a back stack entry.
        changeFragmentNotAddBackStack(ChannelHomeFragment.newInstance(fragmentTitle))
    }

    override fun updateCate(cate: ChannelCateModel) {
        super.updateCate(cate)

        binding!!.titleIcon.root.visibility = View.VISIBLE
        binding!!.titleIcon.title.text = cate.name
        binding!!.titleIcon.icon.visibility = View.VISIBLE

        val iconUrl = cate.logoLarge
        ImageLoader.loadImage(
            this,
            iconUrl,
            binding!!.titleIcon.icon,
            "1"
        )

        binding!!.movieShortDetail.root.visibility = View.GONE
        binding!!.iconCate.visibility = View.GONE
        binding!!.labelCate.visibility = View.GONE
    }


    /**
     * The model argument is never read, and the call only switches visibility back to channel
     * mode.
     */
    fun updateItem(model: ChannelModel?) {

        binding!!.iconCate.visibility = View.VISIBLE
        binding!!.labelCate.visibility = View.VISIBLE

        binding!!.titleIcon.root.visibility = View.GONE
        binding!!.movieShortDetail.root.visibility = View.GONE
        binding!!.titleIcon.icon.visibility = View.GONE
    }
}
