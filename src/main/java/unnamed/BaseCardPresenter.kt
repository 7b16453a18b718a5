/*
 * Base for card presenters that bind one item into a data-binding view held by a BaseRowAdapter
 * view holder. Subclasses implement bindView. updateMaxLine adds a focus listener that lets a
 * title wrap while its card has focus and shrinks it back to one line when focus leaves.
 */
package unnamed

import vn.brivinia.mytv.R
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding

abstract class BaseCardPresenter<V : ViewDataBinding, O>(val context: Context) {

    /**
     * @param holder to get the view to update
     * @param item to bind into the view
     */
    abstract fun bindView(holder: BaseRowAdapter<V, *, *>.ViewHolder, item: O, selected: Boolean)

    /**
     * Converts the dp8 dimension to whole pixels; size calculations add it as padding.
     */
    open fun get8dp(): Int {
        return context.resources.getDimension(R.dimen.dp8).toInt()
    }

    /**
     * Replaces any focus listener already on root, so a later setOnFocusChangeListener on that
     * view undoes this behaviour.
     */
    fun updateMaxLine(root: View, tv: TextView, maxLine: Int = 3) {
        root.setOnFocusChangeListener(MaxLineFocusListener(tv, maxLine))
    }

    private class MaxLineFocusListener(
        val tv: TextView, private val maxLine: Int
    ) :
        View.OnFocusChangeListener {
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            if (hasFocus) {
                // Single-line mode is turned off before maxLines is set, so the maxLine limit (3
                // by default) is the last setting applied.
                tv.isSingleLine = false
                tv.maxLines = maxLine
            } else {
                tv.maxLines = 1
                tv.isSingleLine = true
            }
        }
    }
}
