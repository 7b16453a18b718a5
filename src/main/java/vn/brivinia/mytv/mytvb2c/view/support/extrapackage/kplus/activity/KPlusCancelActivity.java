/*
 * Cancel flow for the package with two steps: a password input and a finish screen. setSteps
 * appends both Step entries to the list it receives. onCreate runs the parent setup, then
 * resumeStep, then sets a title made by inserting one string resource into another format string.
 * findCachedView memoises findViewById results per id.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.kplus.activity;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;
import java.util.List;

import unnamed.Step;

import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageCancelActivity;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.kplus.fragment.KPlusFinishCancelFragment;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.kplus.fragment.KPlusInputPasswordFragment;

public final class KPlusCancelActivity extends ExtraPackageCancelActivity {
    // Cache of views looked up by id
    public HashMap findViewCache;

    @Override
    public void setSteps(List<Step> data) {
        // Indices 0 and 1 follow append order. Only the first step passes true as the last
        // argument, and each step carries its fragment plus a tag naming the fragment class.
        data.add(new Step(0, 2131165402, 2131165403, getString(2131624422), KPlusInputPasswordFragment.Companion.newInstance(), "KPlusInputPasswordFragment", true));
        data.add(new Step(1, 2131165404, 2131165405, getString(2131624429), KPlusFinishCancelFragment.companion.create(), "KPlusFinishCancelFragment", false));
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resumeStep();
        setStepTitle(String.format(getString(2131624248), getString(2131624309)));
    }

    @Override
    public View findCachedView(int id) {
        // The map is created lazily on the first lookup.
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = (View) findViewCache.get(id);
        // A null result is stored, but HashMap.get still returns null for it, so the lookup is
        // retried on later calls until the view exists.
        if (view == null) {
            view = findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }
}
