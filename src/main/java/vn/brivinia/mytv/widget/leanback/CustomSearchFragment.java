package vn.brivinia.mytv.widget.leanback;

import androidx.leanback.app.SearchSupportFragment;

/**
 * The app's search screen base: leanback's search fragment (search bar, speech orb, result rows)
 * on the support fragment manager the activities use.
 */
public class CustomSearchFragment extends SearchSupportFragment {
}
