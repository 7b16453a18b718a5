/*
 * A focusable, clickable key for an on-screen keyboard with fixed styling: centred bold text, 16
 * dp side padding, a 36 dp minimum width and height, a text colour state list and a keyboard
 * background drawable. Each constructor stores the context and runs the same setup, which is
 * skipped in the layout editor preview. When XML attributes are given, the first KeyBoardButton
 * styleable attribute is read as an integer into type, defaulting to 0.
 */
package vn.brivinia.mytv.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import unnamed.CommonUtils;
import vn.brivinia.mytv.R;
import androidx.core.content.ContextCompat;

public class KeyBoardButton extends AppCompatTextView {

    private Context context;
    private int type;

    public KeyBoardButton(Context context) {
        super(context);
        this.context = context;
        if (!isInEditMode()) {
            init(null);
        }
    }

    public KeyBoardButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (!isInEditMode()) {
            init(attrs);
        }
    }

    public KeyBoardButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        if (!isInEditMode()) {
            init(attrs);
        }
    }

    private void init(AttributeSet attrs) {
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
        setPadding(CommonUtils.convertDpToPixel(context, 16), 0, CommonUtils.convertDpToPixel(context, 16), 0);
        setMinHeight(CommonUtils.convertDpToPixel(context, 36));
        setMinWidth(CommonUtils.convertDpToPixel(context, 36));
        setTextColor(ContextCompat.getColorStateList(context, R.color.colorTxtMonitorButton));
        setBackground(ContextCompat.getDrawable(context, R.drawable.bg_keyboard));
        setTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD));
        if (attrs != null) {
            // The TypedArray is recycled in finally, so it is released even if reading the
            // attribute throws.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.KeyBoardButton, 0, 0);
            try {
                type = typedArray.getInt(0, 0);
            } finally {
                typedArray.recycle();
            }
        }
    }
}
