/*
 * Guided step fragment that adds no behaviour; its onViewCreated only forwards to
 * BaseGuidedStepFragment.
 */
package vn.brivinia.mytv.widget.leanback;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;

import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;

public class WebViewGuidedStepFragment extends BaseGuidedStepFragment {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
