/*
 * Runs a three-step register flow: an intro step, a verify-code step and a finish step, with
 * indices 0 to 2. onCreate parses the JSON "data" extra into packageModel and reads the
 * "is_upgrade" flag. It then sets the step title, either a fixed upgrade title or one formatted
 * from the model's type and code, and calls resumeStep. getPackageModel and isUpgrade expose these
 * values to other code. findCachedView memoizes view lookups in a lazily created map.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.List;

import unnamed.FimPlusPackageModel;
import com.google.gson.Gson;
import unnamed.Step;

import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageRegisterActivity;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.fragment.FimPlusFinishRegisterFragment;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.fragment.FimPlusInputVerifyCodeFragment;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.fragment.FimPlusRegisterIntroFragment;

public final class FimPlusRegisterActivity extends ExtraPackageRegisterActivity {
    /**
     * Assigned in onCreate even when the extra is empty, so it can hold null.
     */
    public FimPlusPackageModel packageModel;
    /**
     * False unless the intent carries "is_upgrade" as true.
     */
    public boolean isUpgrade;
    public HashMap<Integer, View> _$_findViewCache;

    @Override
    public void setSteps(List<Step> data) {
        String introTitle = getString(2131624405);
        Fragment introFragment = FimPlusRegisterIntroFragment.Companion.create();
        // Only step 0 is built with the last flag set to true.
        data.add(new Step(0,
                2131165402,
                2131165403,
                introTitle,
                introFragment,
                "FimPlusIntroFragment2",
                true));

        String verifyTitle = getString(2131624275);
        Fragment verifyFragment = FimPlusInputVerifyCodeFragment.Companion.create();
        data.add(new Step(1,
                2131165404,
                2131165405,
                verifyTitle,
                verifyFragment,
                "FimPlusInputVerifyCodeFragment",
                false));

        String finishTitle = getString(2131624429);
        Fragment finishFragment = FimPlusFinishRegisterFragment.Companion.newInstance();
        data.add(new Step(2,
                2131165406,
                2131165407,
                finishTitle,
                finishFragment,
                "FimPlusFinishRegisterFragment",
                false));
    }

    public final FimPlusPackageModel getPackageModel() {
        return packageModel;
    }

    public final boolean isUpgrade() {
        return isUpgrade;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String packageJson = getIntent().getStringExtra("data");
        // Parsing happens before the emptiness check and outside the try block below. For a null
        // or empty extra, Gson returns null here.
        packageModel = new Gson().fromJson(packageJson, FimPlusPackageModel.class);
        // Defaults to false when the extra is absent.
        isUpgrade = getIntent().getBooleanExtra("is_upgrade", false);

        // If the extra is empty or missing, neither the title nor resumeStep is set up.
        if (!TextUtils.isEmpty(packageJson)) {
            try {
                // The upgrade path sets a fixed title, resumes and returns without reading type or
                // code from the model.
                if (isUpgrade) {
                    setStepTitle(getString(2131624447));
                    resumeStep();
                    return;
                }

                // Type 1 selects one format and any other type selects another, with the same
                // package name in both. For example, type 2 with code 6 formats 2131624266 with
                // the string from 2131624115. A code other than 21 or 6 gives an empty name.
                if (packageModel.getType() == 1) {
                    String format = getString(2131624268);
                    String packageName;
                    if (packageModel.getCode() == 21) {
                        packageName = getString(2131624116);
                    } else {
                        packageName = packageModel.getCode() == 6 ? getString(2131624115) : "";
                    }
                    setStepTitle(String.format(format, packageName));
                } else {
                    String format = getString(2131624266);
                    String packageName;
                    if (packageModel.getCode() == 21) {
                        packageName = getString(2131624116);
                    } else {
                        packageName = packageModel.getCode() == 6 ? getString(2131624115) : "";
                    }
                    setStepTitle(String.format(format, packageName));
                }
                // Reached only on the non-upgrade path, after a title has been set.
                resumeStep();
            } catch (Exception e) {
                // An exception from the model getters or from formatting ends onCreate with no
                // title and no resumeStep.
                return;
            }
        }
    }

    @Override
    public View findCachedView(int viewId) {
        // The map is created the first time a view is looked up.
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = _$_findViewCache.get(viewId);
        // A null entry is looked up again on each call, because null is treated as a miss.
        if (view == null) {
            view = findViewById(viewId);
            _$_findViewCache.put(viewId, view);
        }
        return view;
    }
}
