/*
 * Binds ChannelModel items into fixed-size channel tiles. View-more entries show the ic_more icon,
 * other entries show their logo and an optional sort number, and a tap passes the bound item to
 * onItemClicked.
 */
package unnamed

import vn.brivinia.mytv.R
import android.content.Context
import android.view.View
import brivinia.mytv.data.model.response.ChannelModel

class ChannelItemAdapter(context: Context, private val showSortOrder: Boolean = true, val onItemClicked: (ChannelModel) -> Unit) :
    BaseSizedPresenter<LayoutItemChannelBinding, ChannelModel>(context) {
    /**
     * Width is channel_width truncated to whole pixels plus get8dp() on each side, e.g. 200.5 and
     * 16 give 232; the height below follows the same rule.
     */
    override fun getItemWidth() = context.resources.getDimension(R.dimen.channel_width).toInt() + get8dp() * 2

    override fun getItemHeight() = context.resources.getDimension(R.dimen.channel_height).toInt() + get8dp() * 2

    override fun bindView(holder: BaseRowAdapter<LayoutItemChannelBinding, *, *>.ViewHolder, item: ChannelModel, selected: Boolean) {
        super.bindView(holder, item, selected)
        // View-more entries use the bundled drawable and hide both the sort number and the icon.
        if (item.isViewMore) {
            ImageLoader.loadResource(context, R.drawable.ic_more, holder.view.mainView)
            holder.view.sortOther.visibility = View.GONE
            holder.view.icon.visibility = View.GONE
        } else {
            ImageLoader.loadImage(context, item.logo, holder.view.mainView, R.drawable.ic_channel_default, "1")
            if (showSortOrder) {
                holder.view.sortOther.visibility = View.VISIBLE
                holder.view.sortOther.text = "${item.sortOrder}"
            }
        }
        // The listener is set again on every bind, so a recycled view reports the item it now
        // shows.
        holder.view.root.setOnClickListener {
            onItemClicked.invoke(item)
        }
    }
}
