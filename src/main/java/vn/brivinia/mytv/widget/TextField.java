/*
 * A text view that holds its own typed value and shows either that value or a run of asterisks of
 * the same length, depending on the input mode. updateValue and deleteLastCharacter change the
 * value, rebuild the mask and redraw the text. showHideText switches the display without changing
 * either string, while setMode and setValue only store their argument and redraw nothing.
 */
package vn.brivinia.mytv.widget;

import android.content.Context;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextField extends AppCompatTextView {

    public enum InputMode {
        TEXT, PASSWORD
    }

    private String value = "";
    private String hiddenValue = "";
    private InputMode mode = InputMode.TEXT;

    public TextField(Context context) {
        super(context);
    }

    public TextField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The mask keeps only the length, e.g. "abc" becomes "***".
     */
    private void maskValue(String value) {
        hiddenValue = "";
        for (int i = 0; i < value.length(); i++) {
            hiddenValue += "*";
        }
    }

    public void setMode(InputMode mode) {
        this.mode = mode;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Does nothing on an empty value, so repeated deletes stop at an empty string.
     */
    public void deleteLastCharacter() {
        if (!TextUtils.isEmpty(value)) {
            value = value.substring(0, value.length() - 1);
            maskValue(value);
            if (mode.equals(InputMode.PASSWORD)) {
                setText(hiddenValue);
            } else {
                setText(value);
            }
        }
    }

    public void updateValue(String character) {
        // Null or empty input is ignored, and a multi-character string is appended whole.
        if (!TextUtils.isEmpty(character)) {
            value += character;
            maskValue(value);
            if (mode.equals(InputMode.PASSWORD)) {
                setText(hiddenValue);
            } else {
                setText(value);
            }
        }
    }

    /**
     * Shows the stored value or the mask regardless of the current mode.
     */
    public void showHideText(boolean showPassword) {
        if (showPassword) {
            setText(value);
        } else {
            setText(hiddenValue);
        }
    }

    public CharSequence getHiddenValue() {
        return hiddenValue;
    }

    public CharSequence getValue() {
        return mode.equals(InputMode.TEXT) ? value : hiddenValue;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
    }
}
