/*
 * Binds the player controller views. The static table gives each of eleven view ids a slot,
 * mapBindings fills those slots from the root, and the constructor casts them into the
 * VpPlayerControllerBinding fields. executeBindings sets no values, so the dirty flag only tracks
 * whether a rebind is pending: invalidateAll raises it and asks for a rebind, and executeBindings
 * clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.brivinia.mytv.R;

public class PlayerControllerBinding extends VpPlayerControllerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vpTextTitle, 1);
    sViewsWithIds.put(R.id.btnPlayPause, 2);
    sViewsWithIds.put(R.id.btnFav, 3);
    sViewsWithIds.put(R.id.btnSeek, 4);
    sViewsWithIds.put(R.id.btnSpeed, 5);
    sViewsWithIds.put(R.id.btnQuality, 6);
    sViewsWithIds.put(R.id.btnCaption, 7);
    sViewsWithIds.put(R.id.progressBar, 8);
    sViewsWithIds.put(R.id.vpTextElapsedTime, 9);
    sViewsWithIds.put(R.id.vpTextTotalTime, 10);
    sViewsWithIds.put(R.id.vpSeekThumbList, 11);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to bit 0.
   */
  private long mDirtyFlags = -1;

  public PlayerControllerBinding(DataBindingComponent bindingComponent, View root) {
    // 12 slots cover indices 0 through 11, the highest index in the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private PlayerControllerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (Button) bindings[5]
        , (View) bindings[6]
        , (View) bindings[7]
        , (ProgressBar) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (RecyclerView) bindings[11]);
    // Clears the root's tag before setRootTag stores this binding on it.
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
      // There is nothing to bind, so a rebind only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
