/*
 * Binding for the quality selection dialog that both declares its title, list and button fields
 * and fills them from the inflated root. The public constructor collects the views, the private
 * one casts them, and the package-private one stores them after ViewDataBinding's own setup.
 * Construction ends with one pending bind, which only clears the dirty flags since the layout has
 * no expressions.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.brivinia.mytv.R;

public class DialogQualitySelectionBinding extends ViewDataBinding {

  public final TextView title;
  public final RecyclerView recycler;
  public final Button button;

  /**
   * Field constructor; the _localFieldCount of 0 passed down means no observable fields are
   * tracked.
   */
  DialogQualitySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, RecyclerView recycler, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.recycler = recycler;
    this.button = button;
  }

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.recycler, 2);
    sViewsWithIds.put(R.id.button, 3);
  }

  /**
   * Starts with every bit set; invalidateAll in the constructor narrows it to the single bit that
   * hasPendingBindings checks.
   */
  private long mDirtyFlags = -1;

  public DialogQualitySelectionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogQualitySelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (RecyclerView) bindings[2]
        , (Button) bindings[3]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
