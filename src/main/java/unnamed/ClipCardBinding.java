/*
 * Holds the views of a grid content card: its container, image, click area and title, plus r, s
 * and t. inflate builds the card from layout_item_content_grid through DataBindingUtil; when
 * attachToRoot is true the card is added to root, otherwise root only supplies layout parameters.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;

public abstract class ClipCardBinding extends ViewDataBinding {

  public final FrameLayout container;
  public final ImageView mainImage;
  public final View clickArea;
  public final TextView titleView;
  public final ImageView r;
  public final TextView s;
  public final TextView t;

  protected ClipCardBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView mainImage, View clickArea, TextView titleView, ImageView r, TextView s, TextView t) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mainImage = mainImage;
    this.clickArea = clickArea;
    this.titleView = titleView;
    this.r = r;
    this.s = s;
    this.t = t;
  }

  /**
   * Returns the binding rather than the view; its getRoot() gives the card's root view.
   */
  public static ClipCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_item_content_grid, root, attachToRoot);
  }
}
