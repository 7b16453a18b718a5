package vn.brivinia.mytv.widget.leanback;

import android.os.Bundle;

import androidx.leanback.app.BrowseSupportFragment;

/**
 * The app's browse screen base: leanback's browse fragment (title bar with search orb, rows of
 * cards) on the support fragment manager the activities use.
 */
public class CustomBrowseFragment extends BrowseSupportFragment {

    /**
     * The browse screens show no headers column. Disabled before the view is made, the rows
     * fragment is there from the start, so rows set later are shown.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeadersState(HEADERS_DISABLED);
    }
}
