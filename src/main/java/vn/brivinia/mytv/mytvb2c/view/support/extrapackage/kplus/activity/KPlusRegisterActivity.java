/*
 * Registration flow in four steps: intro, phone number, OTP and finish, each backed by its own
 * fragment. setSteps appends them in that order. onCreate runs the parent setup, then resumeStep,
 * then sets a title formed by inserting one string resource into another format string. state
 * holds a PackageModel handed in through setState. findCachedView caches findViewById results per
 * id in a lazily created map.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.kplus.activity;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;
import java.util.List;

import unnamed.PackageModel;
import unnamed.Step;

import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageRegisterActivity;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.kplus.fragment.KPlusFinishRegisterFragment;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.kplus.fragment.KPlusIntroFragment;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.kplus.fragment.KPlusOtpFragment;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.kplus.fragment.KPlusPhoneFragment;

public final class KPlusRegisterActivity extends ExtraPackageRegisterActivity {
    /**
     * Public and mutable, and null until setState is called.
     */
    public PackageModel state;
    // Cache of views looked up by id
    public HashMap findViewCache;
    
    @Override
    public void setSteps(List<Step> data) {
        // Step indices 0 to 3 match append order. Only the intro step passes true as the last
        // argument.
        data.add(new Step(0, 2131165402, 2131165403, getString(2131624405), KPlusIntroFragment.Companion.newInstance(), "KPlusIntroFragment", true));
        data.add(new Step(1, 2131165404, 2131165405, getString(2131624426), KPlusPhoneFragment.Companion.newInstance(), "KPlusPhoneFragment", false));
        data.add(new Step(2, 2131165406, 2131165407, getString(2131624425), KPlusOtpFragment.Companion.newInstance(), "KPlusOtpFragment", false));
        // The finish fragment comes from a lowercase companion factory named create, unlike the
        // other three, which use Companion.newInstance.
        data.add(new Step(3, 2131165408, 2131165409, getString(2131624429), KPlusFinishRegisterFragment.companion.create(), "KPlusFinishRegisterFragment", false));
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resumeStep follows super.onCreate, so the parent's setup is done first.
        resumeStep();
        setStepTitle(String.format(getString(2131624272), getString(2131624309)));
    }

    public final void setState(PackageModel state) {
        this.state = state;
    }

    @Override
    public View findCachedView(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        // Example: the first call with an id finds nothing, calls findViewById and stores the
        // view. A second call with the same id returns the stored view without searching.
        View view = (View) findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }
}
