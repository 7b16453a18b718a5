/*
 * LinearLayout that consumes digit, numpad and channel keys. When support is on, it also counts
 * quick D-pad presses and opens HiddenFeatureActivity. Each counted press cancels and reposts a
 * 500 ms reset task on the shared Handler, so presses must come close together or the count falls
 * back to zero. While support is on, any other key clears both counters. The support flag starts
 * from the first styleable attribute and can be changed later through setSupport.
 */
package vn.brivinia.mytv

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.LinearLayout
import vn.brivinia.mytv.views.hidden.HiddenFeatureActivity

class FeatureHiddenLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var upPressCount = 0
    private var downPressCount = 0
    /**
     * The no-argument Handler posts to the Looper of the thread that builds the view.
     */
    private val handler = Handler()
    private val resetUpTask = object : Runnable {
        override fun run() {
            upPressCount = 0
        }
    }
    private val resetDownTask = object : Runnable {
        override fun run() {
            downPressCount = 0
        }
    }
    private var support = false

    init {
        context.obtainStyledAttributes(attrs, R.styleable.FeatureHiddenLayout).apply {
            try {
                // Index 0 is the first attribute of the FeatureHiddenLayout styleable; it is false
                // when unset.
                support = getBoolean(0, false)
            } finally {
                // The TypedArray is recycled in finally, so it is released even if reading the
                // attribute throws.
                recycle()
            }
        }
    }

    fun setSupport(support: Boolean) {
        this.support = support
    }

    /**
     * Up events are counted without checking their action, so a key down and its key up each count
     * once; down presses count only on their first key down.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        when (event.keyCode) {
            // Number, numpad and channel keys are consumed here
            KeyEvent.KEYCODE_NUMPAD_0, KeyEvent.KEYCODE_NUMPAD_1, KeyEvent.KEYCODE_NUMPAD_2, KeyEvent.KEYCODE_NUMPAD_3, KeyEvent.KEYCODE_NUMPAD_4, KeyEvent.KEYCODE_NUMPAD_5, KeyEvent.KEYCODE_NUMPAD_6, KeyEvent.KEYCODE_NUMPAD_7, KeyEvent.KEYCODE_NUMPAD_8, KeyEvent.KEYCODE_NUMPAD_9,
            KeyEvent.KEYCODE_CHANNEL_UP, KeyEvent.KEYCODE_CHANNEL_DOWN,
            KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_9 -> {
                // Returning before super keeps these keys from ever reaching child views.
                return true
            }

        }
        if (support) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> {
                    // Cancelling the pending reset first restarts the 500 ms window from this
                    // event.
                    handler.removeCallbacks(resetUpTask)
                    when {
                        upPressCount < 2 -> {
                            upPressCount++
                            handler.postDelayed(resetUpTask, 500)
                        }
                        // Once the count is at 2 it is held there with no reset pending, until
                        // another key or a launch clears it.
                        upPressCount == 2 -> {
                            handler.removeCallbacks(resetUpTask)
                        }
                        else -> {
                            upPressCount = 0
                        }
                    }
                }
                // Only the first ACTION_DOWN of a press counts. Repeats and key ups match this
                // branch but leave the counter untouched.
                KeyEvent.KEYCODE_DPAD_DOWN -> if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) {
                    handler.removeCallbacks(resetDownTask)
                    when {
                        // Three down presses, each within 500 ms of the last, move the count 0 to
                        // 1 to 2, and the third reaches the launch branch; a longer pause lets
                        // resetDownTask zero it.
                        downPressCount < 2 -> {
                            downPressCount++
                            handler.postDelayed(resetDownTask, 500)
                        }
                        downPressCount == 2 -> {
                            // Both counters are cleared after the launch so the sequence must
                            // start over.
                            context.startActivity(Intent(context, HiddenFeatureActivity::class.java))
                            upPressCount = 0
                            downPressCount = 0
                        }
                        else -> {
                            downPressCount = 0
                        }
                    }
                }
                else -> {
                    upPressCount = 0
                    downPressCount = 0
                }
            }
        }
        // Counted D-pad presses still pass to super, so focus navigation keeps working.
        return super.dispatchKeyEvent(event)
    }
}
