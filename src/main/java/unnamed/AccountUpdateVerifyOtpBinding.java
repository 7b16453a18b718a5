/*
 * Abstract binding base for an input screen with a title, a CustomInputView and four buttons:
 * exit, back, resend and confirm. A subclass passes all six views to the constructor in that
 * order; root and local field count go to ViewDataBinding and the views become final public
 * fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.mylib.widget.CustomInputView;

public abstract class AccountUpdateVerifyOtpBinding extends ViewDataBinding {

  public final TextView title;
  public final CustomInputView inputData;
  public final Button btnExit;
  public final Button btnBack;
  public final Button btnResend;
  public final Button btnConfirm;

  protected AccountUpdateVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, CustomInputView inputData, Button btnExit, Button btnBack, Button btnResend, Button btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.inputData = inputData;
    this.btnExit = btnExit;
    this.btnBack = btnBack;
    this.btnResend = btnResend;
    this.btnConfirm = btnConfirm;
  }
}
