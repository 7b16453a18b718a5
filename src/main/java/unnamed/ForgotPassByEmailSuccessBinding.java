/*
 * Keeps typed references to the title text and the back, reset and home buttons of a bound layout.
 * They are final and set once through the protected constructor, after the superclass records the
 * component and root.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ForgotPassByEmailSuccessBinding extends ViewDataBinding {

  public final TextView title;
  public final Button backButton;
  public final Button resetButton;
  public final Button homeButton;

  protected ForgotPassByEmailSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, Button backButton, Button resetButton, Button homeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.backButton = backButton;
    this.resetButton = resetButton;
    this.homeButton = homeButton;
  }
}
