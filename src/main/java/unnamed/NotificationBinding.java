/*
 * Typed view holder for a notification screen: a text shown when there is no data, and the list.
 * The concrete subclass sets both once through the protected constructor and exposes them as final
 * fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NotificationBinding extends ViewDataBinding {

  public final TextView textViewNoData;
  public final RecyclerView recycler;

  protected NotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewNoData, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewNoData = textViewNoData;
    this.recycler = recycler;
  }
}
