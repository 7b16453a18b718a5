package unnamed

import android.content.Context
import vn.brivinia.mytv.R

/** Card of a channel in the B2C channel home rows and grid (columns > 0: the grid's cell width). */
class ChannelPresenter @JvmOverloads constructor(context: Context, private val columns: Int = 0) :
    SimpleItemPresenter<ChannelInfo>(context) {
    override val width: Int
        get() = if (columns > 0) calculateWidth(columns) else context.resources.getDimension(R.dimen.hero_card_image_w).toInt()

    override fun bind(item: ChannelInfo, viewHolder: SimpleItemPresenter<ChannelInfo>.ViewHolder?) {
        viewHolder?.mCardView?.setTitleText(item.channelName)
        viewHolder?.mCardView?.loadImage(item.logo, R.drawable.ic_channel_default)
    }
}
