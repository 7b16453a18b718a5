/*
 * Holds the single button of an episode item and offers an inflate factory for
 * layout_item_episode. Construction passes through three constructors: the public one maps the
 * button by id, the private one unpacks the array and chains to the package-private one, and that
 * last one stores the view. Rebinding only clears the dirty flag, since the button gets no bound
 * values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;

public class LayoutItemEpisodeBinding extends ViewDataBinding {

  public final Button button;

  /**
   * Package-private, so only code in this package can build the binding from an existing Button.
   */
  LayoutItemEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button, 1);
  }

  private long mDirtyFlags = -1;

  public LayoutItemEpisodeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutItemEpisodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Chains with this rather than super, so the Button reaches the final field through the
    // field-storing constructor.
    this(bindingComponent, root, 0
        , (Button) bindings[1]);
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

  /**
   * Returns what DataBindingUtil creates for layout_item_episode; the generic inflate result is
   * typed as this class by the return.
   */
  public static LayoutItemEpisodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_item_episode, root, attachToRoot);
  }
}
