/*
 * Holds the views of the short movie-detail layout: a detail container and four text views for
 * name, year, actor and description. The public constructor has mapBindings walk the root view and
 * fill an array whose slots 1 to 5 hold the views keyed in sViewsWithIds. The private constructor
 * casts those slots into the final fields. The layout binds no variables, so executeBindings only
 * clears the dirty flags that invalidateAll sets.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;

public class LayoutMovieShortDetailBinding extends ViewDataBinding {

  public final LinearLayout groupDetail;
  public final TextView movieName;
  public final TextView movieYear;
  public final TextView movieActor;
  public final TextView movieDesc;

  LayoutMovieShortDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout groupDetail, TextView movieName, TextView movieYear, TextView movieActor, TextView movieDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDetail = groupDetail;
    this.movieName = movieName;
    this.movieYear = movieYear;
    this.movieActor = movieActor;
    this.movieDesc = movieDesc;
  }

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each entry maps a view id to its slot in the array mapBindings fills, and the slot must
    // match the cast in the private constructor: R.id.movieYear at 3 becomes bindings[3], the
    // movieYear field.
    sViewsWithIds.put(R.id.groupDetail, 1);
    sViewsWithIds.put(R.id.movieName, 2);
    sViewsWithIds.put(R.id.movieYear, 3);
    sViewsWithIds.put(R.id.movieActor, 4);
    sViewsWithIds.put(R.id.movieDesc, 5);
  }

  /**
   * -1 sets every bit, so the binding counts as pending even before the constructor's
   * invalidateAll lowers the flags to 1.
   */
  private long mDirtyFlags = -1;

  public LayoutMovieShortDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutMovieShortDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]);
    // The root's tag is cleared before setRootTag stores this binding on the root view.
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
      // With no variables there is nothing to copy into the views, so clearing the flags is the
      // whole rebind and hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
}
