/*
 * Provides a text view styled as an input field that can show its text as asterisks while still
 * returning the real text. In password format, setText keeps the real string in plainText and
 * displays a mask of the same length, and getText returns plainText.
 */
package vn.brivinia.mytv.mylib.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.core.content.ContextCompat

import vn.brivinia.mytv.R
import vn.brivinia.mytv.widget.CustomTextView

/**
 * Text view that acts as an input field; with the password format the shown text is masked with '*'.
 */
open class CustomInputView : CustomTextView {
    companion object {
        private const val INPUT_PLAIN = "text"

        /**
         * input with password format
         */
        private const val INPUT_PASSWORD = "password"
    }

    var inputFormat: String = INPUT_PLAIN

    var enableInputData = true
    private var plainText: String = ""


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The layout editor preview skips attribute parsing and styling.
        if (!isInEditMode) {
            applyAttributes(attrs)
        }
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomInputView)
        try {
            // Only the first attribute of the styleable is read, and when it is unset the format
            // stays plain text. recycle runs in finally even if reading fails.
            ta.getString(0)?.let { this.inputFormat = it }
        } finally {
            ta.recycle()
        }

        setTextColor(ContextCompat.getColorStateList(context, R.color.input_text_color))
        setHintTextColor(ContextCompat.getColorStateList(context, R.color.input_hint_color))
        background = ContextCompat.getDrawable(context, R.drawable.bg_input_view)

        isClickable = true
        isFocusable = true
    }

    /**
     * plainText is filled only by setText calls made in password format, so switching to password
     * after text was set returns an empty or older value.
     */
    override fun getText(): CharSequence {
        return if (inputFormat == INPUT_PASSWORD)
            plainText
        else
            super.getText()
    }

    override fun setText(textValue: CharSequence?, type: TextView.BufferType?) {
        var value = textValue
        // For example, "abc" is stored as "abc" and shown as "***". A null value skips masking and
        // leaves plainText unchanged.
        if (inputFormat == INPUT_PASSWORD && value != null) {
            plainText = value.toString()

            // Convert to '*'
            var masks = ""
            var count = 0
            while (count < value.length) {
                masks += "*"
                count++
            }

            value = masks
        }

        super.setText(value, type)
    }

    /**
     * Reads and writes the hint, not the entered text.
     */
    var value: String
        get() = hint.toString()

        set(text) {
            hint = text
        }
}
