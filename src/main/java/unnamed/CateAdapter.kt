/*
 * Binds category rows that show a localized title and icon, and recolors each row's background as
 * its focus view gains or loses focus. Clicks go to the base binder's callback, and focus gains
 * also go to the optional onFocusListener.
 */
package unnamed

import vn.brivinia.mytv.R
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import brivinia.mytv.data.model.response.CateModel

class CateAdapter(
        context: Context,
        focusedColor: Int,
        onCateClicked: (item: CateModel) -> Unit
) : CategoryRowBinder<CateModel>(context, onCateClicked) {

    private val focusedColor = focusedColor

    override val backgroundColorFocused: Int
        get() = focusedColor

    override fun bindView(holder: BaseRowAdapter<CateItemBinding, *, *>.ViewHolder, item: CateModel, selected: Boolean) {
        super.bindView(holder, item, selected)
        holder.view.titleView.text = context.getString(item.cateNameRes)
        holder.view.iconView.setImageResource(item.cateIconRes)
        (holder.view.titleView.layoutParams as LinearLayout.LayoutParams).run {
            gravity = Gravity.TOP
            holder.view.titleView.layoutParams = this
        }
        (holder.view.iconView.layoutParams as LinearLayout.LayoutParams).run {
            // getDimensionPixelSize returns pixels already scaled for the screen density, so the
            // value is used as the margin directly.
            bottomMargin = context.resources.getDimensionPixelSize(R.dimen.spacing8)
            holder.view.iconView.layoutParams = this
        }
        // Each rebind replaces the previous listener, so a focus change always reports the item
        // currently bound to this holder.
        holder.view.focusView.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                onFocusListener?.onFocused(item)
                holder.view.background.setBackgroundColor(backgroundColorFocused)
            } else
                holder.view.background.setBackgroundColor(backgroundColor)
            view.requestLayout()
        }
    }

    interface OnFocusListener {
        fun onFocused(item: CateModel)
    }

    /**
     * While this is null, focus changes only recolor the background; set it to learn which item
     * gained focus.
     */
    var onFocusListener: OnFocusListener? = null

}
