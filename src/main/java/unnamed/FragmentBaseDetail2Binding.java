/*
 * Binds a detail screen made of a poster container, an included short-detail layout, play and
 * favourite groups (each with an icon and a label) and a partition list. Most slots are cast
 * straight to widgets. Slot 2 is instead turned into its own child binding, so the included
 * layout's views are reached through that binding object rather than as a raw view. After storing
 * the views, the constructor tags the root and queues one rebind, which here only clears the dirty
 * flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.brivinia.mytv.R;

public class FragmentBaseDetail2Binding extends DetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.posterLargeContainer, 1);
    sViewsWithIds.put(R.id.movieShortDetail, 2);
    sViewsWithIds.put(R.id.groupPlayMovie, 3);
    sViewsWithIds.put(R.id.playMovie, 4);
    sViewsWithIds.put(R.id.playImage, 5);
    sViewsWithIds.put(R.id.textPlay, 6);
    sViewsWithIds.put(R.id.groupFavorite, 7);
    sViewsWithIds.put(R.id.favImage, 8);
    sViewsWithIds.put(R.id.textFav, 9);
    sViewsWithIds.put(R.id.partitionList, 10);
  }

  private long mDirtyFlags = -1;

  public FragmentBaseDetail2Binding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentBaseDetail2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes through bind with R.layout.layout_movie_short_detail, which builds the child
    // binding for that subtree. A plain cast would throw, because the slot holds a View, not a
    // binding.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (LayoutMovieShortDetailBinding) bind(bindingComponent, (View) bindings[2], R.layout.layout_movie_short_detail)
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[7]
        , (ImageView) bindings[8]
        , (TextView) bindings[9]
        , (RecyclerView) bindings[10]);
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
