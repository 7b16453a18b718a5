package vn.brivinia.mytv.mytvb2c.widget.leanback;

import androidx.leanback.app.BrowseFragment;
import androidx.leanback.widget.VerticalGridView;

/**
 * The B2C browse screen base: leanback's browse fragment (title bar with search orb, rows of
 * cards) on the platform fragment manager the B2C activities use.
 */
public class CustomBrowseFragment extends BrowseFragment {

    /** The list of rows (the rows fragment's grid), for focus requests once the rows are shown. */
    public VerticalGridView getRowsView() {
        return getRowsFragment().getVerticalGridView();
    }
}
