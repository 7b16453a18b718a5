/*
 * Finds an input field and back and submit buttons by id and passes them to the
 * InvitationCodeInputMailBinding constructor. Construction ends by flagging a rebind; since
 * nothing is bound, executeBindings just zeroes the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.mylib.widget.CustomInputView;

public class FragmentInvitationCodeInputMailBinding extends InvitationCodeInputMailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.inputField, 1);
    sViewsWithIds.put(R.id.backButton, 2);
    sViewsWithIds.put(R.id.submitButton, 3);
  }

  private long mDirtyFlags = -1;

  public FragmentInvitationCodeInputMailBinding(DataBindingComponent bindingComponent, View root) {
    // Three ids at indices 1 to 3 mean an array of 4; changing an index in sViewsWithIds means
    // changing this count and the matching cast.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentInvitationCodeInputMailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomInputView) bindings[1]
        , (Button) bindings[2]
        , (Button) bindings[3]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locking on this keeps this write and the clear in executeBindings from interleaving.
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
