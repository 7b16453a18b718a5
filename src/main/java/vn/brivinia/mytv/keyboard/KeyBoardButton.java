/*
 * Styles a text view as an on-screen keyboard key. Every constructor stores the context and then
 * calls initAttributes, which sets centered bold text, focus and click handling, padding, minimum
 * size, color and background from app resources. Only the constructors that take XML attributes
 * pass them on; the one-argument constructor passes null, so the styleable read is skipped.
 */
package vn.brivinia.mytv.keyboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.ContextUtils;
import androidx.core.content.ContextCompat;

import vn.brivinia.mytv.R;

public class KeyBoardButton extends AppCompatTextView {

    public Context context;

    public KeyBoardButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        this.initAttributes(attributeSet);
    }

    public KeyBoardButton(Context context) {
        super(context);
        this.context = context;
        this.initAttributes(null);
    }

    /**
     * Each dimension is divided by the display density and truncated to an int, which recovers its
     * dp count. For example, a dp_20 that resolves to 40 px at density 2.0 gives 20, and that 20
     * is passed to ContextUtils.convertDpToPixel for the minimum height.
     */
    public final void initAttributes(AttributeSet attributeSet) {
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
        setPadding((int) ((float) ((int) (getResources().getDimension(R.dimen.dp_10) / getResources().getDisplayMetrics().density))), 0, (int) ((float) ((int) (getResources().getDimension(R.dimen.dp_10) / getResources().getDisplayMetrics().density))), 0);
        setMinHeight(ContextUtils.convertDpToPixel(this.context, (int) ((float) ((int) (getResources().getDimension(R.dimen.dp_20) / getResources().getDisplayMetrics().density)))));
        setMinWidth(ContextUtils.convertDpToPixel(this.context, (int) ((float) ((int) (getResources().getDimension(R.dimen.dp_45) / getResources().getDisplayMetrics().density)))));
        setTextColor(ContextCompat.getColorStateList(this.context, R.color.colorTxtMonitorButton));
        setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_keyboard));
        setTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD));
        // Styled attributes exist only when inflated from XML. The TypedArray is recycled in
        // finally, so it is released even if the read throws.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = this.context.obtainStyledAttributes(attributeSet, R.styleable.KeyBoardButton, 0, 0);
            try {
                obtainStyledAttributes.getInt(0, 0);
            } finally {
                obtainStyledAttributes.recycle();
            }
        }
        // The sp_24 dimension divided by density is applied in sp units.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getDimension(R.dimen.sp_24) / getResources().getDisplayMetrics().density);
    }

    public KeyBoardButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.context = context;
        this.initAttributes(attributeSet);
    }
}
