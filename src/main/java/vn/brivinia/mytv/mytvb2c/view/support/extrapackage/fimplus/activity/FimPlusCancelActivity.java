/*
 * Runs a two-step cancel flow. setSteps adds a password step and then a finish step, with indices
 * 0 and 1. onCreate reads a JSON "data" extra into packageModel, builds the step title from the
 * model's type and code, and only then calls resumeStep. getPackageModel exposes the parsed model
 * to other code. findCachedView memoizes findViewById results in a map that is created lazily.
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

import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageCancelActivity;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.fragment.FimPlusFinishCancelFragment;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.fragment.FimPlusCancelInputPasswordFragment;

public final class FimPlusCancelActivity extends ExtraPackageCancelActivity {
    /**
     * Stays null unless onCreate gets a non-empty "data" extra and parses it.
     */
    public FimPlusPackageModel packageModel;
    public HashMap<Integer, View> _$_findViewCache;

    @Override
    public void setSteps(List<Step> data) {
        String passwordTitle = getString(2131624422);
        Fragment passwordFragment = FimPlusCancelInputPasswordFragment.Companion.create();
        // Step 0 is the only step built with the last flag set to true.
        data.add(new Step(0,
                2131165402,
                2131165403,
                passwordTitle,
                passwordFragment,
                "FimPlusInputPasswordFragment2",
                true));

        String finishTitle = getString(2131624429);
        Fragment finishFragment = FimPlusFinishCancelFragment.Companion.newInstance();
        data.add(new Step(1,
                2131165404,
                2131165405,
                finishTitle,
                finishFragment,
                "FimPlusFinishCancelFragment",
                false));
    }

    public final FimPlusPackageModel getPackageModel() {
        return packageModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String packageJson = getIntent().getStringExtra("data");
        // If the extra is empty or absent, nothing below runs: no title is set and resumeStep is
        // never called.
        if (!TextUtils.isEmpty(packageJson)) {
            try {
                packageModel = new Gson().fromJson(packageJson, FimPlusPackageModel.class);
                // Type 1 uses one title format and any other type uses another, both filled with
                // the same package name. For example, type 1 with code 21 formats 2131624245 with
                // the string from 2131624116. Code 6 uses 2131624115, and any other code uses an
                // empty string.
                if (packageModel.getType() == 1) {
                    String format = getString(2131624245);
                    String packageName;
                    if (packageModel.getCode() == 21) {
                        packageName = getString(2131624116);
                    } else {
                        packageName = packageModel.getCode() == 6 ? getString(2131624115) : "";
                    }
                    setStepTitle(String.format(format, packageName));
                } else {
                    String format = getString(2131624243);
                    String packageName;
                    if (packageModel.getCode() == 21) {
                        packageName = getString(2131624116);
                    } else {
                        packageName = packageModel.getCode() == 6 ? getString(2131624115) : "";
                    }
                    setStepTitle(String.format(format, packageName));
                }
                // resumeStep runs only after the title has been set.
                resumeStep();
            } catch (Exception e) {
                return;
            }
        }
    }

    @Override
    public View findCachedView(int viewId) {
        // The map is built on first use.
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = _$_findViewCache.get(viewId);
        // A null result from findViewById is stored, but because the lookup tests for null, the
        // next call tries again.
        if (view == null) {
            view = findViewById(viewId);
            _$_findViewCache.put(viewId, view);
        }
        return view;
    }
}
