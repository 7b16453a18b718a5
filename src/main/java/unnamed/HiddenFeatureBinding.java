/*
 * Holds a RecyclerView and a Button as final fields, each set once by the constructor; unlike the
 * other bindings here it declares no static inflate method.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HiddenFeatureBinding extends ViewDataBinding {

  public final RecyclerView recycler;
  public final Button button;

  protected HiddenFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.button = button;
  }
}
