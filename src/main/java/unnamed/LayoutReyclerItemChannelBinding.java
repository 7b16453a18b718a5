/*
 * Binds the channel item layout of a recycler list, an image view and a text view looked up once
 * at construction. inflate lets an adapter build the layout through DataBindingUtil, which returns
 * this binding with mainView and sortOther already set. The dirty flags start as pending.
 * invalidateAll sets them and requests a rebind, and executeBindings only clears them because the
 * layout binds no variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;

public class LayoutReyclerItemChannelBinding extends ViewDataBinding {

  public final ImageView mainView;
  public final TextView sortOther;

  LayoutReyclerItemChannelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mainView, TextView sortOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainView = mainView;
    this.sortOther = sortOther;
  }

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainView, 1);
    sViewsWithIds.put(R.id.sortOther, 2);
  }

  private long mDirtyFlags = -1;

  public LayoutReyclerItemChannelBinding(DataBindingComponent bindingComponent, View root) {
    // The count 3 sizes the array mapBindings fills: slot 1 for mainView and slot 2 for sortOther,
    // as set in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutReyclerItemChannelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]);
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

  public static LayoutReyclerItemChannelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the item view is not added to root, as a RecyclerView adapter needs,
    // while root still supplies its layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.layout_reycler_item_channel, root, attachToRoot);
  }
}
