/*
 * Holds direct references to a layout's title and message text views, its RecyclerView and its
 * button, so callers reach them without looking them up.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChangePasswordSuccessBinding extends ViewDataBinding {

  public final TextView title;
  public final TextView message;
  public final RecyclerView recycler;
  public final Button button;

  /**
   * A subclass finds the views in the inflated root and passes them in. The rest goes to
   * ViewDataBinding, and the fields never change afterwards.
   */
  protected ChangePasswordSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView message, RecyclerView recycler, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.message = message;
    this.recycler = recycler;
    this.button = button;
  }
}
