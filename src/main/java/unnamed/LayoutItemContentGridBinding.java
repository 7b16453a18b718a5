/*
 * Binds a grid clip card view for ClipCardBinding by pulling seven views out of the hierarchy,
 * from a FrameLayout container to three TextViews, and handing them to the parent constructor in
 * slot order. The dirty flag is set on construction and cleared by the first executeBindings,
 * which makes no view updates.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;

public class LayoutItemContentGridBinding extends ClipCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.mainImage, 2);
    sViewsWithIds.put(R.id.clickArea, 3);
    sViewsWithIds.put(R.id.titleView, 4);
    sViewsWithIds.put(R.id.r, 5);
    sViewsWithIds.put(R.id.s, 6);
    sViewsWithIds.put(R.id.t, 7);
  }

  private long mDirtyFlags = -1;

  public LayoutItemContentGridBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots cover index 0 plus the seven mapped ids 1 to 7. Any id added to sViewsWithIds
    // with a higher index needs this count raised so the array can hold it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutItemContentGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must follow the parent's parameter list; slots 5, 6 and 7 go to an ImageView
    // and then two TextViews.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[2]
        , (View) bindings[3]
        , (TextView) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]);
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
