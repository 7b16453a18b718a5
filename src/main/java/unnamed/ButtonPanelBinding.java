/*
 * Abstract data-binding holder that exposes a panel's three CustomButton views and a title
 * CustomTextView as public final fields, and a subclass passes in the inflated views that the
 * constructor assigns once.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.widget.CustomButton;
import vn.brivinia.mytv.widget.CustomTextView;

public abstract class ButtonPanelBinding extends ViewDataBinding {

  public final CustomButton firstButton;

  public final CustomButton secondButton;

  public final CustomButton thirdButton;

  public final CustomTextView titleText;

  public ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton firstButton, CustomButton secondButton, CustomButton thirdButton,
      View separateTop, View separateMenuItem, CustomTextView titleText) {
    // Java requires this super call first, and the field count is forwarded unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.titleText = titleText;
  }
  
}
