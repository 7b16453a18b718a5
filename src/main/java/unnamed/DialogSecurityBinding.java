/*
 * Binding for the password dialog: a password input and next and close buttons, declared here and
 * filled from the inflated root. Views are found by id through sViewsWithIds, cast in the private
 * constructor and stored by the package-private one, after which the binding marks itself dirty
 * and requests its one bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;

public class DialogSecurityBinding extends ViewDataBinding {

  public final EditText inputPassword;
  public final Button buttonNext;
  public final Button buttonClose;

  DialogSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText inputPassword, Button buttonNext, Button buttonClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputPassword = inputPassword;
    this.buttonNext = buttonNext;
    this.buttonClose = buttonClose;
  }

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.inputPassword, 1);
    sViewsWithIds.put(R.id.buttonNext, 2);
    sViewsWithIds.put(R.id.buttonClose, 3);
  }

  private long mDirtyFlags = -1;

  public DialogSecurityBinding(DataBindingComponent bindingComponent, View root) {
    // 4 slots: root, inputPassword, buttonNext, buttonClose; a cast fails if the layout gives one
    // of these ids to a view of another type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogSecurityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, 0
        , (EditText) bindings[1]
        , (Button) bindings[2]
        , (Button) bindings[3]);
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
      // Nothing to set on the views: clearing the flags is the whole bind.
      mDirtyFlags = 0;
    }
  }
}
