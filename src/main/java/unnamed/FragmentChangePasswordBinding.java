/*
 * Binds a password-change form with three custom input views (old, new, new again) and back and
 * submit buttons. The id table fixes each view's slot, and the private constructor casts slots 1
 * to 5 in that order to match the base constructor's parameters. The root is tagged before an
 * initial rebind is requested, and executeBindings has nothing to push into the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.mylib.widget.CustomInputView;

public class FragmentChangePasswordBinding extends ChangePasswordBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.inputOldPass, 1);
    sViewsWithIds.put(R.id.inputNewPass, 2);
    sViewsWithIds.put(R.id.inputNewPass1, 3);
    sViewsWithIds.put(R.id.back, 4);
    sViewsWithIds.put(R.id.submit, 5);
  }

  private long mDirtyFlags = -1;

  public FragmentChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomInputView) bindings[1]
        , (CustomInputView) bindings[2]
        , (CustomInputView) bindings[3]
        , (Button) bindings[4]
        , (Button) bindings[5]);
    root.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 1 and queues a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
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
