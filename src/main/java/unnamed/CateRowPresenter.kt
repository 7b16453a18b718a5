package unnamed

import android.content.Context
import androidx.annotation.ColorRes
import brivinia.mytv.data.model.response.CateModel
import vn.brivinia.mytv.R

/**
 * Card of a built-in category (CateModel: a string resource for its name) in the header row of
 * the category home screens. The focused card takes the screen's colour (the primary button
 * colour when none is given).
 */
open class CateRowPresenter @JvmOverloads constructor(
    context: Context,
    @ColorRes private val focusedColorRes: Int = R.color.btnPrimary
) : SimpleCatePresenter<CateModel>(context) {

    override fun bind(item: CateModel, holder: CateViewHolder?) {
        holder?.mCardView?.setTitleText(if (item.cateNameRes != 0) mContext.getString(item.cateNameRes) else "")
        holder?.mCardView?.setNoIcon()
    }

    override val backgroundFocusedColorRes: Int = focusedColorRes
}
