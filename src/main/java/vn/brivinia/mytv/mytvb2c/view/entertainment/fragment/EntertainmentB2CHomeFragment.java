/*
 * Shows a row list of entertainment types under a title passed in its arguments and, when a type
 * is picked, opens EntertainmentB2CCateActivity for it. The presenter is created in the
 * constructor. Once the activity exists, the presenter is handed to the base class as the category
 * list before loadRows runs. Instances are meant to come from Companion.newInstance, which puts
 * the title into the arguments that getScreenTitle reads.
 */
package vn.brivinia.mytv.mytvb2c.view.entertainment.fragment;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;

import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EntertainmentB2CHomePresenterImpl;
import kotlin.jvm.internal.Intrinsics;

import brivinia.mytv.data.model.response.CateModel;
import vn.brivinia.mytv.mytvb2c.view.entertainment.activity.EntertainmentB2CCateActivity;
import vn.brivinia.mytv.views.base.fragment.BaseCateRowsFragment;

/**
 * Fragment chứa danh sách type
 */
public final class EntertainmentB2CHomeFragment extends BaseCateRowsFragment {
    public static final Companion companion = new Companion(null);
    /**
     * onDestroyView clears this map each time through clearViewCache, which skips it when it is
     * null.
     */
    public HashMap viewCache2;
    public final EntertainmentB2CHomePresenterImpl presenter;

    @Override
    public String getScreenTitle() {
        // Falls back to an empty string when the title key is absent. getArguments is null unless
        // setArguments ran, as it does in newInstance, so a fragment built another way fails here.
        String title = this.getArguments().getString("title", "");
        Intrinsics.checkExpressionValueIsNotNull(title, "arguments.getString(\"title\", \"\")");
        return title;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter must also be an ArrayList, or this cast fails. It is created in the
        // constructor, and the list is set before loadRows so the rows come from it.
        ArrayList cateList = (ArrayList)this.presenter;
        this.setCateList(cateList);
        this.loadRows();
    }

    @Override
    public void onCategorySelected(CateModel cate, int position) {
        super.onCategorySelected(cate, position);
        Intent i = new Intent(this.getActivity(), EntertainmentB2CCateActivity.class);
        // A null category opens nothing. Otherwise the type is launched as a top-level one, with
        // parent_id "0", type_id as the decimal cateId, and the title looked up from the
        // category's string resource.
        if(cate!=null) {
            i.putExtra("title", getString(cate.getCateNameRes()));
            i.putExtra("parent_id", "0");
            i.putExtra("type_id", String.valueOf(cate.getCateId()));
            this.startActivity(i);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache2;
        if(cache != null) {
            cache.clear();
        }
    }

    /**
     * The presenter is final and built here, so it exists before onActivityCreated casts it.
     */
    public EntertainmentB2CHomeFragment() {
        super();
        this.presenter = new EntertainmentB2CHomePresenterImpl();
    }

    public static final class Companion {
        public Companion() {}

        /**
         * Creates a new {@link EntertainmentB2CHomeFragment} with the given title.
         *
         * @param title   The screen title.
         * @return The new instance of this fragment.
         */
        public final EntertainmentB2CHomeFragment newInstance(String title) {
            Intrinsics.checkParameterIsNotNull(title, "title");
            EntertainmentB2CHomeFragment fragment = new EntertainmentB2CHomeFragment();
            Bundle args = new Bundle();
            args.putString("title", title);
            fragment.setArguments(args);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
