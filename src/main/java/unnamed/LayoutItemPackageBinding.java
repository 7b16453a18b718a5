/*
 * Holds the title, value, dateExpire and manipulation views of a package item and supplies an
 * inflate factory for layout_item_package. Construction runs in three steps: the public
 * constructor maps the four views by id into a five-slot array, the private one casts them, and
 * the package-private one stores them in final fields. After that, invalidateAll schedules a
 * rebind that only clears the dirty flag, since no data is bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;

public class LayoutItemPackageBinding extends ViewDataBinding {

  public final TextView title;
  public final TextView value;
  public final TextView dateExpire;
  public final Button manipulation;

  /**
   * Package-private, so callers outside this package go through inflate or the public constructor.
   */
  LayoutItemPackageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView value, TextView dateExpire, Button manipulation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.value = value;
    this.dateExpire = dateExpire;
    this.manipulation = manipulation;
  }

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.value, 2);
    sViewsWithIds.put(R.id.dateExpire, 3);
    sViewsWithIds.put(R.id.manipulation, 4);
  }

  private long mDirtyFlags = -1;

  public LayoutItemPackageBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots hold index 0 plus ids 1 to 4; the cast list skips slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutItemPackageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (Button) bindings[4]);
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

  /**
   * When attachToRoot is false the view is not added to root and root only supplies layout params,
   * in which case root may be null.
   */
  public static LayoutItemPackageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_item_package, root, attachToRoot);
  }
}
