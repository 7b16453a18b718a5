/*
 * Binds a title layout with an icon and two text views, found by id when the binding is built from
 * its root view. The slots in sViewsWithIds (icon 1, title 2, title2 3) decide which entry of the
 * mapBindings array each field receives. A new view therefore needs a new slot, a larger array
 * size and a cast in the private constructor. The layout binds no variables, so invalidateAll and
 * executeBindings only raise and clear the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;

public class LayoutTitleWithIconBinding extends ViewDataBinding {

  public final ImageView icon;
  public final TextView title;
  public final TextView title2;

  LayoutTitleWithIconBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView title, TextView title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.title2 = title2;
  }

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.title2, 3);
  }

  private long mDirtyFlags = -1;

  public LayoutTitleWithIconBinding(DataBindingComponent bindingComponent, View root) {
    // Array size 4 is the highest slot, 3, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutTitleWithIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]);
    root.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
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
