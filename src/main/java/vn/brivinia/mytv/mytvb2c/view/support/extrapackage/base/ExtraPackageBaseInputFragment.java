/*
 * Base fragment for the input steps of an extra-package flow. It inflates one layout, lets a
 * subclass bind its views in initRoot, then hides every clickable leaf view that got no click
 * listener. The inflated root is kept in root and returned again on later onCreateView calls, so
 * the view tree and its bindings last as long as the fragment instance. A lazily created
 * CompositeDisposable collects subscriptions and is disposed in onDestroy. A lazily created
 * ExtraRepository is reachable through getExtraRepository, and showMessage reveals a message group
 * inside the same root.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base;

import android.app.Fragment;
import android.os.Bundle;
import vn.brivinia.mytv.R;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.HashMap;

import io.reactivex.disposables.CompositeDisposable;
import unnamed.CompositeDisposableInitializer;
import unnamed.ExtraRepository;
import unnamed.ExtraRepositoryInitializer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public class ExtraPackageBaseInputFragment extends Fragment {
    public HashMap viewCache;
    // Property references of the lazily created members
    public static final KProperty[] delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ExtraPackageBaseInputFragment.class), "mCompositeDisposable",
            "getMCompositeDisposable()Lio/reactivex/disposables/CompositeDisposable;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ExtraPackageBaseInputFragment.class), "extraRepository",
                    "getExtraRepository()Lvn/brivinia/mytv/mytvb2c/network/extrapackage/ExtraRepository;"))};
    /**
     * Each delegate builds its value from its initializer object on the first getter call; later
     * calls return that same instance.
     */
    public final Lazy compositeDisposableDelegate = LazyKt.lazy((Function0) CompositeDisposableInitializer.INSTANCE);
    public final Lazy extraRepositoryDelegate = LazyKt.lazy((Function0) ExtraRepositoryInitializer.INSTANCE);
    /**
     * Inflated once and reused; null until the first onCreateView.
     */
    public View root;

    public final ExtraRepository getExtraRepository() {
        Lazy delegate = this.extraRepositoryDelegate;
        KProperty property = delegatedProperties[1];
        return (ExtraRepository) delegate.getValue();
    }

    public final CompositeDisposable getCompositeDisposable() {
        Lazy delegate = this.compositeDisposableDelegate;
        KProperty property = delegatedProperties[0];
        return (CompositeDisposable) delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only the first call inflates. initRoot must run before hideUnbound, because hideUnbound
        // decides what to hide by whether a click listener was set.
        if (this.root == null) {

            if (inflater == null) {
                // Intrinsics.throwNpe throws a NullPointerException, so the throw null after it is
                // never reached.
                Intrinsics.throwNpe();
                throw null;
            }
            this.root = inflater.inflate(2131427404, container, false);

            if (this.root == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            initRoot(root);
            hideUnbound(root);
        }

        if (root == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calling the getter here creates the disposable if nothing had used it yet and then
        // disposes it. After that, any subscription added to it is disposed at once.
        getCompositeDisposable().dispose();
    }

    /**
     * Needs onCreateView to have run first, since a null root throws. Makes the message group
     * visible and fills its text view with the HTML-formatted string resource.
     */
    public void showMessage() {

        if (this.root == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        View groupMessage = root.findViewById(2131296564);
        Intrinsics.checkExpressionValueIsNotNull(groupMessage, "root!!.findViewById<Line\u2026yout>(R.id.group_message)");
        groupMessage.setVisibility(View.VISIBLE);

        if (this.root == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        View message = root.findViewById(R.id.message);
        Intrinsics.checkExpressionValueIsNotNull(message, "root!!.findViewById<TextView>(R.id.message)");
        ((TextView) message).setText(Html.fromHtml(getString(2131624278)));
    }

    /**
     * The step layouts are shared by the steps of every package, each binding its own field and
     * buttons: the fields and buttons a step left without a listener are another's, hidden.
     */
    public static void hideUnbound(View view) {
        // Walks the tree depth-first. A ViewGroup itself is never hidden, only leaf views. A leaf
        // is hidden when it is a Button or is clickable and has no listener; for example, a
        // clickable TextView left unbound becomes GONE.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) hideUnbound(((ViewGroup) view).getChildAt(i));
        } else if ((view instanceof Button || view.isClickable()) && !view.hasOnClickListeners()) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Hook for subclasses to bind listeners on the freshly inflated root; the base version only
     * checks that root is non-null.
     */
    public void initRoot(View root) {
        Intrinsics.checkParameterIsNotNull(root, "root");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * No-op when the cache was never created.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            viewCache.clear();
        }
    }
}
