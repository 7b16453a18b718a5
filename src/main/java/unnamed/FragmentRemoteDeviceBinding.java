/*
 * Binds the remote-device layout to a RemoteDeviceFragment. setView stores the fragment and raises
 * dirty bit 0x2, and invalidateAll sets bit 0x1. When either bit is set, executeBindings copies
 * the device name into the text view and points the connect button at the fragment. If a rebind
 * runs before any fragment is set, the flags are cleared with nothing bound, and the views stay
 * empty until setView is called.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.remote.RemoteDeviceFragment;

public class FragmentRemoteDeviceBinding extends RemoteDeviceBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.deviceName, 1);
    sViewsWithIds.put(R.id.connect, 2);
  }

  private long mDirtyFlags = -1;

  public FragmentRemoteDeviceBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentRemoteDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (Button) bindings[2]);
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
  public void setView(RemoteDeviceFragment view) {
    mView = view;
    synchronized (this) {
      // OR keeps a pending 0x1 from invalidateAll, so 0x1 | 0x2 gives 0x3.
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and clearing under the lock means a setView that lands afterwards raises a fresh
      // bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // deviceName shows the paired phone's name; connect pairs or unpairs through the fragment.
    final RemoteDeviceFragment view = mView;
    if ((dirtyFlags & 0x3L) != 0 && view != null) {
      deviceName.setText(view.getMRemoteStatus().getDeviceName());
      // A new listener is made on each pass and holds the fragment read at that pass.
      connect.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          view.connect();
        }
      });
    }
  }
}
