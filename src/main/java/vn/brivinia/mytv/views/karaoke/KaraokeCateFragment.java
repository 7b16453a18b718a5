/*
 * Lists karaoke categories under a title passed in through Companion.newInstance. The category
 * list starts empty, and onResume calls loadData whenever it is still empty. loadData shows a
 * loading dialog and gives a CategoryLoadCallback to CategoryRepository; that callback stores
 * results with accessSetCategories and uses the other static accessors. createCategoryAdapter
 * copies whatever list is held at that moment, so categories must be set before it runs. A
 * category click opens KaraokeListActivity for that category, and search opens
 * KaraokeSearchActivity with category "0".
 */
package vn.brivinia.mytv.views.karaoke;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.Presenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import unnamed.CategoryLoadCallback;
import unnamed.CategoryRepository;
import unnamed.CateAuthenInitializer;
import unnamed.DialogUtils;
import kotlin.reflect.KProperty;
import unnamed.KaraokeCatePresenter;
import unnamed.NotifyAdapter;
import unnamed.ResultCallback;
import unnamed.ServiceError;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;

import vn.brivinia.mytv.model.KaraokeCateModel;
import vn.brivinia.mytv.model.KaraokeModel;
import vn.brivinia.mytv.views.base.BaseRowsFragment;

public final class KaraokeCateFragment extends BaseRowsFragment<KaraokeCateModel, KaraokeModel> {
    /**
     * Holds a single property reference, for authenHelper. getAuthenHelper2 reads slot 0 but
     * returns only the lazy value.
     */
    public static final KProperty[] $$delegatedProperties;
    public static final String ARG_DATA = "KaraokeCateFragment:Data";
    /**
     * Empty until the load callback replaces it through accessSetCategories. Its emptiness is what
     * makes onResume load again.
     */
    public List categories;
    public static final Companion companion = new Companion();
    /**
     * This field is not final, yet newInstance writes the title under it and getTitleText reads it
     * back. Changing it between those two calls would lose the title.
     */
    public static String ARG_TITLE = "KaraokeCateFragment:Title";
    /**
     * Nothing in this class fills this map; it is only cleared.
     */
    public HashMap viewCache;
    /**
     * CateAuthenInitializer builds the value on the first getAuthenHelper2 call, and later calls
     * return that same instance.
     */
    public final Lazy authenHelperLazy;

    public final NotifyAdapter getAuthenHelper2() {
        Lazy lazy = this.authenHelperLazy;
        KProperty property = $$delegatedProperties[0];
        return (NotifyAdapter) lazy.getValue();
    }

    public KaraokeCateFragment() {
        this.categories = (List)(new ArrayList());
        this.authenHelperLazy = LazyKt.lazy((Function0)(new CateAuthenInitializer(this)));
    }

    @Override
    public void openSearch() {
        Intent intent = new Intent((Context)this.getActivity(), KaraokeSearchActivity.class);
        Bundle bundle = new Bundle();
        // Search started from this screen always uses category id "0".
        bundle.putString("KaraokeSearchFragment:CateId", "0");
        intent.putExtras(bundle);
        this.startActivity(intent);
    }

    @Override
    public void loadData() {
        DialogUtils.showLoading((Context)this.getActivity());
        CategoryRepository.loadCategories((ResultCallback)(new CategoryLoadCallback(this)));
    }

    @Override
    public String getTitleText() {
        // getArguments is dereferenced directly, so the fragment needs arguments, as newInstance
        // provides. A missing title becomes "".
        String title = this.getArguments().getString(ARG_TITLE, "");
        Intrinsics.checkExpressionValueIsNotNull((Object) title, "arguments.getString(ARG_TITLE, \"\")");
        return title;
    }

    @Override
    public ArrayObjectAdapter createCategoryAdapter() {
        Activity activity = this.getActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
        Context context = (Context) activity;
        KaraokeCatePresenter presenter = new KaraokeCatePresenter(context);
        ArrayObjectAdapter adapter = new ArrayObjectAdapter((Presenter) presenter);
        // The current categories are copied into the new adapter at index 0. Replacing the list
        // later through accessSetCategories does not change an adapter already built.
        adapter.addAll(0, (Collection)this.categories);
        return adapter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragment loads on every resume while no categories are held, for example after a
        // load that returned nothing. Once a non-empty list has arrived, resuming does not fetch
        // again.
        if (((Collection)this.categories).isEmpty()) {
            this.loadData();
        }

    }

    @Override
    public void onCategoryClicked(KaraokeCateModel item, int position) {
        Intent intent = new Intent((Context)this.getActivity(), KaraokeListActivity.class);
        Bundle bundle = new Bundle();
        // A null item still starts the list activity, with a null id and name.
        bundle.putString("KaraokeListFragment:CateId", item != null ? item.getCateId() : null);
        bundle.putString("KaraokeListFragment:CateName", item != null ? item.getCateName() : null);
        intent.putExtras(bundle);
        this.startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }

    @Override
    public void clearFindViewByIdCache() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    // Accessors used by the load callbacks.
    public static final void accessOnDataLoaded(KaraokeCateFragment fragment) {
        fragment.onDataLoaded();
    }

    public static final void accessShowContent(KaraokeCateFragment fragment) {
        fragment.showContent();
    }

    public static final void accessHandleError(KaraokeCateFragment fragment, ServiceError error) {
        fragment.handleError(error);
    }

    public static final void accessSetCategories(KaraokeCateFragment fragment, List categories) {
        fragment.categories = categories;
    }

    public static final NotifyAdapter accessGetAuthenHelper(KaraokeCateFragment fragment) {
        return fragment.getAuthenHelper2();
    }

    public static final String accessGetArgTitle() {
        return ARG_TITLE;
    }

    static {
        // Records the authenHelper property and its getter signature for the reference that
        // getAuthenHelper2 reads.
        $$delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(KaraokeCateFragment.class), "authenHelper",
                "getAuthenHelper()Lvn/brivinia/mytv/helper/AuthenHelper;"))};
    }

    public static final class Companion {
        public final String getArgTitle() {
            return KaraokeCateFragment.ARG_TITLE;
        }

        public final KaraokeCateFragment newInstance(String title) {
            // title must not be null, since Kotlin's Intrinsics check throws on null.
            Intrinsics.checkParameterIsNotNull(title, "title");
            Bundle args = new Bundle();
            args.putString(this.getArgTitle(), title);
            KaraokeCateFragment fragment = new KaraokeCateFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
