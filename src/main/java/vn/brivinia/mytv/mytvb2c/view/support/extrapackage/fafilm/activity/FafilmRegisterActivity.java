/*
 * Declares the three Fafilm register steps and starts the flow. setSteps appends intro,
 * verification code and finish, with indexes matching their list positions. onCreate runs the base
 * setup, calls resumeStep, then shows the title.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fafilm.activity;

import android.os.Bundle;

import java.util.List;

import unnamed.Step;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageRegisterActivity;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fafilm.fragment.FafilmFinishRegisterFragment;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fafilm.fragment.FafilmInputVerifyCodeFragment;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fafilm.fragment.FafilmIntroFragment;

/** Three-step Fafilm register flow: intro (0), verification code (1), finish (2). */
public final class FafilmRegisterActivity extends ExtraPackageRegisterActivity {

    @Override
    public void setSteps(List<Step> data) {
        data.add(new Step(0, 2131165402, 2131165403, getString(R.string.text_introduction), FafilmIntroFragment.Companion.newInstance(), "FafilmIntroFragment", true));
        data.add(new Step(1, 2131165404, 2131165405, getString(R.string.mytv_security_code_input_title), FafilmInputVerifyCodeFragment.Companion.newInstance(), "FafilmInputVerifyCodeFragment", false));
        // Each step's pair of resource ids follows on from the previous step's pair, and the
        // finish fragment is taken from getInstance rather than newInstance.
        data.add(new Step(2, 2131165406, 2131165407, getString(R.string.title_finish_step), FafilmFinishRegisterFragment.Companion.getInstance(), "FafilmFinishRegisterFragment", false));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resumeStep();
        // The title is the register-title pattern with the Fafilm service name filled in, the same
        // pattern the Danet flow uses.
        setStepTitle(String.format(getString(R.string.mytv_register_plugin_title), getString(R.string.service_name_fafilm)));
    }
}
