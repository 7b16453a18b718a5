/*
 * Typed view holder for one notification row (layout_item_notification_support): an image, a title
 * and a divider. The inflate method creates the row from the layout, and callers fill the fields
 * afterwards.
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

public abstract class NotificationItemBinding extends ViewDataBinding {

  public final ImageView image;
  public final TextView title;
  public final View divider;

  protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView title, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.divider = divider;
  }

  /**
   * DataBindingUtil returns the binding that belongs to this layout. With attachToRoot false, the
   * list adapter adds the row view itself.
   */
  public static NotificationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_item_notification_support, root, attachToRoot);
  }
}
