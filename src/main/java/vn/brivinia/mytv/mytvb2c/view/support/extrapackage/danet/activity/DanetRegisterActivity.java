/*
 * Declares the steps of the Danet register flow and starts it. setSteps appends the intro and
 * verification-code steps to the list it is given, in index order. onCreate lets the base activity
 * set up, calls resumeStep, then sets the step title.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.danet.activity;

import android.os.Bundle;

import java.util.List;

import unnamed.Step;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageRegisterActivity;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.danet.fragment.DanetInputVerifyCodeFragment;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.danet.fragment.DanetIntroFragment;

/**
 * Two-step Danet register flow: intro with the package terms (0), then the verification code
 * (1); a confirmed code ends the flow.
 */
public final class DanetRegisterActivity extends ExtraPackageRegisterActivity {

    @Override
    public void setSteps(List<Step> data) {
        // Only this first step passes true as the last argument. Each step gets its own fragment
        // from newInstance and is tagged with that fragment's class name.
        data.add(new Step(0, 2131165402, 2131165403, getString(R.string.text_introduction), DanetIntroFragment.Companion.newInstance(), "DanetIntroFragment", true));
        data.add(new Step(1, 2131165404, 2131165405, getString(R.string.mytv_security_code_input_title), DanetInputVerifyCodeFragment.Companion.newInstance(), "DanetInputVerifyCodeFragment", false));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resumeStep();
        setStepTitle(String.format(getString(R.string.mytv_register_plugin_title), getString(R.string.myplus_danet)));
    }
}
