/*
 * Holds the views of a screen offering two payment choices: by account and by QR code. Each choice
 * has a title TextView and a status ImageView, and the screen has back and next buttons. The
 * constructor passes the binding component, root view and local field count to ViewDataBinding and
 * stores each view once in a final field.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SelectMethodBinding extends ViewDataBinding {

  public final TextView titlePaymentByAccount;
  public final ImageView iconStatusAccount;
  public final TextView titleQrCode;
  public final ImageView iconStatusQrCode;
  public final Button btnBack;
  public final Button btnNext;

  protected SelectMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titlePaymentByAccount, ImageView iconStatusAccount, TextView titleQrCode, ImageView iconStatusQrCode, Button btnBack, Button btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlePaymentByAccount = titlePaymentByAccount;
    this.iconStatusAccount = iconStatusAccount;
    this.titleQrCode = titleQrCode;
    this.iconStatusQrCode = iconStatusQrCode;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
  }
}
