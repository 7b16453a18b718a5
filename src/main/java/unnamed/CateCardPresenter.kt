/*
 * Presents karaoke categories as simple category cards that show only the category name with no
 * icon, using the primary button colour as the focused background.
 */
package unnamed

import vn.brivinia.mytv.R
import android.content.Context

import vn.brivinia.mytv.widget.leanback.SimpleCateCardView

import brivinia.mytv.data.model.response.KaraokeCateModel

class CateCardPresenter(context: Context): SimpleCatePresenter<KaraokeCateModel>(context) {

    override fun bind(item: KaraokeCateModel, holder: CateViewHolder?) {
        holder?.mCardView?.setTitleText(item.cateName)
        holder?.mCardView?.setNoIcon()
    }

    override val backgroundFocusedColorRes: Int = R.color.btnPrimary


}
