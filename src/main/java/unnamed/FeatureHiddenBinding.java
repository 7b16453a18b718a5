/*
 * Binds a layout whose root is a FeatureHiddenLayout holding a message text view and two buttons,
 * clear and verify, and hands those views to the base class by slot number. No variables are
 * bound, so one dirty bit only records whether a rebind is pending. The constructor sets that bit
 * and requests a rebind, and executeBindings just clears it again.
 */
package unnamed;

import vn.brivinia.mytv.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.FeatureHiddenLayout;

public class FeatureHiddenBinding extends FeatureHiddenBindingBase
{

	public static final ViewDataBinding.IncludedLayouts includes = null;

	/**
	 * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root, so
	 * the three ids take slots 1 to 3.
	 */
	public static final SparseIntArray sViewsWithIds;

	static
	{
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put (R.id.message, 1);
		sViewsWithIds.put (R.id.clear, 2);
		sViewsWithIds.put (R.id.verify, 3);
	}

	public final FeatureHiddenLayout root;

	public FeatureHiddenBinding (DataBindingComponent bindingComponent, View root)
	{
		// 4 is the array size, the root plus the three ids, and it must grow with any id added to
		// sViewsWithIds.
		this (bindingComponent, root, mapBindings (bindingComponent, root, 4, includes, sViewsWithIds));
	}

	public FeatureHiddenBinding (DataBindingComponent bindingComponent, View root0, Object[] bindings)
	{
		// Slots are read out of order (2 clear, 3 verify, 1 message) to fit the base constructor's
		// parameter order; a slot that disagrees with sViewsWithIds gives the wrong view or a
		// ClassCastException.
		super (bindingComponent, root0, 0
			 , (android.widget.Button) bindings[2]
			 , (android.widget.Button) bindings[3]
			 , (android.widget.TextView) bindings[1]);
		this.root = (FeatureHiddenLayout) bindings[0];
		// Clears the tag inflation left on the root, then setRootTag records this binding on
		// root0.
		this.root.setTag (null);
		setRootTag (root0);
		invalidateAll();
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// 0x1 is the only bit in use, because there are no variables that would need their own
			// bits.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			// The field starts with all bits set, and the constructor's invalidateAll then sets it
			// to 1, so this stays true until executeBindings runs.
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
			// With no expressions to evaluate, applying bindings only means marking the binding
			// clean.
			mDirtyFlags = 0;
		}
	}

	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;

}
