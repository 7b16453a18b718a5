/*
 * Binding for one row of the device information list, a title and a value text view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;

public abstract class DeviceInfoItemBinding extends ViewDataBinding {

  public final TextView title;
  public final TextView value;

  protected DeviceInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.value = value;
  }

  /**
   * Inflates layout_item_info_of_device through DataBindingUtil, which returns the binding built
   * for that layout. attachToRoot is passed on, so false with a non-null root only borrows the
   * parent's layout parameters.
   */
  public static DeviceInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_item_info_of_device, root, attachToRoot);
  }
}
