/*
 * Abstract binding base for a screen with a title and back, resend and close buttons; the subclass
 * constructor forwards root and local field count to ViewDataBinding and stores the views as final
 * fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AccountUpdateVerifyEmailSuccessBinding extends ViewDataBinding {

  public final TextView title;
  public final Button buttonBack;
  public final Button buttonResend;
  public final Button buttonClose;

  protected AccountUpdateVerifyEmailSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, Button buttonBack, Button buttonResend, Button buttonClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.buttonBack = buttonBack;
    this.buttonResend = buttonResend;
    this.buttonClose = buttonClose;
  }
}
