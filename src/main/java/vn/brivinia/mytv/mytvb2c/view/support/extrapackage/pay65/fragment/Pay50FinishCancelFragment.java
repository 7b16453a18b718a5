/*
 * Shows the finishing screen of the Pay50 cancellation. It formats a one-argument template into
 * the message, renders it as HTML, and hooks the finish button to finishFlow, which calls the
 * inherited loadData. On destroy it posts a CloseEvent on RxBus, runs the base teardown, and
 * finishes the host activity. Instances come from companion.create(), as used in the cancel
 * activity's step list.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.pay65.fragment;

import vn.brivinia.mytv.R;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashMap;

import unnamed.CloseEvent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.RxBus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseFinishRegisterCancelFragment;
import vn.brivinia.mytv.widget.CustomButton;

public final class Pay50FinishCancelFragment extends ExtraPackageBaseFinishRegisterCancelFragment {
    /**
     * Built with a null marker, which the delegating constructor ignores.
     */
    public static final Companion companion = new Companion(null);
    public HashMap viewCache;

    public static final class Companion {
        public Companion() {
        }

        public final Pay50FinishCancelFragment create() {
            return new Pay50FinishCancelFragment();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final void finishFlow(Pay50FinishCancelFragment pay50FinishCancelFragment) {
        // Hands control to loadData from the base class.
        pay50FinishCancelFragment.loadData();
    }

    @Override
    public void onDestroy() {
        // The event is posted before the base teardown, and the activity is finished after it.
        RxBus.INSTANCE.post(new CloseEvent());
        super.onDestroy();
        getActivity().finish();
    }

    @Override
    public void setupView(View view) {
        Intrinsics.checkParameterIsNotNull(view, "root");
        super.setupView(view);
        // If the message view is missing, the not-null check throws before the cast.
        View findViewById = view.findViewById(R.id.message);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "root.findViewById<TextView>(R.id.message)");
        TextView textView = (TextView) findViewById;

        StringCompanionObject uVar = StringCompanionObject.INSTANCE;
        // This template takes one argument. A missing placeholder makes String.format ignore the
        // argument, and a second placeholder makes it throw.
        String string = getString(2131624247);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.mytv_cancel_plugin_success)");
        Object[] objArr = {getString(2131624310)};
        String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        // fromHtml renders markup from the resource as styled text.
        textView.setText(Html.fromHtml(format));
        CustomButton btnFinish = (CustomButton) view.findViewById(2131296425);
        // A click sends this fragment through the static finishFlow.
        btnFinish.setOnClickListener(v -> finishFlow(this));
    }

    @Override
    public void clearViewCache() {
        // This does nothing if the map was never created.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
