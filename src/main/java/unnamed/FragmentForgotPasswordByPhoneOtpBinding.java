/*
 * Abstract base that holds the four views of the phone OTP screen as public final fields. A
 * subclass finds the views and passes them to the constructor, which forwards the root and the
 * local field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.mylib.widget.CustomInputView;

public abstract class FragmentForgotPasswordByPhoneOtpBinding extends ViewDataBinding {

  public final TextView title;
  public final CustomInputView inputData;
  public final Button back;
  public final Button next;

  protected FragmentForgotPasswordByPhoneOtpBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, CustomInputView inputData, Button back, Button next) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.inputData = inputData;
    this.back = back;
    this.next = next;
  }
}
