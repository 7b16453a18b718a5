/*
 * Binds a success screen made of two background views, a promotion image, a title, a progress bar,
 * a button group and two buttons, and passes them to the base type in slot order 1 to 8. The
 * id-to-slot table and the casts in the private constructor must stay aligned. If a slot were
 * renumbered without changing its cast, the wrong view would be stored or a ClassCastException
 * would be thrown. There are no bound variables, so a rebind only resets the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;

public class FragmentAccountUpdateVerifyPhoneSuccessBinding extends AccountUpdateVerifyPhoneSuccessBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background1, 1);
    sViewsWithIds.put(R.id.background2, 2);
    sViewsWithIds.put(R.id.ivPromotion, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.progress, 5);
    sViewsWithIds.put(R.id.btnGroup, 6);
    sViewsWithIds.put(R.id.buttonNext, 7);
    sViewsWithIds.put(R.id.buttonNextPromotion, 8);
  }

  /**
   * All 64 bits start set (-1), so the binding counts as pending from construction until
   * executeBindings first clears it to zero.
   */
  private long mDirtyFlags = -1;

  public FragmentAccountUpdateVerifyPhoneSuccessBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentAccountUpdateVerifyPhoneSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (View) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (ProgressBar) bindings[5]
        , (LinearLayout) bindings[6]
        , (Button) bindings[7]
        , (Button) bindings[8]);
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
