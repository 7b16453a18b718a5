/*
 * Keeps a typed value and a mask of asterisks for an on-screen keyboard. updateValue appends
 * input, and deleteLastCharacter and deleteAll remove it. After each change the mask is rebuilt to
 * the same length, and the view shows the value or the mask according to the mode. showHideText
 * switches what is shown without changing the mode. getValue returns the value in TEXT mode and
 * the mask in PASSWORD mode.
 */
package vn.brivinia.mytv.keyboard;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class TextField extends AppCompatTextView {
    public InputMode mode = InputMode.TEXT;
    /**
     * Paired with hiddenValue: every edit path except setValue leaves the mask the same length as
     * this value.
     */
    public String plainValue = "";
    public String hiddenValue = "";

    public enum InputMode {
        TEXT,
        PASSWORD
    }

    public TextField(Context context) {
        super(context);
        if (!isInEditMode()) {
            initView();
        }
    }

    public TextField(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            initView();
        }
    }

    public TextField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            initView();
        }
    }

    public final void initView() {

    }

    /**
     * Only stores the mode. The shown text keeps its current form until the next append or delete.
     */
    public void setMode(InputMode mode) {
        this.mode = mode;
    }

    /**
     * Rebuilds the mask from scratch with one asterisk per character, so "abc" gives "***".
     */
    public final void buildMask(String value) {
        hiddenValue = "";
        for (int i = 0; i < value.length(); i++) {
            hiddenValue = hiddenValue + "*";
        }
    }

    public void updateValue(String value) {
        // Null or empty input is ignored, and nothing is redrawn.
        if (!TextUtils.isEmpty(value)) {
            this.plainValue = plainValue + value;
            this.buildMask(plainValue);
            if (this.mode.equals(InputMode.PASSWORD)) {
                this.setText(this.hiddenValue);
            } else {
                this.setText(this.plainValue);
            }
        }
    }

    public void deleteLastCharacter() {
        // An empty value returns early, which keeps substring from receiving an end index of -1.
        if (TextUtils.isEmpty(this.plainValue)) return;
        this.plainValue = this.plainValue.substring(0, this.plainValue.length() - 1);
        this.buildMask(plainValue);
        if (this.mode.equals(InputMode.PASSWORD)) {
            this.setText(this.hiddenValue);
        } else {
            this.setText(this.plainValue);
        }
    }

    public void deleteAll() {
        this.plainValue = "";
        this.hiddenValue = "";
        setText("");
    }

    public void showHideText(boolean show) {
        if (show) {
            this.setText(plainValue);
        } else {
            this.setText(hiddenValue);
        }
    }

    public CharSequence getValue() {
        return this.mode.equals(InputMode.TEXT) ? this.plainValue : this.hiddenValue;
    }

    public CharSequence getPlainValue() {
        return this.plainValue;
    }

    public CharSequence getHiddenValue() {
        return this.hiddenValue;
    }

    /**
     * Replaces only plainValue. hiddenValue and the shown text stay as they were until the next
     * append or delete.
     */
    public void setValue(String value) {
        this.plainValue = value;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
    }
}
