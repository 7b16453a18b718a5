package vn.brivinia.mytv.widget.leanback;

import androidx.leanback.app.BrowseSupportFragment;

/**
 * The app's browse screen base: leanback's browse fragment (title bar with search orb, rows of
 * cards) on the support fragment manager the activities use.
 */
public class CustomBrowseFragment extends BrowseSupportFragment {
}
