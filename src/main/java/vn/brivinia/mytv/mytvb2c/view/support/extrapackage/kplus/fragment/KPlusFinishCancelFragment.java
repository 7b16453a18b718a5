/*
 * Shows the last screen of a cancellation flow. setupView fills the message from a one-argument
 * format template and wires the finish button, whose click goes through finishFlow to the
 * inherited loadData. When the fragment is destroyed it posts a CloseEvent on RxBus and finishes
 * its host activity, so tearing down this screen ends the whole flow. Instances come from
 * companion.create().
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.kplus.fragment;

import vn.brivinia.mytv.R;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashMap;

import unnamed.CloseEvent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RxBus;
import kotlin.jvm.internal.StringCompanionObject;

import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseFinishRegisterCancelFragment;
import vn.brivinia.mytv.widget.CustomButton;

public final class KPlusFinishCancelFragment extends ExtraPackageBaseFinishRegisterCancelFragment {
    /**
     * Built through the marker constructor with null; that constructor ignores the marker and
     * delegates to the no-argument one.
     */
    public static final Companion companion = new Companion(null);

    public HashMap viewCache;

    @Override
    public void onDestroy() {
        // The close event goes out first, then the base teardown runs, and the host activity is
        // finished last.
        RxBus.INSTANCE.post(new CloseEvent());
        super.onDestroy();
        getActivity().finish();
    }

    @Override
    public void setupView(View root) {
        Intrinsics.checkParameterIsNotNull(root, "root");
        super.setupView(root);
        // The lookup must not return null, or the check below throws before the cast.
        View findViewById = root.findViewById(R.id.message);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "root.findViewById<TextView>(R.id.message)");
        TextView tvTitle = (TextView) findViewById;

        StringCompanionObject u = StringCompanionObject.INSTANCE;
        // This resource is the format template. Its placeholder takes the single argument below. A
        // template with no placeholder silently ignores that argument, and one needing two
        // arguments throws MissingFormatArgumentException.
        String string = getString(2131624247);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.mytv_cancel_plugin_success)");
        Object[] objArr = {getString(2131624309)};
        String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");

        // Html.fromHtml parses the formatted text, so markup in the resource shows as styling
        // rather than as literal tags.
        tvTitle.setText(Html.fromHtml(format));
        CustomButton btnFinish = (CustomButton) root.findViewById(2131296425);
        // Each click passes this fragment to the static finishFlow.
        btnFinish.setOnClickListener(v -> finishFlow(this));
    }

    @Override
    public void clearViewCache() {
        // Does nothing while the map has never been created.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cache clearing runs only after the base class has torn down the view.
        clearViewCache();
    }

    /**
     * Static helper that calls the inherited loadData on the given fragment.
     */
    public static final void finishFlow(KPlusFinishCancelFragment kPlusFinishCancelFragment) {
        kPlusFinishCancelFragment.loadData();
    }

    public static final class Companion {
        public Companion() {
        }

        public final KPlusFinishCancelFragment create() {
            return new KPlusFinishCancelFragment();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
