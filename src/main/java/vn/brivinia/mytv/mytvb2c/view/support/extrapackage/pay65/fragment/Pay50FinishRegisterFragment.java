/*
 * Shows the finishing screen of the Pay50 registration. setupView puts a fixed resource string,
 * parsed as HTML, into the message view and wires the finish button to finishFlow, which runs the
 * inherited loadData. Destroying the fragment posts a CloseEvent on RxBus and finishes the host
 * activity. companion.create() supplies instances to the register activity's step list.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.pay65.fragment;

import vn.brivinia.mytv.R;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import unnamed.CloseEvent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.RxBus;
import kotlin.jvm.internal.Intrinsics;

import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseFinishRegisterCancelFragment;
import vn.brivinia.mytv.widget.CustomButton;

public final class Pay50FinishRegisterFragment extends ExtraPackageBaseFinishRegisterCancelFragment {
    /**
     * The marker given here is ignored by the delegating constructor.
     */
    public static final Companion companion = new Companion(null);
    public HashMap viewCache;

    public static final class Companion {
        public Companion() {
        }

        public final Pay50FinishRegisterFragment create() {
            return new Pay50FinishRegisterFragment();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final void finishFlow(Pay50FinishRegisterFragment pay50FinishRegisterFragment) {
        // Calls loadData inherited from the base class.
        pay50FinishRegisterFragment.loadData();
    }

    @Override
    public void onDestroy() {
        // Broadcast happens first, then base teardown, then the host activity finishes.
        RxBus.INSTANCE.post(new CloseEvent());
        super.onDestroy();
        getActivity().finish();
    }

    @Override
    public void setupView(View view) {
        Intrinsics.checkParameterIsNotNull(view, "root");
        super.setupView(view);
        View findViewById = view.findViewById(R.id.message);
        // No String.format step is used here, so any format placeholders in the resource would
        // appear literally in the rendered text.
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "root.findViewById<TextView>(R.id.message)");
        ((TextView) findViewById).setText(Html.fromHtml(getString(2131624269)));
        CustomButton customButton = (CustomButton) view.findViewById(2131296425);
        // Clicks route through the static finishFlow with this fragment.
        customButton.setOnClickListener(v -> finishFlow(this));
    }

    @Override
    public void clearViewCache() {
        // Skipped while the map is still null.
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
