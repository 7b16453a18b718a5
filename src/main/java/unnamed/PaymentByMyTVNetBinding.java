/*
 * Typed view holder for the MyTV Net payment confirmation layout: a title plus Back and Confirm
 * buttons, set once by the concrete subclass through the protected constructor.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentByMyTVNetBinding extends ViewDataBinding {

  public final TextView title;
  public final Button buttonBack;
  public final Button buttonConfirm;

  protected PaymentByMyTVNetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, Button buttonBack, Button buttonConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.buttonBack = buttonBack;
    this.buttonConfirm = buttonConfirm;
  }
}
