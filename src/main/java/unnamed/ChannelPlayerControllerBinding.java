/*
 * Fills ChannelPlayerBinding's view fields from the controller layout and runs a binding cycle
 * that has no variables. The public constructor has mapBindings fill a 13-slot array using
 * sViewsWithIds, and the private one casts slots 1 to 12 into the fields. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's lock: it is set,
 * then tested, then cleared.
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
import android.widget.FrameLayout;

import vn.brivinia.mytv.R;

public class ChannelPlayerControllerBinding extends ChannelPlayerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; each slot index must stay below the size
   * 13 passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vpTextTitle, 1);
    sViewsWithIds.put(R.id.btnPlay, 2);
    sViewsWithIds.put(R.id.btnPlayPause, 3);
    sViewsWithIds.put(R.id.btnFav, 4);
    sViewsWithIds.put(R.id.btnSeek, 5);
    sViewsWithIds.put(R.id.btnSpeed, 6);
    sViewsWithIds.put(R.id.btnQuality, 7);
    sViewsWithIds.put(R.id.btnCaption, 8);
    sViewsWithIds.put(R.id.progressBar, 9);
    sViewsWithIds.put(R.id.vpTextElapsedTime, 10);
    sViewsWithIds.put(R.id.vpTextTotalTime, 11);
    sViewsWithIds.put(R.id.vpSeekThumbList, 12);
  }

  /**
   * Starts with all bits set, so a new binding reports pending bindings until its first
   * executeBindings.
   */
  private long mDirtyFlags = -1;

  public ChannelPlayerControllerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ChannelPlayerControllerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (Button) bindings[6]
        , (View) bindings[7]
        , (View) bindings[8]
        , (ProgressBar) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (FrameLayout) bindings[12]);
    // The root's tag is cleared before setRootTag stores this binding on it.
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
      // No variables are bound, so clearing the flag is all a rebind does.
      mDirtyFlags = 0;
    }
  }
}
