/*
 * Holds direct references to a login form's views, two CustomInputView inputs and three buttons,
 * so callers reach them without findViewById.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.mylib.widget.CustomInputView;

public abstract class LoginFragmentBinding extends ViewDataBinding {

  public final CustomInputView inputUsername;
  public final CustomInputView inputPassword;
  public final Button loginButton;
  public final Button forgotPasswordButton;
  public final Button backButton;

  /**
   * A concrete subclass passes the views it found in the layout. Each view is stored once in a
   * final field, and the first three arguments go unchanged to ViewDataBinding.
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomInputView inputUsername, CustomInputView inputPassword, Button loginButton, Button forgotPasswordButton, Button backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputUsername = inputUsername;
    this.inputPassword = inputPassword;
    this.loginButton = loginButton;
    this.forgotPasswordButton = forgotPasswordButton;
    this.backButton = backButton;
  }
}
