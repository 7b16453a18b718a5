/*
 * Typed view holder for the MyTV Net payment success layout: a title and a Done button, set once
 * by the concrete subclass through the protected constructor.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentByMyTVNetSuccessBinding extends ViewDataBinding {

  public final TextView title;
  public final Button buttonDone;

  protected PaymentByMyTVNetSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, Button buttonDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.buttonDone = buttonDone;
  }
}
