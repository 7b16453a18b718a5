/*
 * Shows the current mobile number and a button that opens FimPlusChangeInfoFlowActivity.
 * onCreateView inflates the layout and calls setupViews. setupViews wires the button, then calls
 * showCurrentPhone, which reads the "mobile" entry of the data map held by the
 * ServerClock.Companion instance. rootView is kept across view recreation, so setup runs only on
 * the first onCreateView of an instance. Instances come from Companion.newInstance.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.fragment;

import android.content.Intent;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.activity.FimPlusChangeInfoFlowActivity;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ServerClock;

import vn.brivinia.mytv.widget.CustomButton;

public final class FimPlusChangeInfoFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    /**
     * The inflated view, returned again on later onCreateView calls instead of inflating a new
     * one.
     */
    public View rootView;
    // Cache of views looked up by id
    public HashMap findViewCache;

    public final void setupViews() {
        CustomButton changeButton = rootView.findViewById(2131296421);
        changeButton.setOnClickListener(button -> startActivity(new Intent(getActivity(), FimPlusChangeInfoFlowActivity.class)));

        showCurrentPhone();
    }

    public final void showCurrentPhone() {
        // The value is cast to String, so a non-string entry under "mobile" throws
        // ClassCastException.
        final String phone = (String) ServerClock.Companion.getInstance().getData().get("mobile");

        final TextView currentPhoneValue = rootView.findViewById(2131296476);
        // TextUtils.isEmpty covers both null and "", so a missing or blank number shows the
        // fallback string resource.
        currentPhoneValue.setText(TextUtils.isEmpty(phone) ? getString(2131624446) : phone);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This check means inflation and listener setup happen once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(2131427420, container, false);
            setupViews();
        }

        return rootView;
    }

    public void clearFindViewByIdCache() {
        HashMap cache = findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    /**
     * The static Companion field is built through the marker constructor with null, which just
     * delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {}

        public final FimPlusChangeInfoFragment newInstance() {
            return new FimPlusChangeInfoFragment();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
