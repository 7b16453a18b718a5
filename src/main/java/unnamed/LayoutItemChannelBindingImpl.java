/*
 * Concrete binding for layout_item_channel that finds the mainView, sortOther and icon views by
 * id, passes them to LayoutItemChannelBinding and then schedules one rebind. The layout has no
 * variables, so executeBindings has nothing to set and only resets the dirty state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;

public class LayoutItemChannelBindingImpl extends LayoutItemChannelBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainView, 1);
    sViewsWithIds.put(R.id.sortOther, 2);
    sViewsWithIds.put(R.id.icon, 3);
  }

  private long mDirtyFlags = -1;

  public LayoutItemChannelBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots are requested because the highest mapped index is 3; the constructor never reads
    // slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutItemChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]);
    // Clearing the root tag and then calling setRootTag stores this binding on the root view,
    // where DataBindingUtil.getBinding looks it up.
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
