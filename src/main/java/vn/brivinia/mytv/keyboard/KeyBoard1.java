/*
 * Declares a DialogFragment subclass that adds no fields or behavior.
 */
package vn.brivinia.mytv.keyboard;

import android.app.DialogFragment;

public class KeyBoard1 extends DialogFragment {
}
