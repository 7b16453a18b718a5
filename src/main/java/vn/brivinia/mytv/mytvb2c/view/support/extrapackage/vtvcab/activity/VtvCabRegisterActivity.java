/*
 * Registration flow for an extra package and the counterpart of the cancel activity: it gives the
 * base register activity three ordered steps (an intro, a verification code entry and a finish
 * step) and builds the screen title from a format resource on create. View lookups are memoized
 * per id in a lazily created map, and a ProductModel can be kept in registerState.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.vtvcab.activity;

import android.os.Bundle;
import android.view.View;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import brivinia.mytv.data.model.response.ProductModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import unnamed.Step;

import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageRegisterActivity;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.vtvcab.fragment.VtvCabFinishRegisterFragment;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.vtvcab.fragment.VtvCabInputVerifyCodeFragment;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.vtvcab.fragment.VtvCabIntroFragment;

public final class VtvCabRegisterActivity extends ExtraPackageRegisterActivity {
    public ProductModel registerState;
    public HashMap viewCache;

    /**
     * Rejects null: checkParameterIsNotNull throws before the field is assigned, so a stored value
     * is never null once set through here.
     */
    public final void setRegisterState(ProductModel registerState) {
        Intrinsics.checkParameterIsNotNull(registerState, "<set-?>");
        this.registerState = registerState;
    }

    /**
     * Checks viewCache first and falls back to findViewById, caching the result; a null result is
     * cached as well, so a missing view is looked up again on every call.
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
     * resumeStep comes after super.onCreate so the base activity is set up first. One format
     * argument is passed, so the title resource may hold at most one placeholder, or String.format
     * throws MissingFormatArgumentException.
     */
    @Override
    public void onCreate(Bundle outState) {
        super.onCreate(outState);
        resumeStep();
        StringCompanionObject companion = StringCompanionObject.INSTANCE;
        String regisPackageTitle = getString(2131624272);
        Intrinsics.checkExpressionValueIsNotNull(regisPackageTitle, "getString(R.string.mytv_register_plugin_title)");
        Object[] args = new Object[] {getString(2131624312)};
        String title = String.format(regisPackageTitle, Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull(title, "java.lang.String.format(format, *args)");
        setStepTitle(title);
    }

    /**
     * Adds three steps indexed 0, 1 and 2 in the order they are added, each with its own pair of
     * ids, and only the intro step passes true as its last argument. The order of the add calls is
     * the order of the flow, so inserting a step means renumbering the ones after it.
     */
    @Override
    public void setSteps(List<Step> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        String intro = getString(2131624405);
        Intrinsics.checkExpressionValueIsNotNull(intro, "getString(R.string.text_introduction)");
        data.add(new Step(0, 2131165402, 2131165403,
                intro, VtvCabIntroFragment.Companion.newInstance(),
                "VtvCabIntroFragment", true));
        String chooseEnd = getString(2131624275);
        Intrinsics.checkExpressionValueIsNotNull(chooseEnd, "getString(R.string.mytv_security_code_input_title)");
        data.add(new Step(1, 2131165404, 2131165405,
                chooseEnd, VtvCabInputVerifyCodeFragment.Companion.newInstance(),
                "VtvCabInputVerifyCodeFragment", false));
        String finish = getString(2131624429);
        Intrinsics.checkExpressionValueIsNotNull(finish, "getString(R.string.title_finish_step)");
        data.add(new Step(2, 2131165406, 2131165407,
                finish, VtvCabFinishRegisterFragment.Companion.create(),
                "VtvCabFinishRegisterFragment", false));
    }
}
