/*
 * Runs a two-step cancellation flow. onCreate lets the base activity set up, restores the current
 * step with resumeStep, and then titles the flow from a one-argument format template. setSteps
 * appends the Pay50InputPasswordFragment step and then the Pay50FinishCancelFragment step to the
 * list the base class passes in. findCachedView memoizes view lookups by id in a lazily created
 * map.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.pay65.activity;

import android.os.Bundle;
import android.view.View;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Step;
import kotlin.jvm.internal.StringCompanionObject;

import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageCancelActivity;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.pay65.fragment.Pay50FinishCancelFragment;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.pay65.fragment.Pay50InputPasswordFragment;

public final class Pay50CancelActivity extends ExtraPackageCancelActivity {

    public HashMap viewCache;

    @Override
    public View findCachedView(int i) {
        // The map is created on the first lookup, not at construction.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // On a miss, the view tree is searched once and the result is stored, so a second call
        // with the same id skips findViewById. A null result is stored too, but the null check
        // makes that id be searched again on the next call.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Android requires super.onCreate first. The step is resumed before the title is set.
        super.onCreate(bundle);
        resumeStep();
        StringCompanionObject uVar = StringCompanionObject.INSTANCE;
        String string = getString(2131624248);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.mytv_cancel_plugin_title)");
        // Fills the title template's single placeholder. The resource used here differs from the
        // one the KPlus fragments pass.
        Object[] objArr = {getString(2131624310)};
        String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        setStepTitle(format);
    }

    @Override
    public void setSteps(List<Step> list) {
        // A null list throws, labelled "data".
        Intrinsics.checkParameterIsNotNull(list, "data");
        String string = getString(2131624422);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.title_confirm_password)");
        // Each call builds fresh fragment instances. Only this first step passes true as its last
        // argument. The indexes 0 and 1 follow the order of the add calls, and each step carries
        // its own pair of consecutive resource ids.
        list.add(new Step(0, 2131165402, 2131165403, string, Pay50InputPasswordFragment.Companion.newInstance(), "Pay50InputPasswordFragment", true));
        String string2 = getString(2131624429);
        Intrinsics.checkExpressionValueIsNotNull(string2, "getString(R.string.title_finish_step)");
        list.add(new Step(1, 2131165404, 2131165405, string2, Pay50FinishCancelFragment.companion.create(), "Pay50FinishCancelFragment", false));
    }
}
