/*
 * Base of the QR payment layout's binding. A subclass finds the text, the QR image and the two
 * buttons and passes them to this constructor once, and they stay as final fields for the
 * binding's life.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QrFragmentBinding extends ViewDataBinding {

  public final TextView text;
  public final ImageView imageQrCode;
  public final Button btnBack;
  public final Button btnCheckPayment;

  protected QrFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text, ImageView imageQrCode, Button btnBack, Button btnCheckPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.imageQrCode = imageQrCode;
    this.btnBack = btnBack;
    this.btnCheckPayment = btnCheckPayment;
  }
}
