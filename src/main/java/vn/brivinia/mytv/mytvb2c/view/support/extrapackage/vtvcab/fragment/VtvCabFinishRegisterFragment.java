/*
 * Final screen of the register flow: it shows a success message built from a format resource and
 * rendered as HTML, and wires a button to reload the content through the inherited loadData. When
 * the fragment is destroyed it posts a FinishEvent on the default EventBus and finishes the
 * hosting activity, so leaving this step ends the whole registration.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.vtvcab.fragment;

import vn.brivinia.mytv.R;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FinishEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseFinishRegisterCancelFragment;

public final class VtvCabFinishRegisterFragment extends ExtraPackageBaseFinishRegisterCancelFragment {
    public static final Companion Companion = new Companion(null);
    public HashMap viewCache;

    /**
     * Factory the register activity uses for its last step; the marker constructor only delegates
     * to the no-argument one.
     */
    public static final class Companion {
        public Companion() {}

        public final VtvCabFinishRegisterFragment create() {
            return new VtvCabFinishRegisterFragment();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Static bridge so the click listener in setupView can call loadData on a given fragment.
     */
    public static final void refreshContent(VtvCabFinishRegisterFragment fragment) {
        fragment.loadData();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * The host activity is finished on every destruction of this step, after EventBus subscribers
     * have received FinishEvent.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().post(new FinishEvent());
        super.onDestroy();
        getActivity().finish();
    }

    /**
     * Clears the cached views only after the base view teardown has run.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * super.setupView prepares root before the message text and click listener are set;
     * Html.fromHtml converts markup in the formatted text into styled text.
     */
    @Override
    public void setupView(View view) {
        Intrinsics.checkParameterIsNotNull(view, "root");
        super.setupView(view);
        View findViewById = view.findViewById(R.id.message);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "root.findViewById<TextView>(R.id.message)");
        TextView textView = (TextView) findViewById;
        StringCompanionObject companion = StringCompanionObject.INSTANCE;
        String registerSuccessMessage = getString(2131624270);
        Intrinsics.checkExpressionValueIsNotNull(registerSuccessMessage, "getString(R.string.mytv_\u2026r_plugin_package_success)");
        // The same string resource fills both format arguments, so the message resource may use up
        // to two placeholders.
        Object[] args = new Object[] {getString(2131624312),
                getString(2131624312)};
        String message = String.format(registerSuccessMessage, Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull(message, "java.lang.String.format(format, *args)");
        textView.setText(Html.fromHtml(message));
        view.findViewById(2131296425).setOnClickListener(v -> refreshContent(this));
    }
}
