/*
 * Final screen of the cancel flow: it shows a success message built from a format resource and
 * rendered as HTML, and wires a button to reload the content through the inherited loadData. When
 * the fragment is destroyed it posts a FinishEvent on the default EventBus and closes the hosting
 * activity, so leaving this step ends the whole flow.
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

public final class VtvCabFinishCancelFragment extends ExtraPackageBaseFinishRegisterCancelFragment {
    public static final Companion Companion = new Companion(null);
    public HashMap viewCache;

    /**
     * Factory the cancel activity uses when it builds its step list; the marker constructor only
     * delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {}

        public final VtvCabFinishCancelFragment create() {
            return new VtvCabFinishCancelFragment();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Static bridge so the click listener in setupView can call loadData on a given fragment.
     */
    public static final void refreshContent(VtvCabFinishCancelFragment fragment) {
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
     * Destroying this step closes its host activity whatever caused the destruction, after
     * EventBus subscribers have been told through FinishEvent.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().post(new FinishEvent());
        super.onDestroy();
        getActivity().finish();
    }

    /**
     * The cache is emptied after the base view teardown, so no cached view outlives the hierarchy
     * it came from.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * super.setupView runs first so the base class prepares root before the message and click
     * listener are set. Html.fromHtml turns markup in the formatted text into styled text.
     */
    @Override
    public void setupView(View view) {
        Intrinsics.checkParameterIsNotNull(view, "root");
        super.setupView(view);
        View findViewById = view.findViewById(R.id.message);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "root.findViewById<TextView>(R.id.message)");
        TextView textView = (TextView) findViewById;
        StringCompanionObject companion = StringCompanionObject.INSTANCE;
        String cancelSuccessMessage = getString(2131624247);
        Intrinsics.checkExpressionValueIsNotNull(cancelSuccessMessage, "getString(R.string.mytv_cancel_plugin_success)");
        // One argument is passed, so the format resource may hold at most one placeholder.
        Object[] args = new Object[] {getString(2131624312)};
        String message = String.format(cancelSuccessMessage, Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull(message, "java.lang.String.format(format, *args)");
        textView.setText(Html.fromHtml(message));
        view.findViewById(2131296425).setOnClickListener(v -> refreshContent(this));
    }
}
