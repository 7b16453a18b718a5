/*
 * Holds the views of one schedule card (time and title text, an icon and a main image), which
 * ScheduleContentCardPresenter fills and recolours per item.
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

public abstract class ScheduleContentBinding extends ViewDataBinding {

  public final TextView tvodTime;
  public final TextView tvodTitle;
  public final ImageView tvodIcon;
  public final ImageView mainImage;

  protected ScheduleContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvodTime, TextView tvodTitle, ImageView tvodIcon, ImageView mainImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvodTime = tvodTime;
    this.tvodTitle = tvodTitle;
    this.tvodIcon = tvodIcon;
    this.mainImage = mainImage;
  }

  /**
   * DataBindingUtil.inflate returns the binding for layout_item_schedule; with attachToRoot false,
   * root only supplies layout parameters and the caller must add the view itself.
   */
  public static ScheduleContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_item_schedule, root, attachToRoot);
  }
}
