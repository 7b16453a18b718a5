/*
 * Presenter that binds a BlueSeaModel onto a card, titled with the content name and showing the
 * horizontal poster loaded with ic_tv as the drawable argument; a null holder leaves nothing
 * bound.
 */
package unnamed

import vn.brivinia.mytv.R
import android.content.Context
import vn.brivinia.mytv.widget.leanback.SimpleItemCardView
import brivinia.mytv.data.model.response.BlueSeaModel

class BlueSeaItemCardPresenter(context: Context) : SimpleItemPresenter<BlueSeaModel>(context) {
    override val width: Int
        get() = calculateWidth(4)

    override fun bind(item: BlueSeaModel, viewHolder: ViewHolder?) {
        viewHolder?.mCardView?.setTitleText(item.contentName)
        viewHolder?.mCardView?.loadImage(item.contentHorPoster, R.drawable.ic_tv)
    }
}
