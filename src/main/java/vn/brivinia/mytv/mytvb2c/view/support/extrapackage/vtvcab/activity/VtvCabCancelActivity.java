/*
 * Cancellation flow for an extra package: it gives the base cancel activity two ordered steps, a
 * password entry step and a finish step, and sets the screen title from a format resource on
 * create. View lookups are memoized per id in a lazily created map.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.vtvcab.activity;

import android.os.Bundle;
import android.view.View;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Step;
import kotlin.jvm.internal.StringCompanionObject;

import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageCancelActivity;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.vtvcab.fragment.VtvCabFinishCancelFragment;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.vtvcab.fragment.VtvCabInputPasswordFragment;

public final class VtvCabCancelActivity extends ExtraPackageCancelActivity {
    public HashMap viewCache;

    /**
     * Looks the id up in viewCache first and falls back to findViewById, storing what it finds; a
     * null result is stored too, and because get then returns null, a missing view is searched for
     * again on each call.
     */
    @Override
    public View findCachedView(int index) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(index);
        if (view == null) {
            view = findViewById(index);
            viewCache.put(index, view);
        }
        return view;
    }

    /**
     * Appends the steps in order, with first arguments 0 and 1 matching their positions in data,
     * and only the first step passes true as its last argument. A null data makes
     * checkParameterIsNotNull throw before anything is added.
     */
    @Override
    public void setSteps(List<Step> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        String confirmPassword = getString(2131624422);
        Intrinsics.checkExpressionValueIsNotNull(confirmPassword, "getString(R.string.title_confirm_password)");
        data.add(new Step(0, 2131165402, 2131165403,
                confirmPassword, VtvCabInputPasswordFragment.Companion.newInstance(),
                "VtvCabInputPasswordFragment", true));
        String finishStep = getString(2131624429);
        Intrinsics.checkExpressionValueIsNotNull(finishStep, "getString(R.string.title_finish_step)");
        data.add(new Step(1, 2131165404, 2131165405,
                finishStep, VtvCabFinishCancelFragment.Companion.create(),
                "VtvCabFinishCancelFragment", false));
    }

    /**
     * resumeStep runs only after super.onCreate has done the base setup. The title format gets one
     * argument, so the resource may hold at most one placeholder, or String.format throws
     * MissingFormatArgumentException.
     */
    @Override
    public void onCreate(Bundle outState) {
        super.onCreate(outState);
        resumeStep();
        StringCompanionObject companion = StringCompanionObject.INSTANCE;
        String cancelPackageTitle = getString(2131624248);
        Intrinsics.checkExpressionValueIsNotNull(cancelPackageTitle, "getString(R.string.mytv_cancel_plugin_title)");
        Object[] args = new Object[] {getString(2131624312)};
        String title = String.format(cancelPackageTitle, Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull(title, "java.lang.String.format(format, *args)");
        setStepTitle(title);
    }
}
