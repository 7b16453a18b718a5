/*
 * Wraps an inflated layout by finding one recycler view through its id and passing it to the
 * FragmentHomeBinding constructor. There are no bound expressions, so the single dirty flag only
 * tracks whether a rebind has been requested, and executeBindings just clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.tvrecyclerview.TvRecyclerView;
import vn.brivinia.mytv.R;

public class FragmentHomepageBinding extends FragmentHomeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler, 1);
  }

  private long mDirtyFlags = -1;

  public FragmentHomepageBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings gets an array size of 2, one more than the highest slot index 1 in
    // sViewsWithIds, so the recycler can land in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentHomepageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TvRecyclerView) bindings[1]);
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
