/*
 * Typed access to the views of the layout_item_cate layout. The abstract class keeps final
 * references to ten views, which adapters such as CateListAdapter read directly. A concrete
 * subclass supplies the binding itself. inflate goes through DataBindingUtil, which returns the
 * binding that matches the layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;

public abstract class CateItemBinding extends ViewDataBinding {

  public final View background;
  public final LinearLayout main;
  public final View focusView;
  public final View cateView;
  public final View backgroundView;
  public final ImageView iconView;
  public final TextView titleView;
  public final LinearLayout groupIcon;
  public final LinearLayout container;
  public final View mainView;

  /**
   * The first three arguments go to ViewDataBinding, and the ten views are stored in their
   * declared order, once only.
   */
  protected CateItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View background, LinearLayout main, View focusView, View cateView, View backgroundView, ImageView iconView, TextView titleView, LinearLayout groupIcon, LinearLayout container, View mainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.main = main;
    this.focusView = focusView;
    this.cateView = cateView;
    this.backgroundView = backgroundView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.groupIcon = groupIcon;
    this.container = container;
    this.mainView = mainView;
  }

  public static CateItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, as CateListAdapter passes, root only supplies layout parameters and
    // the RecyclerView adds the view itself.
    return DataBindingUtil.inflate(inflater, R.layout.layout_item_cate, root, attachToRoot);
  }
}
