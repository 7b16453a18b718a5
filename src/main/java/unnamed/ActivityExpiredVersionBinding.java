/*
 * Concrete ExpiredVersionBinding whose constructor maps five ids into slots 1 to 5 of a six-slot
 * array, slot 0 being the root, and passes them on as three TextViews, a plain divider View and an
 * action Button. No variables exist, so executeBindings only clears the single dirty bit that
 * invalidateAll set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;

public class ActivityExpiredVersionBinding extends ExpiredVersionBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text1, 1);
    sViewsWithIds.put(R.id.text2, 2);
    sViewsWithIds.put(R.id.text3, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.buttonAction, 5);
  }

  /**
   * -1 marks everything dirty from the start; invalidateAll then narrows it to the one bit.
   */
  private long mDirtyFlags = -1;

  public ActivityExpiredVersionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityExpiredVersionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 is cast only to View, so the divider may be any view type.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (View) bindings[4]
        , (Button) bindings[5]);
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
