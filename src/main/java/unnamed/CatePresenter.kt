package unnamed

import android.content.Context
import androidx.core.content.ContextCompat

/** Card of a film category in a header row; colorRes (0 = none) is the card's background colour. */
class CatePresenter @JvmOverloads constructor(context: Context, private val colorRes: Int = 0) : CategoryPresenter(context) {
    override fun bind(item: Any, viewHolder: SimpleItemPresenter<Any>.ViewHolder?) {
        super.bind(item, viewHolder)
        if (colorRes != 0) viewHolder?.mCardView?.setBackgroundColor(ContextCompat.getColor(context, colorRes))
    }
}
