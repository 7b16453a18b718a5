package unnamed

import vn.brivinia.mytv.R
import android.content.Context
import brivinia.mytv.data.model.response.KaraokeModel

/**
 * Karaoke song card: the song name under its poster, sized for a row or grid of `columns` cards.
 * The lists and search show the horizontal poster; verticalPoster switches to the vertical one.
 */
class KaraokeCardPresenter(
    context: Context,
    private val columns: Int,
    private val verticalPoster: Boolean
) : SimpleItemPresenter<KaraokeModel>(context) {

    constructor(context: Context, verticalPoster: Boolean) : this(context, 4, verticalPoster)

    constructor(context: Context, columns: Int) : this(context, columns, false)

    override val width: Int
        get() = calculateWidth(columns)

    override fun bind(item: KaraokeModel, viewHolder: ViewHolder?) {
        viewHolder?.mCardView?.setTitleText(item.contentName)
        viewHolder?.mCardView?.loadImage(
            if (verticalPoster) item.contentVerPoster else item.contentHorPoster,
            R.drawable.ic_tv
        )
    }
}
