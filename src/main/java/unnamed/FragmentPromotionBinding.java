/*
 * Exposes an image view, a progress bar, a button group layout and OK and cancel buttons as final
 * fields, found by id in the inflated layout. The public constructor maps the views into slots 1
 * to 5. The private one casts them and chains to the package-private constructor that stores them,
 * then tags the root and marks a rebind pending; no expressions are bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;

public class FragmentPromotionBinding extends ViewDataBinding {

  public final ImageView imageView;
  public final ProgressBar progressBar;
  public final LinearLayout btnGroup;
  public final Button btnOk;
  public final Button btnCancel;

  FragmentPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ProgressBar progressBar, LinearLayout btnGroup, Button btnOk, Button btnCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.btnGroup = btnGroup;
    this.btnOk = btnOk;
    this.btnCancel = btnCancel;
  }

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.btnGroup, 3);
    sViewsWithIds.put(R.id.btnOk, 4);
    sViewsWithIds.put(R.id.btnCancel, 5);
  }

  /**
   * All bits stay set until invalidateAll at the end of construction sets the value to 0x1.
   */
  private long mDirtyFlags = -1;

  public FragmentPromotionBinding(DataBindingComponent bindingComponent, View root) {
    // Five ids at indices 1 to 5 make an array of 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentPromotionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Chains with this so the final fields are assigned. The two Button slots 4 and 5 must stay OK
    // then cancel, since a swap would still compile.
    this(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ProgressBar) bindings[2]
        , (LinearLayout) bindings[3]
        , (Button) bindings[4]
        , (Button) bindings[5]);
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
