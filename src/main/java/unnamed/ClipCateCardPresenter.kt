/*
 * Binds a ClipCateModel into a category card, showing its name and, when it has one, an icon. On
 * each bind it installs a focus listener that notifies onItemFocused and swaps the card's
 * background between the focused and normal colours.
 */
package unnamed

import vn.brivinia.mytv.R
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import brivinia.mytv.data.model.response.ClipCateModel

open class ClipCateCardPresenter(
    context: Context,
    private val focusColor: Int = 0,
    onCateClicked: (ClipCateModel) -> Unit
) : ClickableListAdapter<ClipCateModel>(context, onCateClicked) {
    open var onItemFocused: OnItemFocusedListener? = null
    override val backgroundColorFocused: Int
        get() = ContextCompat.getColor(
            context,
            R.color.background_cate_focused
        )

    override fun bindView(
        holder: BaseRowAdapter<CateItemBinding, *, *>.ViewHolder,
        item: ClipCateModel,
        focused: Boolean
    ) {
        super.bindView(holder, item, focused)
        val name = item.cateName
        holder.view.titleView.text = name
        val iconId = item.cateIconRes
        // A resource id of zero or less means there is no icon, and GONE stops the hidden group
        // from taking up space. A positive id that does not resolve makes the !! throw.
        if (iconId > 0) {
            holder.view.groupIcon.visibility = View.VISIBLE
            holder.view.iconView.setImageDrawable(
                ContextCompat.getDrawable(context, iconId)!!
            )
        } else {
            holder.view.groupIcon.visibility = View.GONE
        }

        // The listener is replaced on every bind, so a recycled holder reports the item it
        // currently shows.
        holder.view.root.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    onItemFocused?.onFocused(item)
                    // A focusColor of 0, the default, falls back to the resource colour. As a
                    // result, a colour int of exactly 0 can never be used as the focus colour.
                    holder.view.mainView.setBackgroundColor(
                        if (focusColor != 0)
                            focusColor
                        else backgroundColorFocused
                    )
                } else {
                    holder.view.mainView.setBackgroundColor(backgroundColor)
                }
                v.requestLayout()
            }
    }

    interface OnItemFocusedListener {
        fun onFocused(cate: ClipCateModel)
    }
}
