/*
 * Typed access to the change-password form's views: three input fields and back and submit
 * buttons. Each is assigned once by the protected constructor that a concrete subclass calls.
 * Unlike CateItemBinding, it has no inflate helper of its own.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.mylib.widget.CustomInputView;

public abstract class ChangePasswordBinding extends ViewDataBinding {

  public final CustomInputView inputOldPass;
  public final CustomInputView inputNewPass;
  public final CustomInputView inputNewPass1;
  public final Button back;
  public final Button submit;

  /**
   * Arguments after the first three map to the fields in their declared order.
   */
  protected ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomInputView inputOldPass, CustomInputView inputNewPass, CustomInputView inputNewPass1, Button back, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputOldPass = inputOldPass;
    this.inputNewPass = inputNewPass;
    this.inputNewPass1 = inputNewPass1;
    this.back = back;
    this.submit = submit;
  }
}
