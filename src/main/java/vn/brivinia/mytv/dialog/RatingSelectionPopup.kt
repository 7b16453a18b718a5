/*
 * Lets the user pick a star rating in a dialog and passes a changed rating to a listener.
 * newInstance stores the starting rating as a string, and onCreate converts it with toFloat, so
 * the argument must be present and numeric or onCreate throws. onViewCreated tints the star
 * layers, shows the starting rating when it is above zero, and wires the bar. Values below one are
 * pushed back to one, and a click dismisses the popup. It calls updateRating only when the bar is
 * at least one and differs from the starting value. listener must be assigned before the bar is
 * clicked.
 */
package vn.brivinia.mytv.dialog

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RatingBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.BaseDialogFragment
import vn.brivinia.mytv.base.activity.BaseActivity

class RatingSelectionPopup : BaseDialogFragment() {
    /**
     * Holds the starting rating; the click handler compares against it so an unchanged rating is
     * not reported.
     */
    private var rating: Float = 0.0f

    /**
     * lateinit, so a click before the caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: RatingListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For example "3.5" becomes 3.5f; a missing key fails on !! and non-numeric text throws
        // NumberFormatException.
        rating = arguments!!.getString(KEY_DEAFAULT_VAL)!!.toFloat()
    }

    interface RatingListener {
        fun updateRating(rating: Float)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The no-title feature is requested here, before the inflated view becomes the dialog's
        // content.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.popup_select_rating, container, false)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view!!.findViewById<RatingBar>(R.id.rating_bar)
            .onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar: RatingBar, v: Float, _: Boolean ->
                // A rating below one star is raised back to one star
                if (v < 1) {
                    // The reset runs 150 ms later, outside the current change callback; it fires
                    // this listener again with v = 1, which does not post another reset.
                    Handler().postDelayed({ ratingBar.rating = 1.0f }, 150)
                }
            }
        view!!.findViewById<RatingBar>(R.id.rating_bar)
            .setOnClickListener {
                // Example: starting at 3, tapping to 4 calls updateRating(4.0), while leaving it
                // at 3 skips the call; the popup is dismissed either way.
                if (view!!.findViewById<RatingBar>(R.id.rating_bar)
                        .rating >= 1 && view!!.findViewById<RatingBar>(
                        R.id.rating_bar
                    )
                        .rating != rating
                ) {
                    listener.updateRating(
                        view!!.findViewById<RatingBar>(R.id.rating_bar)
                            .rating
                    )
                }

                dismiss()
            }
        val stars =
            view!!.findViewById<RatingBar>(R.id.rating_bar).progressDrawable as LayerDrawable
        var drawable = stars.getDrawable(2) // Filled star
        // Layers 2 and 1 get the same yellow, so a partly filled star shows the same colour as a
        // full one.
        drawable.setColorFilter(
            ContextCompat.getColor(activity!!, R.color.yellow_100), PorterDuff.Mode.SRC_ATOP
        )
        drawable = stars.getDrawable(1) // Partial star
        drawable.setColorFilter(
            ContextCompat.getColor(
                activity!!, R.color.yellow_100
            ), PorterDuff.Mode.SRC_ATOP
        )
        drawable = stars.getDrawable(0) // Empty star
        drawable.setColorFilter(Color.parseColor("#808080"), PorterDuff.Mode.SRC_ATOP)
        // With a starting value of 0 the bar keeps whatever rating its layout gives it.
        if (rating > 0) {
            view!!.findViewById<RatingBar>(R.id.rating_bar).rating = rating
        }
    }

    fun show(fragment: Fragment) {
        // The cast throws ClassCastException if the host activity is not a BaseActivity; the
        // activity's fragment manager is used rather than the fragment's child manager.
        val dialogFragment = fragment.activity as BaseActivity
        this.show(dialogFragment.supportFragmentManager, TAG)
    }

    companion object RatingSelectionFactory {
        private const val KEY_DEAFAULT_VAL = "RatingSelectionPopup:DeafaultVal"
        private const val TAG = "RatingSelectionPopup"

        fun newInstance(defaultVal: String): RatingSelectionPopup {
            val args = Bundle().apply {
                putString(KEY_DEAFAULT_VAL, defaultVal)
            }
            val fragment = RatingSelectionPopup()
            fragment.arguments = args
            return fragment
        }
    }
}
