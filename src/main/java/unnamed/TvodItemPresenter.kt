package unnamed

import android.content.Context
import vn.brivinia.mytv.R
import vn.brivinia.mytv.model.ChannelModel

/** Card of a channel in the TV-replay grid (columns: the grid's cell width): logo and name. */
class TvodItemPresenter(context: Context, private val columns: Int) : SimpleItemPresenter<ChannelModel>(context) {
    override val width: Int
        get() = calculateWidth(columns)

    override fun bind(item: ChannelModel, viewHolder: SimpleItemPresenter<ChannelModel>.ViewHolder?) {
        viewHolder?.mCardView?.setTitleText(item.channelName)
        viewHolder?.mCardView?.loadImage(item.logo, R.drawable.ic_channel_default)
    }
}
