/*
 * Final step of a change-info flow, with the same shape as the cancel finish step. setupView calls
 * the parent, shows an HTML-formatted message and binds a button to the inherited onFinishClicked.
 * onDestroy posts ChangeInfoFinishedEvent on RxBus. After the parent teardown it finishes the
 * hosting activity, so leaving this screen also ends the flow.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.fragment;

import vn.brivinia.mytv.R;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import unnamed.ChangeInfoFinishedEvent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.RxBus;

import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseFinishRegisterCancelFragment;
import vn.brivinia.mytv.widget.CustomButton;

public final class FimPlusFinishChangeInfoFragment extends ExtraPackageBaseFinishRegisterCancelFragment {
    public static final Companion Companion = new Companion(null);
    // Cache of views looked up by id
    public HashMap findViewCache;

    @Override
    public void setupView(View root) {
        // Parent setup must come first so the base view wiring exists before the message and
        // button are changed.
        super.setupView(root);

        TextView textMessage = root.findViewById(R.id.message);
        textMessage.setText(Html.fromHtml(getString(2131624415)));

        root.<CustomButton>findViewById(2131296425).setOnClickListener(v -> onFinishClicked());
    }

    @Override
    public void onDestroy() {
        // The event goes out before super.onDestroy, so subscribers learn of completion while the
        // fragment is still being destroyed.
        RxBus.INSTANCE.post(new ChangeInfoFinishedEvent());
        super.onDestroy();
        getActivity().finish();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = findViewCache;
        // A null cache means nothing was stored, so there is nothing to clear.
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public static final class Companion {
        public Companion() {}

        public final FimPlusFinishChangeInfoFragment newInstance() {
            return new FimPlusFinishChangeInfoFragment();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
