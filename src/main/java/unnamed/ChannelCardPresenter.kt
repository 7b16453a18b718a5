package unnamed

import android.content.Context
import vn.brivinia.mytv.R

/** Card of a channel in a B2C row: logo and name. */
class ChannelCardPresenter(context: Context) : SimpleItemPresenter<ChannelInfo>(context) {
    override val width: Int
        get() = context.resources.getDimension(R.dimen.hero_card_image_w).toInt()

    override fun bind(item: ChannelInfo, viewHolder: SimpleItemPresenter<ChannelInfo>.ViewHolder?) {
        viewHolder?.mCardView?.setTitleText(item.channelName)
        viewHolder?.mCardView?.loadImage(item.logo, R.drawable.ic_channel_default)
    }
}
