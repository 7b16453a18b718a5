/*
 * Concrete RowsLayoutBinding: four ids map to slots 1 to 4 of a five-slot array whose slot 0 is
 * the root. Slots 1 to 3 are passed as two FrameLayouts and a TextView; slot 4 is an included
 * movie-detail layout, turned into its own binding by bind() with its layout resource. It keeps
 * one dirty bit that invalidateAll sets and executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;

public class ActivityBaseMovieListBinding extends RowsLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainFrame, 1);
    sViewsWithIds.put(R.id.posterLargeContainer, 2);
    sViewsWithIds.put(R.id.titleCate, 3);
    sViewsWithIds.put(R.id.movieShortDetail, 4);
  }

  private long mDirtyFlags = -1;

  public ActivityBaseMovieListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityBaseMovieListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must match slot numbers; changing table entries without changing these casts
    // would mis-type views.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (FrameLayout) bindings[2]
        , (TextView) bindings[3]
        , (LayoutMovieShortDetailBinding) bind(bindingComponent, (View) bindings[4], R.layout.layout_movie_short_detail));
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
