/*
 * Holds the related-channel dialog's single RecyclerView, which a concrete binding looks up and
 * the constructor stores.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChannelRelatedDialogBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  protected ChannelRelatedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
