/*
 * Category card presenter for karaoke home categories. It shows only the title with no icon and
 * sets its own focused background color.
 */
package unnamed

import vn.brivinia.mytv.R
import android.content.Context

import brivinia.mytv.data.model.response.KaraokeHomeCateModel

class KaraokeHomeCateCardPresenter(context: Context): SimpleCatePresenter<KaraokeHomeCateModel>(context) {
    override fun bind(item: KaraokeHomeCateModel, holder: CateViewHolder?) {
        // When holder or mCardView is null, both calls do nothing.
        holder?.mCardView?.setTitleText(item.title)
        holder?.mCardView?.setNoIcon()
    }

    override val backgroundFocusedColorRes: Int
        get() = R.color.karaoke_cate_item_c
}
