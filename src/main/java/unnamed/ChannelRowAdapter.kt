/*
 * Row adapter for channel lists. It copies the given channels into a mutable list for the base
 * adapter, passes null as the third base argument, and inflates each row from the channel item
 * binding.
 */
package unnamed

import vn.brivinia.mytv.R
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import brivinia.mytv.data.model.response.ChannelModel

class ChannelRowAdapter(context: Context, presenter: ChannelItemAdapter, data: List<ChannelModel>)
    : BaseRowAdapter<LayoutItemChannelBinding, ViewDataBinding, ChannelModel>(context, presenter, null, data.toMutableList()){
    override fun getRowHeight(): Int {
        // Row height is the short card height plus get8dp added twice, once for each side of the
        // row.
        return context.resources.getDimension(R.dimen.default_card_short_height).toInt() + get8dp() * 2
    }

    override fun createRowBinding(group: ViewGroup): LayoutItemChannelBinding {
        return LayoutItemChannelBinding.inflate(LayoutInflater.from(context), group, false)
    }
}
