/*
 * Declares the three views shared by channel item bindings as public final fields. It also gives a
 * factory that inflates layout_item_channel through DataBindingUtil and returns the binding
 * created for that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;

public abstract class LayoutItemChannelBinding extends ViewDataBinding {

  public final ImageView mainView;
  public final TextView sortOther;
  public final ImageView icon;

  protected LayoutItemChannelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mainView, TextView sortOther, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainView = mainView;
    this.sortOther = sortOther;
    this.icon = icon;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true the new view is added to root, otherwise
   * root only supplies layout params.
   */
  public static LayoutItemChannelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_item_channel, root, attachToRoot);
  }
}
