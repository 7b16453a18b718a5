/*
 * Base of the register layout's binding. A subclass finds the phone input, the password toggle and
 * its icon, and the register and back buttons, and passes them to this constructor once the
 * ViewDataBinding part is built. They stay as final fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.mylib.widget.CustomInputView;

public abstract class RegisterBinding extends ViewDataBinding {

  public final CustomInputView inputPhone;
  public final LinearLayout togglePassword;
  public final ImageView imageToggle;
  public final Button buttonRegister;
  public final Button buttonBack;

  protected RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomInputView inputPhone, LinearLayout togglePassword, ImageView imageToggle, Button buttonRegister, Button buttonBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputPhone = inputPhone;
    this.togglePassword = togglePassword;
    this.imageToggle = imageToggle;
    this.buttonRegister = buttonRegister;
    this.buttonBack = buttonBack;
  }
}
