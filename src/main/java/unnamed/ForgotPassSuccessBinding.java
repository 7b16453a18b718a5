/*
 * Keeps typed references to a title and three buttons known only by position, first to third. They
 * are final and set once through the protected constructor, after the superclass records the
 * binding component and root.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ForgotPassSuccessBinding extends ViewDataBinding {

  public final TextView title;
  public final Button firstButton;
  public final Button secondButton;
  public final Button thirdButton;

  protected ForgotPassSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, Button firstButton, Button secondButton, Button thirdButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }
}
