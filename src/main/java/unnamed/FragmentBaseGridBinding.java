/*
 * Binds a grid screen whose header holds a title, a logo, a search orb and search text, above a
 * TvRecyclerView. One mapBindings pass over the root fills slots 1 to 5 from the id table, and the
 * constructor casts each view to the type the base class expects. The root is then tagged and a
 * rebind queued. No variables are bound, so the dirty flag is the only state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.tvrecyclerview.TvRecyclerView;
import vn.brivinia.mytv.R;

public class FragmentBaseGridBinding extends GridFragmentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.logo, 2);
    sViewsWithIds.put(R.id.searchOrb, 3);
    sViewsWithIds.put(R.id.searchText, 4);
    sViewsWithIds.put(R.id.recycler, 5);
  }

  private long mDirtyFlags = -1;

  public FragmentBaseGridBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentBaseGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        , (View) bindings[3]
        , (TextView) bindings[4]
        , (TvRecyclerView) bindings[5]);
    // Clearing the root's tag drops the marker used during mapping, before setRootTag attaches
    // this binding to the root for later lookup.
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
