/*
 * Base fragment for the intro step of an extra-package flow, built like the input base. One layout
 * is inflated on the first onCreateView and kept in root, a subclass binds it in initRoot, and
 * then the shared hideUnbound pass hides clickable leaf views left without listeners. It holds its
 * own lazily created CompositeDisposable and ExtraRepository, built from separate initializer
 * objects, and disposes the former only if it was ever created.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import io.reactivex.disposables.CompositeDisposable;
import unnamed.ExtraRepository;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import unnamed.IntroCompositeDisposableInitializer;
import unnamed.IntroExtraRepositoryInitializer;

public class ExtraPackageBaseIntroFragment extends Fragment {
    public HashMap viewCache;
    // Property references of the lazily created members
    public static final KProperty[] delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ExtraPackageBaseIntroFragment.class), "mCompositeDisposable", "getMCompositeDisposable()Lio/reactivex/disposables/CompositeDisposable;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ExtraPackageBaseIntroFragment.class), "extraRepository", "getExtraRepository()Lvn/brivinia/mytv/mytvb2c/network/extrapackage/ExtraRepository;"))};
    public final Lazy compositeDisposableDelegate = LazyKt.lazy((Function0) IntroCompositeDisposableInitializer.INSTANCE);
    public final Lazy extraRepositoryDelegate = LazyKt.lazy((Function0) IntroExtraRepositoryInitializer.INSTANCE);
    /**
     * Kept across onCreateView calls, so the view and its bindings are built once per fragment
     * instance.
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
        if (this.root == null) {
            if (inflater == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Inflated with a null parent, so the container plays no part in building the root's
            // layout parameters, unlike the input base, which passes it.
            this.root = inflater.inflate(2131427405, null, false);
            View view = this.root;
            if (view != null) {
                // Binding comes before hiding, because hideUnbound keeps only the clickable views
                // that have click listeners.
                this.initRoot(view);
                ExtraPackageBaseInputFragment.hideUnbound(view);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        View view = this.root;
        if (view == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            return view;
        }
    }

    /**
     * Hook for subclasses to bind listeners on the new root; the base version only checks that
     * root is non-null.
     */
    public void initRoot(View root) {
        Intrinsics.checkParameterIsNotNull(root, "root");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onDestroy() {
        // Disposes only when the disposable was already created, so a fragment that never
        // subscribed does not build one just to dispose it. Disposal happens before
        // super.onDestroy.
        if (this.compositeDisposableDelegate.isInitialized()) {
            getCompositeDisposable().dispose();
        }
        super.onDestroy();
    }

    /**
     * No-op when the cache was never created; called from onDestroyView so entries from the
     * destroyed view tree are dropped.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            viewCache.clear();
        }
    }
}
