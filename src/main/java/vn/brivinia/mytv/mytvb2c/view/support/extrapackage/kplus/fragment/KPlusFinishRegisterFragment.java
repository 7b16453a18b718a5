/*
 * Shows the last screen of a registration flow. setupView builds the message by formatting a
 * template with two arguments and rendering it as HTML, and it wires the finish button to
 * finishFlow, which calls the inherited loadData. Destroying the fragment posts a CloseEvent on
 * RxBus and then finishes the host activity, closing the flow. companion.create() supplies new
 * instances.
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
import unnamed.RxBus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseFinishRegisterCancelFragment;
import vn.brivinia.mytv.widget.CustomButton;

public final class KPlusFinishRegisterFragment extends ExtraPackageBaseFinishRegisterCancelFragment {
    /**
     * The marker passed here is ignored; the constructor simply delegates to the no-argument one.
     */
    public static final Companion companion = new Companion(null);

    public HashMap viewCache;

    @Override
    public void onDestroy() {
        // The order is broadcast, then base teardown, then finishing the host activity.
        RxBus.INSTANCE.post(new CloseEvent());
        super.onDestroy();
        getActivity().finish();
    }

    @Override
    public void setupView(View root) {
        Intrinsics.checkParameterIsNotNull(root, "root");
        super.setupView(root);
        View findViewById = root.findViewById(R.id.message);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "root.findViewById<TextView>(R.id.message)");
        TextView tvTitle = (TextView) findViewById;

        StringCompanionObject u = StringCompanionObject.INSTANCE;
        // This template receives two arguments. Both come from the same resource string.
        String string = getString(2131624270);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.mytv_…r_plugin_package_success)");
        // Worked case: a template of the form "%s … %s" gets that same text in both places. A
        // template with only one placeholder drops the second argument without error.
        Object[] objArr = {
                getString(2131624309),
                getString(2131624309)
        };
        String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        // The HTML in the formatted string is rendered as styled text.
        tvTitle.setText(Html.fromHtml(format));
        CustomButton btnFinish = (CustomButton) root.findViewById(2131296425);
        // The click handler routes through the static finishFlow with this fragment.
        btnFinish.setOnClickListener(v -> finishFlow(this));
    }

    @Override
    public void clearViewCache() {
        // Does nothing until the map exists.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public static final void finishFlow(KPlusFinishRegisterFragment kPlusFinishRegisterFragment) {
        // Delegates to loadData inherited from the base class.
        kPlusFinishRegisterFragment.loadData();
    }

    public static final class Companion {
        public Companion() {
        }

        public final KPlusFinishRegisterFragment create() {
            return new KPlusFinishRegisterFragment();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
