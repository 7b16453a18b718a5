/*
 * Binds the homepage header layout. Three views found by id are passed to HomeTvodHeaderBinding as
 * a TextView, a CircleView and a TextView. No variables are bound, so executeBindings only clears
 * the pending flag. invalidateAll marks the binding dirty and requests a rebind, which the
 * constructor does once at the end.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.mytvb2c.widget.CircleView;

public class LayoutHeaderHomepageBinding extends HomeTvodHeaderBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id names the array slot it fills: slots 1 to 3 match the casts in the super call, which
    // is why mapBindings is given 4 slots.
    sViewsWithIds.put(R.id.t, 1);
    sViewsWithIds.put(R.id.r, 2);
    sViewsWithIds.put(R.id.s, 3);
  }

  private long mDirtyFlags = -1;

  public LayoutHeaderHomepageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutHeaderHomepageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts assume the layout's views with these ids have these types; any other type throws
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (CircleView) bindings[2]
        , (TextView) bindings[3]);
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
