/*
 * Binding for a category item with four views: an outer LinearLayout, a FrameLayout around the
 * icon, the ImageView and a title TextView. The constructor stores each one in a final field, and
 * a concrete subclass supplies them.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MovieCateItemBinding extends ViewDataBinding {

  public final LinearLayout container;
  public final FrameLayout groupIcon;
  public final ImageView iconView;
  public final TextView titleView;

  protected MovieCateItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, FrameLayout groupIcon, ImageView iconView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.groupIcon = groupIcon;
    this.iconView = iconView;
    this.titleView = titleView;
  }
}
