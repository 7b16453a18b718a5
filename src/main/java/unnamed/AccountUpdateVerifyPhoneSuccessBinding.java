/*
 * Abstract binding base holding eight views: two plain background views, a promotion image, a
 * title, a progress bar, a LinearLayout button group and two buttons.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AccountUpdateVerifyPhoneSuccessBinding extends ViewDataBinding {

  public final View background1;
  public final View background2;
  public final ImageView ivPromotion;
  public final TextView title;
  public final ProgressBar progress;
  public final LinearLayout btnGroup;
  public final Button buttonNext;
  public final Button buttonNextPromotion;

  /**
   * Arguments after the local field count must come in the field order shown; root and count go to
   * ViewDataBinding, and background1 and background2 are typed only as View, so any view kind fits
   * there.
   */
  protected AccountUpdateVerifyPhoneSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, View background1, View background2, ImageView ivPromotion, TextView title, ProgressBar progress, LinearLayout btnGroup, Button buttonNext, Button buttonNextPromotion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background1 = background1;
    this.background2 = background2;
    this.ivPromotion = ivPromotion;
    this.title = title;
    this.progress = progress;
    this.btnGroup = btnGroup;
    this.buttonNext = buttonNext;
    this.buttonNextPromotion = buttonNextPromotion;
  }
}
