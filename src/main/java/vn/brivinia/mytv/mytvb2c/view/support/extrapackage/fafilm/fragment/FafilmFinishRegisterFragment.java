/*
 * Shows the last screen of a register flow. setupView formats one string resource with two copies
 * of another, renders the result as HTML and sends the button click to the base class's
 * onFinishClicked. When destroyed, it posts a PluginFinishedEvent on RxBus and finishes the
 * hosting activity, which closes the flow. Companion.getInstance builds the fragment with no
 * arguments.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fafilm.fragment;

import vn.brivinia.mytv.R;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import unnamed.PluginFinishedEvent;
import unnamed.RxBus;

import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseFinishRegisterCancelFragment;

public final class FafilmFinishRegisterFragment extends ExtraPackageBaseFinishRegisterCancelFragment {
    public static final Companion Companion = new Companion();
    public HashMap _$_findViewCache;

    // Used by the button's click listener
    public static final void performFinishClick(FafilmFinishRegisterFragment fragment) {
        fragment.onFinishClicked();
    }

    @Override
    public void onDestroy() {
        // Posted before super.onDestroy and before the activity is finished.
        RxBus.INSTANCE.post(new PluginFinishedEvent());
        super.onDestroy();
        getActivity().finish();
    }

    @Override
    public void setupView(View root) {
        super.setupView(root);
        TextView message = (TextView) root.findViewById(R.id.message);
        // Success message formatted with the service name twice
        String format = getString(2131624270);
        // The same resource is passed twice. If the format has more than two placeholders,
        // String.format throws; extra arguments are ignored.
        Object[] args = {getString(2131624307), getString(2131624307)};
        String text = String.format(format, args);
        message.setText(Html.fromHtml(text));

        root.findViewById(2131296425).setOnClickListener(v -> performFinishClick(this));
    }

    @Override
    public void clearViewCache() {
        // No code in this class assigns the cache, so the null check keeps clearing safe when it
        // was never built.
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing comes after super so the base teardown runs first.
        clearViewCache();
    }

    public static final class Companion {
        public Companion() {}

        public final FafilmFinishRegisterFragment getInstance() {
            return new FafilmFinishRegisterFragment();
        }
    }
}
