package vn.brivinia.mytv.mytvb2c.view.support.activity;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;
import java.util.List;

import unnamed.AppResources;
import unnamed.Intrinsics;
import unnamed.StepItem;

import vn.brivinia.mytv.mytvb2c.view.support.fragment.ChangePackageConfirmPasswordFragment;
import vn.brivinia.mytv.mytvb2c.view.support.fragment.ChangePackageFinishFragment;
import vn.brivinia.mytv.mytvb2c.view.support.fragment.ChangePackageSelectPackageFragment;

public final class ChangePackageFlowActivity extends SupportBaseRegisterActivity {

    /**
     * Steps are added in display order, and each step's first argument matches its list position
     * (0, 1, 2), since the base class addresses steps by list index; only the first is created
     * selected.
     */
    @Override
    public void loadSteps(List<StepItem> data) {
        Intrinsics.b(data, "data");
        String titleSelectPackage = getString(AppResources.string.title_select_new_package);
        Intrinsics.a((Object) titleSelectPackage, "getString(R.string.title_select_new_package)");
        data.add(new StepItem(0, AppResources.drawable.ic_b2c_register_choose_yellow, AppResources.drawable.ic_b2c_register_choose_white, titleSelectPackage, ChangePackageSelectPackageFragment.factory.newInstance(), "ChangePackageSelectPackageFragment", true));

        String titleConfirmPass = getString(AppResources.string.title_confirm_password);
        Intrinsics.a((Object) titleConfirmPass, "getString(R.string.title_confirm_password)");
        data.add(new StepItem(1, AppResources.drawable.ic_b2c_register_confirm, AppResources.drawable.ic_b2c_register_confirm_white, titleConfirmPass, ChangePackageConfirmPasswordFragment.factory.newInstance(), "ChangePackageConfirmPasswordFragment", false));

        String titleFinish = getString(AppResources.string.title_finish_step);
        Intrinsics.a((Object) titleFinish, "getString(R.string.title_finish_step)");
        data.add(new StepItem(2, AppResources.drawable.ic_b2c_register_finish, AppResources.drawable.ic_b2c_register_finish_white, titleFinish, ChangePackageFinishFragment.factory.newInstance(), "ChangePackageFinishFragment", false));
    }

    public final String getCurrentTitle() {
        return currentTitle;
    }

    public final void setCurrentTitle(String value) {
        Intrinsics.b(value, "<set-?>");
        this.currentTitle = value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must follow super.onCreate, which fills the steps and sets up the step list; before
        // that the list is empty and nothing would be shown.
        showInitialStep();
        String string = getString(AppResources.string.support_change_package);
        Intrinsics.a((Object) string, "getString(R.string.support_change_package)");
        setStepTitle(string);

    }

    public String currentTitle = "";
    public HashMap viewCache4;

    /**
     * A view that is not found is stored as null and looked up again on the next call.
     */
    @Override
    public View findViewCached(int viewId) {
        if (viewCache4 == null) viewCache4 = new HashMap();
        View view = (View) viewCache4.get(Integer.valueOf(viewId));
        if (view == null) {
            view = findViewById(viewId);
            viewCache4.put(Integer.valueOf(viewId), view);
        }
        return view;
    }
}
