/*
 * Binds the category item layout. Ten views found by id are handed to CateItemBinding in slot
 * order. The layout binds no variables, so executeBindings only clears the dirty flag. The
 * constructor clears the root's tag before setRootTag stores the binding there, then invalidateAll
 * requests the first rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;

public class LayoutItemCateBinding extends CateItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 10 of an 11-slot array, and the super call reads the slots in the same
    // order. Adding an id means adding its slot and its cast, and raising the size passed to
    // mapBindings.
    sViewsWithIds.put(R.id.background, 1);
    sViewsWithIds.put(R.id.main, 2);
    sViewsWithIds.put(R.id.focusView, 3);
    sViewsWithIds.put(R.id.cateView, 4);
    sViewsWithIds.put(R.id.backgroundView, 5);
    sViewsWithIds.put(R.id.iconView, 6);
    sViewsWithIds.put(R.id.titleView, 7);
    sViewsWithIds.put(R.id.groupIcon, 8);
    sViewsWithIds.put(R.id.container, 9);
    sViewsWithIds.put(R.id.mainView, 10);
  }

  /**
   * At -1, everything reads dirty until invalidateAll sets bit 0. executeBindings resets it to 0,
   * which hasPendingBindings reads as nothing pending.
   */
  private long mDirtyFlags = -1;

  public LayoutItemCateBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private LayoutItemCateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (LinearLayout) bindings[2]
        , (View) bindings[3]
        , (View) bindings[4]
        , (View) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[9]
        , (View) bindings[10]);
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
