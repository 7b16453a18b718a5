/*
 * Keeps typed references to the username input and the back and submit buttons of a bound layout.
 * They are final and set once through the protected constructor, after the superclass records the
 * binding component and root.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.mylib.widget.CustomInputView;

public abstract class ForgotPassEnterPhoneEmailBinding extends ViewDataBinding {

  public final CustomInputView inputUsername;
  public final Button backButton;
  public final Button submitButton;

  protected ForgotPassEnterPhoneEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomInputView inputUsername, Button backButton, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputUsername = inputUsername;
    this.backButton = backButton;
    this.submitButton = submitButton;
  }
}
