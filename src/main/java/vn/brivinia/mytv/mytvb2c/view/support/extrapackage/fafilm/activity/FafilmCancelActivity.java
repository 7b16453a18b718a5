/*
 * Declares the Fafilm cancel steps and starts the flow. setSteps appends the password step and the
 * finish step in index order, and onCreate runs the base setup, calls resumeStep, then shows the
 * title.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fafilm.activity;

import android.os.Bundle;

import java.util.List;

import unnamed.Step;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageCancelActivity;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fafilm.fragment.FafilmFinishCancelFragment;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fafilm.fragment.FafilmInputPasswordFragment;

/** Two-step Fafilm cancel flow: password (0), then the finish screen (1). */
public final class FafilmCancelActivity extends ExtraPackageCancelActivity {

    @Override
    public void setSteps(List<Step> data) {
        data.add(new Step(0, 2131165402, 2131165403, getString(R.string.title_confirm_password), FafilmInputPasswordFragment.Companion.newInstance(), "FafilmInputPasswordFragment", true));
        // The finish fragment comes from getInstance, unlike the password step's newInstance, and
        // only step 0 passes true as the last argument.
        data.add(new Step(1, 2131165404, 2131165405, getString(R.string.title_finish_step), FafilmFinishCancelFragment.Companion.getInstance(), "FafilmFinishCancelFragment", false));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resumeStep();
        // The Fafilm service name fills the placeholder of the cancel-title pattern.
        setStepTitle(String.format(getString(R.string.mytv_cancel_plugin_title), getString(R.string.service_name_fafilm)));
    }
}
