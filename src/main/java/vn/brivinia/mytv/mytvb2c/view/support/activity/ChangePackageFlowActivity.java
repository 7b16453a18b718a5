/*
 * Defines a three-step change-package wizard on top of the shared step activity. The base
 * onCreate, run through super.onCreate, fills the step list by calling the loadSteps override here
 * and builds the step bar. Only after that does this onCreate show the initial step and set the
 * header text. Each step pairs a title string with a new fragment instance and the tag used when
 * that fragment replaces the content area.
 */
package vn.brivinia.mytv.mytvb2c.view.support.activity;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;
import java.util.List;

import vn.brivinia.mytv.R;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StepItem;

import vn.brivinia.mytv.mytvb2c.view.support.fragment.ChangePackageConfirmPasswordFragment;
import vn.brivinia.mytv.mytvb2c.view.support.fragment.ChangePackageFinishFragment;
import vn.brivinia.mytv.mytvb2c.view.support.fragment.ChangePackageSelectPackageFragment;

public final class ChangePackageFlowActivity extends SupportBaseRegisterActivity {

    @Override
    public void loadSteps(List<StepItem> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        String titleSelectPackage = getString(R.string.title_select_new_package);
        Intrinsics.checkExpressionValueIsNotNull(titleSelectPackage, "getString(R.string.title_select_new_package)");
        // Appended to the empty list the base passes in, so each step's first argument equals its
        // list position; this step is the only one given true as its last argument.
        data.add(new StepItem(0, R.drawable.ic_b2c_register_choose_yellow, R.drawable.ic_b2c_register_choose_white, titleSelectPackage, ChangePackageSelectPackageFragment.Companion.newInstance(), "ChangePackageSelectPackageFragment", true));

        String titleConfirmPass = getString(R.string.title_confirm_password);
        Intrinsics.checkExpressionValueIsNotNull(titleConfirmPass, "getString(R.string.title_confirm_password)");
        data.add(new StepItem(1, R.drawable.ic_b2c_register_confirm, R.drawable.ic_b2c_register_confirm_white, titleConfirmPass, ChangePackageConfirmPasswordFragment.Companion.newInstance(), "ChangePackageConfirmPasswordFragment", false));

        String titleFinish = getString(R.string.title_finish_step);
        Intrinsics.checkExpressionValueIsNotNull(titleFinish, "getString(R.string.title_finish_step)");
        data.add(new StepItem(2, R.drawable.ic_b2c_register_finish, R.drawable.ic_b2c_register_finish_white, titleFinish, ChangePackageFinishFragment.Companion.newInstance(), "ChangePackageFinishFragment", false));
    }

    public final String getCurrentTitle() {
        return currentTitle;
    }

    public final void setCurrentTitle(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.currentTitle = value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come after super.onCreate, because the steps it scans are only filled there; with
        // an empty list nothing is shown.
        showInitialStep();
        String string = getString(R.string.support_change_package);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.support_change_package)");
        setStepTitle(string);

    }

    public String currentTitle = "";
    public HashMap viewCache4;

    @Override
    public View findViewCached(int viewId) {
        // Keeps a cache apart from the base one; since this override replaces the base method, the
        // base's setStepTitle and step-list setup also look views up here. A null lookup is stored
        // but reads back as null, so it is retried on the next call.
        if (viewCache4 == null) viewCache4 = new HashMap();
        View view = (View) viewCache4.get(Integer.valueOf(viewId));
        if (view == null) {
            view = findViewById(viewId);
            viewCache4.put(Integer.valueOf(viewId), view);
        }
        return view;
    }
}
