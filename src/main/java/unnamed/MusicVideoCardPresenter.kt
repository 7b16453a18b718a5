/*
 * Card presenter for music videos: width comes from a dimension resource and bind fills title and
 * poster.
 */
package unnamed

import android.content.Context
import vn.brivinia.mytv.R
import vn.brivinia.mytv.model.MusicVideoModel

/** Card of a music video: poster and name. */
class MusicVideoCardPresenter(context: Context) : SimpleItemPresenter<MusicVideoModel>(context) {
    /**
     * getDimension gives pixels as a float; toInt drops the fraction.
     */
    override val width: Int
        get() = context.resources.getDimension(R.dimen.tv_clip_hor_item_w).toInt()

    /**
     * A null view holder or card view leaves the card untouched.
     */
    override fun bind(item: MusicVideoModel, viewHolder: SimpleItemPresenter<MusicVideoModel>.ViewHolder?) {
        viewHolder?.mCardView?.setTitleText(item.videoName)
        viewHolder?.mCardView?.loadImage(item.videoPoster, R.drawable.ic_default)
    }
}
