package unnamed

import vn.brivinia.mytv.R
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import brivinia.mytv.data.model.response.ChannelCateModel

/**
 * One horizontal row of channel category cards, bound by ChannelCateCardPresenter; sized like the other
 * category rows.
 */
class ChannelCateAdapter(context: Context, presenter: ChannelCateCardPresenter, data: MutableList<ChannelCateModel>) :
    BaseRowAdapter<CateItemBinding, ViewDataBinding, ChannelCateModel>(context, presenter, null, data) {

    override fun getRowHeight(): Int = context.resources.getDimension(R.dimen.cate_height).toInt() + get8dp() * 2

    override fun createRowBinding(group: ViewGroup): CateItemBinding =
        CateItemBinding.inflate(LayoutInflater.from(context), group, false)
}
