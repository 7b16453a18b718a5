/*
 * Abstract data-binding holder for a form with three CustomInputView fields and submit and cancel
 * buttons, each stored once in a public final field by the protected constructor.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.mylib.widget.CustomInputView;

public abstract class LoginFormBinding extends ViewDataBinding {

  public final CustomInputView inputOtp;
  public final CustomInputView inputPass;
  public final CustomInputView inputPass1;
  public final Button submitButton;
  public final Button cancelButton;

  protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomInputView inputOtp, CustomInputView inputPass, CustomInputView inputPass1, Button submitButton, Button cancelButton) {
    // Java requires super to run before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputOtp = inputOtp;
    this.inputPass = inputPass;
    this.inputPass1 = inputPass1;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
  }
}
