/*
 * Binds a clip item view for ClipItemBinding by passing it the background, mainImage and clickView
 * views found by id. background and clickView are typed only as View, and mainImage as ImageView.
 * No data is carried into the views; invalidateAll and executeBindings only set and clear a single
 * dirty bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;

public class LayoutItemContentBinding extends ClipItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background, 1);
    sViewsWithIds.put(R.id.mainImage, 2);
    sViewsWithIds.put(R.id.clickView, 3);
  }

  private long mDirtyFlags = -1;

  public LayoutItemContentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutItemContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A cast throws ClassCastException if the view with that id is not of the cast type, and an id
    // absent from the layout leaves its slot null, so the parent receives null.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (ImageView) bindings[2]
        , (View) bindings[3]);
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
