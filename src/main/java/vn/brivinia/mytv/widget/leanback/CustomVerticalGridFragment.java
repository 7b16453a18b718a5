package vn.brivinia.mytv.widget.leanback;

import androidx.leanback.app.VerticalGridSupportFragment;

/**
 * The app's grid screen base: leanback's vertical grid fragment on the support fragment manager
 * the activities use.
 */
public class CustomVerticalGridFragment extends VerticalGridSupportFragment {
}
