/*
 * Presenter for BlueSea category cards: each card shows the category name as its title, has no
 * icon, and uses yellow as its focused background colour.
 */
package unnamed

import vn.brivinia.mytv.R
import android.content.Context
import vn.brivinia.mytv.widget.leanback.SimpleCateCardView
import brivinia.mytv.data.model.response.BlueSeaCateModel

class BlueSeaCateCardPresenter(context: Context) : SimpleCatePresenter<BlueSeaCateModel>(context) {
    override val backgroundFocusedColorRes: Int
        get() = R.color.yellow

    override fun bind(item: BlueSeaCateModel, viewHolder: CateViewHolder?) {
        viewHolder?.mCardView?.setTitleText(item.cateName)
        viewHolder?.mCardView?.setNoIcon()
    }
}
