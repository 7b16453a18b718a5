/*
 * Holds a content card's background, image and click view. inflate builds the card from
 * layout_item_content through DataBindingUtil and adds it to root only when attachToRoot is true.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;

public abstract class ClipItemBinding extends ViewDataBinding {

  public final View background;
  public final ImageView mainImage;
  public final View clickView;

  protected ClipItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View background, ImageView mainImage, View clickView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.mainImage = mainImage;
    this.clickView = clickView;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and a null root supplies
   * none.
   */
  public static ClipItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_item_content, root, attachToRoot);
  }
}
