/*
 * Holds the views of the B2C login form: two CustomInputView fields for user name and password,
 * plus the login and cancel buttons. The class is abstract and only stores the views passed to its
 * constructor, so a subclass must find them and supply them.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.mylib.widget.CustomInputView;

public abstract class LoginB2CBinding extends ViewDataBinding {

  public final CustomInputView inputUsername;
  public final CustomInputView inputPassword;
  public final Button loginButton;
  public final Button cancelButton;

  /**
   * Each view field is final and set once here, and _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected LoginB2CBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomInputView inputUsername, CustomInputView inputPassword, Button loginButton, Button cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputUsername = inputUsername;
    this.inputPassword = inputPassword;
    this.loginButton = loginButton;
    this.cancelButton = cancelButton;
  }
}
