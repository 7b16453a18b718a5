/*
 * Concrete LoginB2CBinding: the id table places the username and password inputs in slots 1 and 2
 * and the login and cancel buttons in slots 3 and 4, with slot 0 the root of a five-slot array.
 * The constructor casts each slot in that order for the superclass, then tags the root and marks
 * the one dirty bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.mylib.widget.CustomInputView;

public class ActivityLoginB2cBinding extends LoginB2CBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.inputUsername, 1);
    sViewsWithIds.put(R.id.inputPassword, 2);
    sViewsWithIds.put(R.id.loginButton, 3);
    sViewsWithIds.put(R.id.cancelButton, 4);
  }

  private long mDirtyFlags = -1;

  public ActivityLoginB2cBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityLoginB2cBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 2 must be CustomInputView and 3 and 4 Button, or the casts here throw
    // ClassCastException.
    super(bindingComponent, root, 0
        , (CustomInputView) bindings[1]
        , (CustomInputView) bindings[2]
        , (Button) bindings[3]
        , (Button) bindings[4]);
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
