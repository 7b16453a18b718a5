/*
 * Holds the single TextView of a voucher success item and gives an inflate factory for
 * layout_item_voucher_success. The public constructor maps the text view by id, and the private
 * one casts it and chains to the package-private constructor that stores it in a final field.
 * invalidateAll then schedules a rebind that only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;

public class LayoutItemVoucherSuccessBinding extends ViewDataBinding {

  public final TextView text;

  LayoutItemVoucherSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text, 1);
  }

  private long mDirtyFlags = -1;

  public LayoutItemVoucherSuccessBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots hold index 0 and the text view at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutItemVoucherSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If the view with id text is not a TextView, this cast throws ClassCastException.
    this(bindingComponent, root, 0
        , (TextView) bindings[1]);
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
   * root is the parent used for layout params; when attachToRoot is true the new view is also
   * added to it.
   */
  public static LayoutItemVoucherSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_item_voucher_success, root, attachToRoot);
  }
}
