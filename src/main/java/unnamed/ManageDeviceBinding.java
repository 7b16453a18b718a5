/*
 * Exposes a layout's RecyclerView as a final field, set once by the constructor that a concrete
 * subclass calls.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ManageDeviceBinding extends ViewDataBinding {

  public final RecyclerView recycler;

  protected ManageDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }
}
