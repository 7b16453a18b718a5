package vn.brivinia.mytv.mytvb2c.widget.leanback;

import android.os.Bundle;

import androidx.leanback.app.BrowseFragment;
import androidx.leanback.widget.VerticalGridView;

/**
 * The B2C browse screen base: leanback's browse fragment (title bar with search orb, rows of
 * cards) on the platform fragment manager the B2C activities use.
 */
public class CustomBrowseFragment extends BrowseFragment {

    /**
     * The B2C browse screens show no headers column. Disabled before the view is made, the rows
     * fragment is there from the start, so getRowsView works as soon as rows are set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeadersState(HEADERS_DISABLED);
    }

    /** The list of rows (the rows fragment's grid), for focus requests once the rows are shown. */
    public VerticalGridView getRowsView() {
        return getRowsFragment().getVerticalGridView();
    }
}
