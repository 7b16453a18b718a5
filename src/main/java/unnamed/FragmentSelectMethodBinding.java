/*
 * Binds the payment-method selection layout. Two title and status-icon pairs plus back and next
 * buttons are found by id and passed, in table order, to the base class. No expressions are bound,
 * so the dirty flags only track whether a scheduled rebind has yet run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;

public class FragmentSelectMethodBinding extends SelectMethodBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlePaymentByAccount, 1);
    sViewsWithIds.put(R.id.iconStatusAccount, 2);
    sViewsWithIds.put(R.id.titleQrCode, 3);
    sViewsWithIds.put(R.id.iconStatusQrCode, 4);
    sViewsWithIds.put(R.id.btnBack, 5);
    // Six ids fill slots 1 to 6, so mapBindings is asked for 7; a view of another type at one of
    // these ids fails the cast in the private constructor with ClassCastException.
    sViewsWithIds.put(R.id.btnNext, 6);
  }

  private long mDirtyFlags = -1;

  public FragmentSelectMethodBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentSelectMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        , (Button) bindings[5]
        , (Button) bindings[6]);
    root.setTag(null);
    // The inflated root's tag is cleared first, then this binding is stored on it.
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
