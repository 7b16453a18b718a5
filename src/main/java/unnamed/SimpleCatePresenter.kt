/*
 * Base Leanback presenter that creates fixed-size SimpleCateCardView cards and restyles them on
 * focus, while leaving the binding of items to subclasses through bind. A subclass must supply
 * backgroundFocusedColorRes; it may override the size and the unfocused background. An optional
 * focusObserver is told about each focus change after the styling is applied.
 */
package unnamed

import vn.brivinia.mytv.R
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter
import vn.brivinia.mytv.widget.leanback.SimpleCateCardView

abstract class SimpleCatePresenter<T>(val mContext: Context) : Presenter() {

	/**
	 * Height and width are re-read from dimension resources on every access, and toInt truncates
	 * any fractional pixels.
	 */
	open val height: Int
		get() = mContext.resources.getDimension(R.dimen.mw_pixel_50_vice).toInt()

	open val width: Int
		get() = mContext.resources.getDimension(R.dimen.mw_pixel_50).toInt()

	@ColorRes
	open fun getBackgroundColorRes() = R.color.colorTransparent

	abstract fun bind(item: T, holder: CateViewHolder?)

	abstract val backgroundFocusedColorRes: Int

	lateinit var focusObserver: FocusObserver

	open inner class CateViewHolder(v: View) : ViewHolder(v) {
		var mCardView: SimpleCateCardView = v as SimpleCateCardView
			private set
	}

	override fun onBindViewHolder(vh: ViewHolder?, item: Any?) {
		// Both casts are unchecked. The holder cast holds because onCreateViewHolder always
		// returns a CateViewHolder, but an item that is not a T fails only where bind uses it as
		// T.
		bind(item as T, vh as SimpleCatePresenter<T>.CateViewHolder)
	}

	override fun onCreateViewHolder(group: ViewGroup?): ViewHolder {
		val cardView = SimpleCateCardView(mContext)
		cardView.setMainViewDimensions(width, height)

		cardView.setBackgroundColor(ContextCompat.getColor(mContext, getBackgroundColorRes()))

		// A focused card gets a white title that scrolls as a one-line marquee and the focused
		// background. Losing focus restores an end-ellipsized title, the text_title colour and the
		// normal background.
		cardView.onFocusChangeListener = object : View.OnFocusChangeListener {
			override fun onFocusChange(v: View?, hasFocus: Boolean) {
				if (hasFocus) {
					cardView.setFocused()
					cardView.setColorTitle(Color.WHITE)
					(cardView.findViewById<View>(R.id.title_view) as TextView).ellipsize =
						TextUtils.TruncateAt.MARQUEE
					(cardView.findViewById<View>(R.id.title_view) as TextView).maxLines = 1
					(cardView.findViewById<View>(R.id.title_view) as TextView).isSingleLine = true
					(cardView.findViewById<View>(R.id.main_view) as FrameLayout).setBackgroundColor(
						ContextCompat.getColor(mContext, backgroundFocusedColorRes)
					)
				} else {
					cardView.setUnFocused()
					cardView.setColorTitle(ContextCompat.getColor(mContext, R.color.text_title))
					(cardView.findViewById<View>(R.id.title_view) as TextView).ellipsize =
						TextUtils.TruncateAt.END
					(cardView.findViewById<View>(R.id.title_view) as TextView).maxLines = 1
					(cardView.findViewById<View>(R.id.title_view) as TextView).isSingleLine = true
					(cardView.findViewById<View>(R.id.main_view) as FrameLayout).setBackgroundColor(
						ContextCompat.getColor(mContext, getBackgroundColorRes())
					)
				}

				// The isInitialized check is needed because reading an unset lateinit property
				// throws, and setting an observer is optional.
				if (this@SimpleCatePresenter::focusObserver.isInitialized && focusObserver != null) {
					focusObserver.onFocus(cardView, hasFocus)
				}
			}
		}

		return CateViewHolder(cardView)
	}

	/**
	 * Nothing is released on unbind, because no per-item state is held.
	 */
	override fun onUnbindViewHolder(vh: ViewHolder?) {}

	interface FocusObserver {
		fun onFocus(cardView: SimpleCateCardView, hasFocus: Boolean)
	}
}
