/*
 * Binds a settings form whose root is a LinearLayoutCompat holding a radio group, a link input and
 * three buttons: cancel, clear and reset data. It hands these views to the base class by slot
 * number. No variables are bound, so one dirty bit marks a pending rebind; the constructor sets it
 * and executeBindings clears it.
 */
package unnamed;

import vn.brivinia.mytv.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SettingsFormBinding extends SettingsFormBindingBase
{

	public static final ViewDataBinding.IncludedLayouts includes = null;

	/**
	 * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
	 * the five ids take slots 1 to 5.
	 */
	public static final SparseIntArray sViewsWithIds;

	static
	{
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put (R.id.radioGroup, 1);
		// Slot 2 is cast to EditText below: the link input.
		sViewsWithIds.put (R.id.inputLink, 2);
		sViewsWithIds.put (R.id.cancel, 3);
		sViewsWithIds.put (R.id.clear, 4);
		sViewsWithIds.put (R.id.resetData, 5);
	}

	public final LinearLayoutCompat root;

	public SettingsFormBinding (DataBindingComponent bindingComponent, View root)
	{
		// 6 is the array size, the root plus five ids, and it has to grow with each id added
		// above.
		this (bindingComponent, root, mapBindings (bindingComponent, root, 6, includes, sViewsWithIds));
	}

	public SettingsFormBinding (DataBindingComponent bindingComponent, View root0, Object[] bindings)
	{
		// The base constructor takes the buttons first (4 clear, 5 reset data, 3 cancel), then
		// slot 2 and slot 1; swapping slots here gives the wrong field or a ClassCastException.
		super (bindingComponent, root0, 0
			 , (android.widget.Button) bindings[4]
			 , (android.widget.Button) bindings[5]
			 , (android.widget.Button) bindings[3]
			 , (android.widget.EditText) bindings[2]
			 , (android.widget.RadioGroup) bindings[1]);
		this.root = (LinearLayoutCompat) bindings[0];
		// Clears the tag inflation left on the root before setRootTag records this binding on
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
			// A single bit is enough because no variables need separate tracking.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			// After construction the flag is 1, not its all-ones initial value, and it stays
			// nonzero until executeBindings runs.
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
			// There are no expressions to apply, so running the bindings only marks them clean.
			mDirtyFlags = 0;
		}
	}

	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;

}
