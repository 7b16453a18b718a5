/*
 * Typed view holder for a package screen: an alert TextView and the package RecyclerView, set once
 * by the concrete subclass through the protected constructor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PackageBinding extends ViewDataBinding {

  public final TextView textAlert;
  public final RecyclerView recycler;

  protected PackageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textAlert, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAlert = textAlert;
    this.recycler = recycler;
  }
}
