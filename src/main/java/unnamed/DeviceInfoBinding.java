/*
 * Holds a title text view and a recycler view for the device information list, as public final
 * fields set once by a subclass constructor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DeviceInfoBinding extends ViewDataBinding {

  public final TextView title;
  public final RecyclerView recycler;

  protected DeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.recycler = recycler;
  }
}
