/*
 * Base Leanback presenter that builds fixed-size SimpleItemCardView cards and leaves binding to
 * subclasses. While a card has focus, its title can wrap to five lines. When it loses focus, the
 * title drops back to one line, and in both cases an optional focus observer is notified
 * afterwards. Subclasses must supply width, which calculateWidth can compute, and they may
 * override height.
 */
package unnamed

import vn.brivinia.mytv.R
import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.leanback.widget.Presenter
import vn.brivinia.mytv.widget.leanback.SimpleItemCardView

abstract class SimpleItemPresenter<T>(val context: Context) : Presenter() {
    /**
     * Optional. Assign it before cards gain focus to receive callbacks; the listener checks
     * whether it is initialized and skips the call when it is not.
     */
    lateinit var focusObserver: FocusObserver

    @Suppress("PropertyName")
    open val height: Int
        get() = context.resources.getDimension(R.dimen.common_view_horizontal_question).toInt()

    /**
     * Read in onCreateViewHolder for every card, so it must be ready before the first view holder
     * is created.
     */
    @Suppress("PropertyName")
    abstract val width: Int

    /**
     * Splits the screen width among columns after subtracting columns-1 large spaces, one
     * xlarge_x2 space and one standard space. Example with 1920 px, 4 columns, large 20, xlarge_x2
     * 80 and standard 40: (1920 - 60 - 80 - 40) / 4 = 435. Integer division drops any remainder,
     * and columns must be positive, since zero divides by zero.
     */
    fun calculateWidth(columns: Int): Int {
        // The cast throws ClassCastException if the presenter was built with a context that is not
        // an Activity.
        val wm = (context as Activity).windowManager
        val display = wm.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        val width = metrics.widthPixels.minus(
            context.resources.getDimension(R.dimen.common_space_large).toInt() * (columns - 1)
        ).minus(
            context.resources.getDimension(R.dimen.common_space_xlarge_x2).toInt()
        ).minus(
            context.resources.getDimension(R.dimen.common_space_standard).toInt()
        ).div(columns)
        return (width)
    }

    override fun onCreateViewHolder(parent: ViewGroup?): Presenter.ViewHolder {
        val cardView = SimpleItemCardView(context)
        cardView.setCardType(1)
        cardView.setMainViewDimensions(width, height)
        cardView.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // A focused card lets its title wrap up to five lines; an unfocused card goes back
                // to a single line.
                if (hasFocus) {
                    cardView.findViewById<TextView>(R.id.title_view).maxLines = 5
                    cardView.findViewById<TextView>(R.id.title_view).isSingleLine = false
                    cardView.setFocused()
                } else {
                    cardView.findViewById<TextView>(R.id.title_view).maxLines = 1
                    cardView.findViewById<TextView>(R.id.title_view).isSingleLine = true
                    cardView.setUnFocused()
                }
                // The isInitialized guard avoids UninitializedPropertyAccessException when no
                // observer was set. The observer runs after the card's own focus styling.
                if (::focusObserver.isInitialized && this@SimpleItemPresenter.focusObserver != null)
                    focusObserver.onFocus(cardView, hasFocus)
            }
        }
        return ViewHolder(cardView)
    }


    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
        // The holder cast throws if the holder came from elsewhere. The item cast is unchecked
        // because of erasure, so a wrong item type only fails inside bind.
        bind(item as T, viewHolder as SimpleItemPresenter<T>.ViewHolder)
    }

    abstract fun bind(item: T, viewHolder: ViewHolder?)

    /**
     * Unbinding does nothing, so a recycled card keeps its previous content until bind runs again.
     */
    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder?) {}

    /**
     * Exposes the card as mCardView so subclasses can fill it in bind.
     */
    inner class ViewHolder(v: View) : Presenter.ViewHolder(v) {
        private var cardView: SimpleItemCardView = v as SimpleItemCardView

        val mCardView: SimpleItemCardView
            get() = cardView
    }

    interface FocusObserver {
        fun onFocus(cardView: SimpleItemCardView, hasFocus: Boolean)
    }
}
