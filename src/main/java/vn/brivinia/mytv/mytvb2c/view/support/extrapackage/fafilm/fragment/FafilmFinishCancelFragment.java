/*
 * Shows the last screen of a cancel flow. setupView fills the message view with HTML built from
 * two string resources and sends the button click to the base class's onFinishClicked. When the
 * fragment is destroyed, it posts a PluginFinishedEvent on RxBus and then finishes the hosting
 * activity, so leaving this screen ends the whole flow. Companion.getInstance builds the fragment
 * with no arguments.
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

public final class FafilmFinishCancelFragment extends ExtraPackageBaseFinishRegisterCancelFragment {
    public static final Companion Companion = new Companion();
    public HashMap _$_findViewCache;

    // Used by the button's click listener
    public static final void performFinishClick(FafilmFinishCancelFragment fragment) {
        fragment.onFinishClicked();
    }

    @Override
    public void onDestroy() {
        // The event goes out before super.onDestroy runs and before the activity is finished.
        RxBus.INSTANCE.post(new PluginFinishedEvent());
        super.onDestroy();
        getActivity().finish();
    }

    @Override
    public void setupView(View root) {
        super.setupView(root);
        TextView message = (TextView) root.findViewById(R.id.message);
        // Success message formatted with the service name
        String format = getString(2131624247);
        Object[] args = {getString(2131624307)};
        String text = String.format(format, args);
        // Html.fromHtml renders any markup in the formatted resource as styled text instead of
        // showing raw tags.
        message.setText(Html.fromHtml(text));

        root.findViewById(2131296425).setOnClickListener(v -> performFinishClick(this));
    }

    @Override
    public void clearViewCache() {
        // Nothing in this class assigns the cache, so it can be null here, and the check makes
        // clearing a no-op then.
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView so the cache is dropped once the base teardown is done.
        clearViewCache();
    }

    public static final class Companion {
        public Companion() {}

        public final FafilmFinishCancelFragment getInstance() {
            return new FafilmFinishCancelFragment();
        }
    }
}
