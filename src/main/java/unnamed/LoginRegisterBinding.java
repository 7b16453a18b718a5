/*
 * Gives typed access to a layout's two buttons. They are stored in final fields by the
 * constructor, which a concrete subclass calls with the views it found.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class LoginRegisterBinding extends ViewDataBinding {

  public final Button loginButton;
  public final Button registerButton;

  protected LoginRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button loginButton, Button registerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.registerButton = registerButton;
  }
}
