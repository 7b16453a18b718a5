/*
 * Builds the story home screen as rows of categories on BaseCateRowsFragment. onActivityCreated
 * sets the title from the "title" argument, fills the category list from the presenter field,
 * loads the rows and wires the search action. Choosing a category opens either the list screen or
 * the category screen, passing the category's type and localized name, and search opens the search
 * screen. Instances come from Companion.newInstance, which stores the title that is read back
 * later.
 */
package vn.brivinia.mytv.mytvb2c.view.story.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;

import java.util.ArrayList;
import unnamed.CateRowPresenter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.StoryB2CHomePresenter;
import kotlin.jvm.internal.Intrinsics;

import brivinia.mytv.data.model.response.CateModel;
import vn.brivinia.mytv.mytvb2c.view.story.activity.StoryB2CCateActivity;
import vn.brivinia.mytv.mytvb2c.view.story.activity.StoryB2CListActivity;
import vn.brivinia.mytv.mytvb2c.view.story.activity.StoryB2CSearchActivity;
import vn.brivinia.mytv.views.base.fragment.BaseCateRowsFragment;

/**
 * The Story home fragment.
 */

public final class StoryB2CHomeFragment extends BaseCateRowsFragment {

    public final StoryB2CHomePresenter presenter = new StoryB2CHomePresenter();
    public static final StoryB2CHomeFragment.Companion companion = new StoryB2CHomeFragment.Companion((DefaultConstructorMarker) null);
    public HashMap viewCache3;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The "" default covers a fragment created without a title argument.
        this.setTitle(this.getArguments().getString("title", ""));
        this.setCateList((ArrayList) this.presenter);
        this.loadRows();
        this.bindSearchClick(); // the title's search opens onSearchClick
    }

    @Override
    public void onSearchClick() {
        this.startActivity(new Intent(this.getActivity(), StoryB2CSearchActivity.class));
    }

    @Override
    public void onCategorySelected(CateModel item, int position) {
        Intent intent;
        if (item != null) {
            // Position 3 skips the category screen and opens the list directly with cate_id "0";
            // every other position goes to StoryB2CCateActivity, which receives no cate_id. A null
            // item opens nothing.
            if (position == 3) {
                intent = new Intent(this.getActivity(), StoryB2CListActivity.class);
                intent.putExtra("cate_type", item.getCateType());
                intent.putExtra("cate_id", "0");
                // The extra holds the resolved text of the item's name resource, not the resource
                // id.
                intent.putExtra("title", this.getString(item.getCateNameRes()));
                this.startActivity(intent);
            } else {
                intent = new Intent(this.getActivity(), StoryB2CCateActivity.class);
                intent.putExtra("cate_type", item.getCateType());
                intent.putExtra("title", this.getString(item.getCateNameRes()));
                this.startActivity(intent);
            }
        }
    }

    /**
     * Rows are drawn by a CateRowPresenter built on the host activity, so this throws if the
     * fragment is not attached.
     */
    @Override
    public CateRowPresenter createPresenter() {
        Activity activity = this.getActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
        return new CateRowPresenter(activity, 2131034172);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache3 != null) {
            this.viewCache3.clear();
        }

    }

    public static final class Companion {

        /**
         * Stores the non-null title under "title", the key that onActivityCreated reads.
         */
        public final StoryB2CHomeFragment newInstance(String title) {
            Intrinsics.checkParameterIsNotNull(title, "title");
            StoryB2CHomeFragment fragment = new StoryB2CHomeFragment();
            Bundle args = new Bundle();
            args.putString("title", title);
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
