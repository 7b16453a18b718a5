/*
 * Concrete binding for the two-button dialog: it finds clear, verify and message by id and passes
 * them in that order to FeatureHiddenBindingBase. No expressions, so the bind requested at
 * construction only resets the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;

public class DialogTwoButtonBinding extends FeatureHiddenBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clear, 1);
    sViewsWithIds.put(R.id.verify, 2);
    sViewsWithIds.put(R.id.message, 3);
  }

  private long mDirtyFlags = -1;

  public DialogTwoButtonBinding(DataBindingComponent bindingComponent, View root) {
    // 4 slots: 0 root, 1 clear, 2 verify, 3 message; swapping the numbers in sViewsWithIds would
    // hand a view to the wrong parameter or fail the cast.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogTwoButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (TextView) bindings[3]);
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
