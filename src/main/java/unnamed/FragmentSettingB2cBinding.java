/*
 * Binds the B2C settings layout, which matches the app settings layout except that its third row
 * is area instead of quality. Each row is a LinearLayout followed by its value TextView; all six
 * are found by id and handed to the base class. No data is bound, so a rebind only clears the
 * dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;

public class FragmentSettingB2cBinding extends SettingB2CBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.settingStartup, 1);
    sViewsWithIds.put(R.id.settingStartupValue, 2);
    sViewsWithIds.put(R.id.settingHomepage, 3);
    sViewsWithIds.put(R.id.settingHomepageValue, 4);
    sViewsWithIds.put(R.id.area, 5);
    // Slots 5 and 6 hold the area row and its value; 7 slots are requested because slot 6 is the
    // highest used.
    sViewsWithIds.put(R.id.areaValue, 6);
  }

  private long mDirtyFlags = -1;

  public FragmentSettingB2cBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentSettingB2cBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]);
    root.setTag(null);
    // Stores this binding on the root after clearing the tag that inflation left there.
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
