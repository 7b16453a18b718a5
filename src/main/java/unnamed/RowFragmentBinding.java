/*
 * Binding for a layout whose one exposed view is a leanback VerticalGridView, kept in the recycler
 * field.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.leanback.widget.VerticalGridView;

public abstract class RowFragmentBinding extends ViewDataBinding {

  public final VerticalGridView recycler;

  /**
   * Subclasses pass in the grid view they have already found.
   */
  protected RowFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, VerticalGridView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }
}
