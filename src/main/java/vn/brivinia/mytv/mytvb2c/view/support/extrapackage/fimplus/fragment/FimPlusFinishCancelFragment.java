/*
 * Last step of a cancel flow built on ExtraPackageBaseFinishRegisterCancelFragment. setupView lets
 * the parent prepare the root, then fills the message with HTML-formatted text from a string
 * resource and makes a button call the inherited loadData through invokeBack. When the fragment is
 * destroyed, it posts CancelFinishedEvent and finishes the host activity. onDestroyView clears
 * findViewCache after the parent's teardown.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.fragment;

import vn.brivinia.mytv.R;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import unnamed.CancelFinishedEvent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.RxBus;

import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseFinishRegisterCancelFragment;
import vn.brivinia.mytv.widget.CustomButton;

public final class FimPlusFinishCancelFragment extends ExtraPackageBaseFinishRegisterCancelFragment {
    public static final Companion Companion = new Companion(null);
    // Cache of views looked up by id
    public HashMap findViewCache;

    /**
     * Posts CancelFinishedEvent on RxBus before the parent teardown, then finishes the
     * hosting activity, so destroying this last step also closes the cancel flow.
     */
    @Override
    public void onDestroy() {
        RxBus.INSTANCE.post(new CancelFinishedEvent());
        super.onDestroy();
        getActivity().finish();
    }

    // Static accessor to loadData()
    public static final void invokeBack(FimPlusFinishCancelFragment finish) {
        finish.loadData();
    }

    @Override
    public void setupView(View root) {
        // The parent setup runs first, so its wiring is in place before the message and button are
        // filled.
        super.setupView(root);
        // Html.fromHtml turns the resource's markup into styled text, so tags in it render rather
        // than show as characters.
        Spanned text = Html.fromHtml(getString(2131624244));

        TextView textMessage = root.findViewById(R.id.message);
        textMessage.setText(text);
        
        root.<CustomButton>findViewById(2131296425).setOnClickListener(v -> invokeBack(this));
    }

    @Override
    public void clearViewCache() {
        HashMap cache = findViewCache;
        // Nothing is done while the cache was never created.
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

        public final FimPlusFinishCancelFragment newInstance() {
            // Returns a fresh instance on each call, with no arguments bundle set.
            return new FimPlusFinishCancelFragment();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
