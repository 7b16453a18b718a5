/*
 * Runs a two-step flow on the register base: a password step at index 0 and then a finish step at
 * index 1. onCreate reads no intent extras and sets one fixed title from a string resource, so no
 * package model is involved. findCachedView memoizes findViewById results in a lazily created map.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import java.util.HashMap;
import java.util.List;

import unnamed.Step;

import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageRegisterActivity;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.fragment.FimPlusFinishChangeInfoFragment;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.fragment.FimPlusInputPasswordFragment;

public final class FimPlusChangeInfoFlowActivity extends ExtraPackageRegisterActivity {
    public HashMap<Integer, View> _$_findViewCache;

    @Override
    public void setSteps(List<Step> data) {
        String passwordTitle = getString(2131624422);
        Fragment passwordFragment = FimPlusInputPasswordFragment.Companion.newInstance();
        // Step 0 is the only step created with the last flag set to true.
        data.add(new Step(0,
                2131165402,
                2131165403,
                passwordTitle,
                passwordFragment,
                "FimPlusInputPasswordFragment",
                true));

        String finishTitle = getString(2131624429);
        Fragment finishFragment = FimPlusFinishChangeInfoFragment.Companion.newInstance();
        data.add(new Step(1,
                2131165404,
                2131165405,
                finishTitle,
                finishFragment,
                "FimPlusFinishChangeInfoFragment",
                false));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resumeStep is called here before the title is set.
        resumeStep();
        setStepTitle(getString(2131624037));
    }

    @Override
    public View findCachedView(int viewId) {
        // The cache is created on first lookup.
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = _$_findViewCache.get(viewId);
        // A missed or null lookup falls back to findViewById, and the result is stored under the
        // id.
        if (view == null) {
            view = findViewById(viewId);
            _$_findViewCache.put(viewId, view);
        }
        return view;
    }
}
