/*
 * Cancels the Danet add-on package through the shared cancel-flow activity. The flow has a single
 * step that asks for the account password.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.danet.activity;

import android.os.Bundle;

import java.util.List;

import unnamed.Step;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageCancelActivity;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.danet.fragment.DanetInputPasswordFragment;

/** Danet cancel flow: the account password confirms the cancellation (0), which ends the flow. */
public final class DanetCancelActivity extends ExtraPackageCancelActivity {

    @Override
    public void setSteps(List<Step> data) {
        // Adds just one step with index 0, a new password fragment and its tag; the two integer
        // arguments are passed through unchanged.
        data.add(new Step(0, 2131165402, 2131165403, getString(R.string.title_confirm_password), DanetInputPasswordFragment.Companion.newInstance(), "DanetInputPasswordFragment", true));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resumeStep();
        // The cancel title is a format string filled with the Danet name, so the resource needs a
        // placeholder or the name is dropped.
        setStepTitle(String.format(getString(R.string.mytv_cancel_plugin_title), getString(R.string.myplus_danet)));
    }
}
