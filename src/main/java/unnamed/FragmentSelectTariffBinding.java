/*
 * Binds the tariff selection layout, handing its list and its back and next buttons, found by id,
 * to the base class. The binding holds no data, so invalidateAll only schedules a rebind and
 * executeBindings only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.brivinia.mytv.R;

public class FragmentSelectTariffBinding extends SelectTariffBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler, 1);
    sViewsWithIds.put(R.id.btnBack, 2);
    // Three ids fill slots 1 to 3; the count of 4 passed to mapBindings is one above the highest
    // slot used.
    sViewsWithIds.put(R.id.btnNext, 3);
  }

  private long mDirtyFlags = -1;

  public FragmentSelectTariffBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentSelectTariffBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (Button) bindings[2]
        , (Button) bindings[3]);
    root.setTag(null);
    setRootTag(root);
    // Leaves hasPendingBindings true until the scheduled rebind runs.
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
