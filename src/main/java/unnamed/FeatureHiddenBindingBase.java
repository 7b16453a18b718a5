/*
 * Holds the clear and verify buttons and the message text of a bound layout as final fields, set
 * once by the protected constructor that a subclass must call.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FeatureHiddenBindingBase extends ViewDataBinding {

  public final Button clear;
  public final Button verify;
  public final TextView message;

  protected FeatureHiddenBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button clear, Button verify, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.verify = verify;
    this.message = message;
  }
}
