package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytv.widget.CustomTextView;

public abstract class RowsLayoutBinding extends ViewDataBinding {
    public final FrameLayout headerFrame;
    public final ContentBinding includedBinding;
    public final FrameLayout footerFrame;
    public final CustomTextView titleView;

    public RowsLayoutBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                                final View headerView, final View headerPanel, final View rowsFragment, final ImageView headerBackground,
                                final FrameLayout headerFrame, final ImageView headerDock, final ContentBinding includedBinding,
                                final FrameLayout footerFrame, CustomTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerFrame = headerFrame;
        this.includedBinding = includedBinding;
        // Must follow the assignment above, since it registers this.includedBinding as a child of
        // this binding; called earlier, it would get null.
        setContainedBinding(this.includedBinding);
        this.footerFrame = footerFrame;
        this.titleView = titleView;
    }
}
