/*
 * Shows the account's current package and a button that starts the change-package flow activity.
 * The view is inflated once and kept in rootView, so later onCreateView calls return the same
 * hierarchy without reading the package again. An RxBus subscription made in onCreate and dropped
 * in onDestroy refreshes the package name when a ChangePackageFinishedEvent arrives while a view
 * exists.
 */
package vn.brivinia.mytv.mytvb2c.view.support.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.HashMap;

import unnamed.ChangePackageFinishedEvent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PackageHolder;
import unnamed.RxBus;

import vn.brivinia.mytv.mytvb2c.view.support.activity.ChangePackageFlowActivity;

public final class ChangePackageFragment extends Fragment {
    public final static Companion factory = new Companion(null);

    /**
     * Created on the first onCreateView and reused afterwards; it is null until then, which is why
     * the event handler checks it.
     */
    public View rootView;
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The change-package flow ends with the account saved again: show its package.
        RxBus.INSTANCE.subscribe(this, ChangePackageFinishedEvent.class, event -> {
            // The event can arrive before onCreateView has inflated the view; it is then ignored,
            // since initViews reads the package when the view is first built.
            if (rootView != null) updateCurrentPackage();
        });
    }

    @Override
    public void onDestroy() {
        // Pairs with the subscribe in onCreate, so the handler stops receiving events once the
        // fragment is destroyed.
        RxBus.INSTANCE.unregister(this);
        super.onDestroy();
    }

    /**
     * Inflates with attachToRoot false, leaving the container to attach the view, and calls
     * initViews only on that first inflate.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                             Bundle savedInstanceState) {
        View view = rootView;
        if (rootView == null) {
            if (layoutInflater == null) Intrinsics.throwNpe();
            rootView = layoutInflater.inflate(2131427410, viewGroup, false);
            initViews();
        }
        view = rootView;
        if (rootView == null) Intrinsics.throwNpe();

        return view;
    }

    /**
     * Fills the current package label from PackageHolder and makes the button open
     * ChangePackageFlowActivity. rootView must already be set, or throwNpe raises a
     * NullPointerException.
     */
    public final void initViews() {
        View v = rootView;
        if (rootView == null) Intrinsics.throwNpe();

        TextView textThirdParty = v.findViewById(2131296475);
        Intrinsics.checkExpressionValueIsNotNull(textThirdParty, "root!!.findViewById<Text\u2026id.current_package_value)");
        textThirdParty.setText(PackageHolder.Companion.get().getPackageName());

        v = rootView;
        if (rootView == null) Intrinsics.throwNpe();

        Button buttonCancelPackage = v.findViewById(2131296422);
        buttonCancelPackage.setOnClickListener(button -> startActivity(new Intent(getActivity(), ChangePackageFlowActivity.class)));
    }

    /**
     * Repeats the label lookup from initViews because the stored package may have changed since
     * the view was built.
     */
    public final void updateCurrentPackage() {
        View v = rootView;
        if (rootView == null) Intrinsics.throwNpe();

        TextView textView = v.findViewById(2131296475);
        Intrinsics.checkExpressionValueIsNotNull(textView, "root!!.findViewById<Text\u2026id.current_package_value)");
        textView.setText(PackageHolder.Companion.get().getPackageName());
    }

    public void clearViewCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * create returns a new fragment on each call.
     */
    public static final class Companion {
        public final ChangePackageFragment create() {
            return new ChangePackageFragment();
        }

        public Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
