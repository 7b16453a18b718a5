/*
 * Wires the clip category layout into ClipCateBinding and keeps its rebind state. mapBindings
 * fills a 7-slot array from sViewsWithIds. Slots 1 and 2 hold the roots of the two included
 * layouts, which bind() turns into their own bindings using their layout ids, and slots 3 to 6 are
 * cast to plain views. mDirtyFlags, guarded by the object's lock, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;

public class ClipCateBindingImpl extends ClipCateBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleIcon, 1);
    sViewsWithIds.put(R.id.movieShortDetail, 2);
    sViewsWithIds.put(R.id.iconCate, 3);
    sViewsWithIds.put(R.id.labelCate, 4);
    sViewsWithIds.put(R.id.mainFrame, 5);
    sViewsWithIds.put(R.id.posterLargeContainer, 6);
  }

  /**
   * Starts at -1, so the binding counts as pending until its first executeBindings.
   */
  private long mDirtyFlags = -1;

  public ClipCateBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ClipCateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LayoutTitleWithIconBinding) bind(bindingComponent, (View) bindings[1], R.layout.layout_title_with_icon)
        , (LayoutMovieShortDetailBinding) bind(bindingComponent, (View) bindings[2], R.layout.layout_movie_short_detail)
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (FrameLayout) bindings[5]
        , (FrameLayout) bindings[6]);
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
      // No variables are bound here, so a rebind only clears the flag.
      mDirtyFlags = 0;
    }
  }
}
