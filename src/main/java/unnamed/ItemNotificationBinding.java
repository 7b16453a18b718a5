/*
 * Data-binding holder for layout_item_notification: the message TextView and divider View, plus
 * three binding variables (showDivider, isRead, content) whose setters the generated subclass
 * implements.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;

public abstract class ItemNotificationBinding extends ViewDataBinding {

  public final TextView message;
  public final View divider;

  /**
   * Protected so the generated subclass can store each value it is given; boxed, so each getter
   * returns null until its setter has run.
   */
  protected Boolean mShowDivider;
  protected Boolean mIsRead;
  protected CharSequence mContent;

  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView message, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.divider = divider;
  }

  public abstract void setShowDivider(Boolean showDivider);

  public Boolean getShowDivider() {
    return mShowDivider;
  }

  public abstract void setIsRead(Boolean isRead);

  public Boolean getIsRead() {
    return mIsRead;
  }

  public abstract void setContent(CharSequence content);

  public CharSequence getContent() {
    return mContent;
  }

  /**
   * Returns the generated subclass for layout_item_notification; attachToRoot decides whether the
   * view is added to root.
   */
  public static ItemNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_item_notification, root, attachToRoot);
  }
}
