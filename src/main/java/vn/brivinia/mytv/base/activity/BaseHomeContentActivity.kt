/*
 * Base activity for home content screens: it inflates the channel_item layout once through data
 * binding and hands it to the subclass's setupView. updateCate resets the title bar from the
 * intent's "title" extra, and any exception there is only printed.
 */
package vn.brivinia.mytv.base.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import unnamed.ChannelItemBinding
import vn.brivinia.mytv.R

abstract class BaseHomeContentActivity<CATE, ITEM> : BaseActivityPresenter() {

    var binding: ChannelItemBinding? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This guard means setupView runs only when no binding exists yet.
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.channel_item)
            setupView(binding = binding!!)
        }
    }

    abstract fun setupView(binding: ChannelItemBinding)

    open fun updateCate(cate: CATE) {
        try {
            val titleTxt = intent.getStringExtra("title")

            binding!!.titleIcon.title.text = titleTxt
            binding!!.titleIcon.icon.visibility = View.GONE
            binding!!.overlayFrame.removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
