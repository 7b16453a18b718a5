/*
 * Renders category cards in a row. The base binding runs first, then the title is pinned to the
 * top and the icon is sized from the card height and loaded from the category logo. When a card
 * gains focus, the optional focus listener is told and the background switches to the focused
 * color; losing focus restores the normal color.
 */
package unnamed

import vn.brivinia.mytv.R
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import brivinia.mytv.data.model.response.ChannelCateModel

class ChannelCateCardPresenter(context: Context, onCateClicked:(cate: ChannelCateModel)->Unit) : CategoryRowBinder<ChannelCateModel>(context, onCateClicked) {

    /**
     * Implemented by callers that react when a category card gains focus; attached through
     * onFocusListener.
     */
    interface OnCateFocusListener {
        fun onFocused(cate: ChannelCateModel)
    }

    override val backgroundColorFocused: Int
        get() = ContextCompat.getColor(context, R.color.bg_txt)

    /**
     * When null, focus changes only recolor the background.
     */
    var onFocusListener: OnCateFocusListener? = null

    override fun bindView(holder: BaseRowAdapter<CateItemBinding, *, *>.ViewHolder, item: ChannelCateModel, isSelected: Boolean) {
        // The base bind runs first, so any fields set below keep the values assigned here.
        super.bindView(holder, item, isSelected)
        holder.view.titleView.text = item.name
        holder.view.titleView.layoutParams = (holder.view.titleView.layoutParams as LinearLayout.LayoutParams).apply {
            gravity = Gravity.TOP
        }
        holder.view.iconView.layoutParams = (holder.view.iconView.layoutParams as LinearLayout.LayoutParams).apply {
            // getDimensionPixelSize returns pixels, which is the unit a margin is measured in.
            // For example, 9px stays 9 at any density.
            bottomMargin = context.resources.getDimensionPixelSize(R.dimen._3sdp)
            // Integer steps give 42 percent of cateHeight: for 200, 200*60/100 = 120, then
            // 120*70/100 = 84.
            height = cateHeight * 60 / 100 * 70 / 100
        }
        ImageLoader.loadImage(context, item.logo, holder.view.iconView, "1")
        // The listener sits on cateView but recolors backgroundView in both focus states.
        holder.view.cateView.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                onFocusListener?.onFocused(item)
                holder.view.backgroundView.setBackgroundColor(backgroundColorFocused)
            } else {
                holder.view.backgroundView.setBackgroundColor(backgroundColor)
            }
            v.requestLayout()
        }
    }

}
