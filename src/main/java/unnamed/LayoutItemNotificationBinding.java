/*
 * Binds a notification row for ItemNotificationBinding. Each of the three setters stores a value,
 * ORs in its own dirty bit and asks for a rebind; executeBindings later applies only the parts
 * whose bits are set. Bit 0x1 from invalidateAll makes every branch run, so the first rebind
 * writes the divider visibility, the message typeface and the message text together.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.R;

public class LayoutItemNotificationBinding extends ItemNotificationBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.message, 1);
    sViewsWithIds.put(R.id.divider, 2);
  }

  private long mDirtyFlags = -1;

  public LayoutItemNotificationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutItemNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (View) bindings[2]);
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
  public void setShowDivider(Boolean showDivider) {
    mShowDivider = showDivider;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setIsRead(Boolean isRead) {
    mIsRead = isRead;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setContent(CharSequence content) {
    mContent = content;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying the flags under the lock and zeroing the field means setters called while the
      // views are updated mark new work for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // divider: visible unless this is the last item; message: the content, bold while unread.
    if ((dirtyFlags & 0x3L) != 0) {
      divider.setVisibility(Boolean.TRUE.equals(mShowDivider) ? View.VISIBLE : View.GONE);
    }
    // Mask 0x5 matches invalidateAll or setIsRead. For example, after only setIsRead(true)
    // dirtyFlags is 0x4: 0x4&0x3 and 0x4&0x9 are 0, so only the typeface changes. A null mIsRead
    // gives BOLD.
    if ((dirtyFlags & 0x5L) != 0) {
      message.setTypeface(null, Boolean.TRUE.equals(mIsRead) ? Typeface.NORMAL : Typeface.BOLD);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      message.setText(mContent);
    }
  }
}
