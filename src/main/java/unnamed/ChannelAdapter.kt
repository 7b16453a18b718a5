/*
 * Binds one channel per cell: the logo loads into the main view with a default drawable, the sort
 * order is shown as text when showSortOrder is set, and a tap on the cell hands the channel to the
 * callback.
 */
package unnamed

import vn.brivinia.mytv.R
import android.content.Context

import brivinia.mytv.data.model.response.ChannelModel

class ChannelAdapter(
    context: Context,
    private val showSortOrder: Boolean = true,
    private val onItemClicked: (channel: ChannelModel) -> Unit
) : BaseSizedPresenter<ChannelItem2Binding, ChannelModel>(context) {

    override fun bindView(holder: BaseRowAdapter<ChannelItem2Binding, *, *>.ViewHolder, item: ChannelModel, isSelected: Boolean) {
        val logo = item.logo
        ImageLoader.loadImage(context, logo, holder.view.mainView, R.drawable.ic_default, "1")
        if (showSortOrder)
            holder.view.sortOther.text = item.sortOrder.toString()
        // The click listener is replaced on each bind, so a recycled holder reports the item it
        // was last bound to.
        holder.view.root.setOnClickListener {
            onItemClicked(item)
        }
    }

}
