/*
 * Binds the forgot-password success layout. The static map ties four view ids to slots 1 to 4 of
 * an array filled from the root, and those slots become the parent's title and three buttons. With
 * no variables to bind, a binding pass only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;

public class ForgotPassSuccessBindingImpl extends ForgotPassSuccessBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.firstButton, 2);
    sViewsWithIds.put(R.id.secondButton, 3);
    sViewsWithIds.put(R.id.thirdButton, 4);
  }

  /**
   * Starts with all bits set, so the binding reports pending work before its first pass;
   * invalidateAll narrows it to 1 and executeBindings clears it.
   */
  private long mDirtyFlags = -1;

  public ForgotPassSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots are mapped, and the constructor reads only slots 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ForgotPassSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (Button) bindings[2]
        , (Button) bindings[3]
        , (Button) bindings[4]);
    // Clears the root's tag, then setRootTag stores this binding on the root so it can be found
    // from the view.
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
