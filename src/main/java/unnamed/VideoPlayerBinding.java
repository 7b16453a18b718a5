package unnamed;

import vn.brivinia.mytv.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout with four views found by id. The root view is a FrameLayout, passed to the
 * superclass together with them. No variables are bound, so one dirty bit is enough.
 */
public class VideoPlayerBinding extends ActivityBasePlayer2Binding
{

	public static final ViewDataBinding.IncludedLayouts includes = null;

	public static final SparseIntArray sViewsWithIds;

	static
	{
		// Each value is the slot in the bindings array that mapBindings fills with the view of
		// that id. Slot 0 is always the root, so ids start at 1.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put (R.id.playerView, 1);
		sViewsWithIds.put (R.id.subtitleView, 2);
		sViewsWithIds.put (R.id.loadingView, 3);
		sViewsWithIds.put (R.id.posterView, 4);
	}

	public VideoPlayerBinding (DataBindingComponent bindingComponent, View root)
	{
		// 5 is the array size: the root plus the four ids. It must grow with every id added above.
		this (bindingComponent, root, mapBindings (bindingComponent, root, 5, includes, sViewsWithIds));
	}

	public VideoPlayerBinding (DataBindingComponent bindingComponent, View root0, Object[] bindings)
	{
		super (bindingComponent, root0, 0
			 , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
			 , (android.widget.FrameLayout) bindings[2]
			 , (android.widget.FrameLayout) bindings[0]
			 , (android.view.View) bindings[3]
			 , (android.widget.ImageView) bindings[4]);
		// The root's tag is cleared before setRootTag links root0 to this binding.
		this.root.setTag (null);
		setRootTag (root0);
		invalidateAll();
	}

	@Override
	public void invalidateAll()
	{
		// Only the flag is touched under the lock. requestRebind runs after the monitor is
		// released.
		synchronized (this)
		{
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			// Any nonzero value means a rebind is pending, including the all-ones start value.
			if (mDirtyFlags != 0)
				return true;
		}
		return false;
	}

	@Override
	public void executeBindings()
	{
		synchronized (this)
		{
			// With nothing bound, executing only clears the pending state.
			mDirtyFlags = 0;
		}
	}

	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;

}
