/*
 * Holds the views of a data-bound layout with three TextViews, a divider View and an action
 * Button, each assigned once in the constructor after the ViewDataBinding base is set up.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExpiredVersionBinding extends ViewDataBinding {

  public final TextView text1;
  public final TextView text2;
  public final TextView text3;
  public final View divider;
  public final Button buttonAction;

  protected ExpiredVersionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text1, TextView text2, TextView text3, View divider, Button buttonAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.divider = divider;
    this.buttonAction = buttonAction;
  }
}
