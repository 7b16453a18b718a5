package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.mylib.widget.CustomInputView;
import vn.brivinia.mytv.widget.CustomButton;
import vn.brivinia.mytv.widget.CustomTextView;

public abstract class LoginFormBinding extends ViewDataBinding {

  public final CustomButton submitButton;

  public final CustomButton cancelButton;

  public final CustomInputView usernameInput;

  public final CustomInputView passwordInput;

  public final CustomInputView pinInput;

  /**
   * separateTop, separateMenuItem, messageText and errorText are accepted but not stored, so
   * reaching them means starting from getRoot(). All nine view arguments are matched by position.
   */
  public LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton submitButton, CustomButton cancelButton, CustomInputView usernameInput,
      CustomInputView passwordInput, CustomInputView pinInput, View separateTop,
      View separateMenuItem, CustomTextView messageText, CustomTextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.usernameInput = usernameInput;
    this.passwordInput = passwordInput;
    this.pinInput = pinInput;
  }
  
}
