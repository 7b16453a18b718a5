/*
 * Binds category items for a clickable list adapter. Each bind sets the title and small logo,
 * aligns the title to the top and sizes the icon from the category height. A focus listener swaps
 * the background between the item's own color and the default color. Focus changes are also passed
 * to an optional FreeMoreCateFocusListener, so the screen can react to whichever category is
 * highlighted.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import vn.brivinia.mytv.R
import brivinia.mytv.data.model.response.FreeMoreCateModel

class FreeMoreCateCardPresenter(context: Context, onCateClicked: (t: FreeMoreCateModel) -> Unit) :
    ClickableListAdapter<FreeMoreCateModel>(context, onCateClicked) {

    override val backgroundColorFocused: Int
        get() = ContextCompat.getColor(context, R.color.cf)

    interface FreeMoreCateFocusListener {
        fun onFocused(item: FreeMoreCateModel)
    }

    var onFocusListener: FreeMoreCateFocusListener? = null

    override fun bindView(holder: BaseRowAdapter<CateItemBinding, *, *>.ViewHolder, item: FreeMoreCateModel, isFocused: Boolean) {
        super.bindView(holder, item, isFocused)
        val titleView = holder.view.titleView
        val displayName = item.name 
        titleView.text = displayName

        val iconUrl = item.logoSmall
        ImageLoader.loadImage(context, iconUrl, holder.view.iconView, "1")

        // Align title to top
        val titleParams = titleView.layoutParams as LinearLayout.LayoutParams
        titleParams.gravity = Gravity.TOP
        titleView.layoutParams = titleParams

        // Icon height is 70% of 60% of the category height
        val iconParams = holder.view.iconView.layoutParams as LinearLayout.LayoutParams
        // With a cateHeight of 200, maxHeight is 120 and the icon gets 84; integer division drops
        // any fraction.
        val maxHeight = cateHeight * 60 / 100
        iconParams.height = maxHeight * 70 / 100
        // getDimensionPixelSize returns pixels, which is what the margin expects.
        // For example, 12dp at density 2.0 gives 24.
        iconParams.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.cate_item_icon_padding_top)
        holder.view.iconView.layoutParams = iconParams

        // A new listener replaces the old one on every bind, so a reused view reports only the
        // item it was last bound to.
        holder.view.focusView.setOnFocusChangeListener { view, isHasFocus ->
            if (isHasFocus) {
                onFocusListener?.onFocused(item)
                // Color.parseColor throws IllegalArgumentException if item.color is not a color
                // string it can parse.
                holder.view.backgroundView.setBackgroundColor(Color.parseColor(item.color))
            } else {
                // Losing focus restores the adapter's default backgroundColor.
                holder.view.backgroundView.setBackgroundColor(backgroundColor)
            }
            view.requestLayout()
        }
    }
}
