/*
 * Runs a three-step registration flow. onCreate sets up the base activity, calls resumeStep, and
 * then sets a title formatted from a one-argument template. setSteps appends the
 * Pay50IntroFragment step, the Pay50InputVerifyCodeFragment step and the
 * Pay50FinishRegisterFragment step, in that order. findCachedView keeps id-to-view lookups in a
 * lazily built map. setPresenter stores a PackageModel.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.pay65.activity;

import android.os.Bundle;
import android.view.View;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import unnamed.PackageModel;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Step;
import kotlin.jvm.internal.StringCompanionObject;

import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageRegisterActivity;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.pay65.fragment.Pay50FinishRegisterFragment;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.pay65.fragment.Pay50InputVerifyCodeFragment;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.pay65.fragment.Pay50IntroFragment;

public final class Pay50RegisterActivity extends ExtraPackageRegisterActivity {

    public HashMap viewCache;
    /**
     * This field has no default value; it holds only what setPresenter or a direct assignment puts
     * in it.
     */
    public PackageModel presenter;

    public final void setPresenter(PackageModel extraPackagePresenter) {
        // Passing null throws, with the label "<set-?>".
        Intrinsics.checkParameterIsNotNull(extraPackagePresenter, "<set-?>");
        this.presenter = extraPackagePresenter;
    }

    @Override
    public View findCachedView(int i) {
        // The cache is built lazily on the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A miss costs one findViewById, and the result is stored. Later hits return the stored
        // view without searching. A stored null counts as a miss again.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after the required super.onCreate and before the title is set.
        resumeStep();

        StringCompanionObject u = StringCompanionObject.INSTANCE;
        String string = getString(2131624272);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.mytv_register_plugin_title)");
        // The single argument fills the template's placeholder. Extra placeholders in the template
        // would make String.format throw.
        Object[] objArr = {getString(2131624310)};
        String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        setStepTitle(format);
    }

    @Override
    public void setSteps(List<Step> list) {
        // A null list is rejected under the label "data".
        Intrinsics.checkParameterIsNotNull(list, "data");
        String string = getString(2131624405);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.text_introduction)");
        // Steps are appended with indexes 0, 1 and 2, and each has its own pair of consecutive
        // resource ids. Only the intro step passes true as the last argument. Every call creates
        // new fragment instances.
        list.add(new Step(0, 2131165402, 2131165403, string, Pay50IntroFragment.Companion.newInstance(), "Pay50IntroFragment", true));
        String string2 = getString(2131624275);
        Intrinsics.checkExpressionValueIsNotNull(string2, "getString(R.string.mytv_security_code_input_title)");
        list.add(new Step(1, 2131165404, 2131165405, string2, Pay50InputVerifyCodeFragment.Companion.newInstance(), "Pay50InputVerifyCodeFragment", false));
        String string3 = getString(2131624429);
        Intrinsics.checkExpressionValueIsNotNull(string3, "getString(R.string.title_finish_step)");
        list.add(new Step(2, 2131165406, 2131165407, string3, Pay50FinishRegisterFragment.companion.create(), "Pay50FinishRegisterFragment", false));
    }
}
