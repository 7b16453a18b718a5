/*
 * Shows a screen of category rows and opens a separate activity for the category the user picks.
 * The companion's newInstance stores the title in the arguments bundle, and getScreenTitle reads
 * it back from there. onActivityCreated passes the home presenter to setCateList and then calls
 * loadRows, so the list is set before the rows load. createPresenter supplies the row presenter,
 * and onCategorySelected runs the base handling before it starts the chosen activity.
 */
package vn.brivinia.mytv.mytvb2c.view.myplus.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;

import unnamed.MyPlusHomePresenter;
import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CateRowPresenter;

import brivinia.mytv.data.model.response.CateModel;
import vn.brivinia.mytv.mytvb2c.view.danet.activity.DanetB2CHomeActivity;
import vn.brivinia.mytv.mytvb2c.view.fafilm.activity.FafilmSplashActivity;
import vn.brivinia.mytv.mytvb2c.view.fimplus.activity.FimPlusB2CHomeActivity;
import vn.brivinia.mytv.views.base.fragment.BaseCateRowsFragment;

public final class MyPlusB2CHomeFragment extends BaseCateRowsFragment {
  public static final Companion COMPANION;

  public final String ARG_TITLE = "MyPlusHomeFragment:Title";

  public HashMap _$_findViewCache;
  public MyPlusHomePresenter homePresenter;

  public MyPlusB2CHomeFragment() {
    homePresenter = new MyPlusHomePresenter();
  }

  @Override
  public String getScreenTitle() {
    // This reads the "title" key that newInstance writes. An arguments bundle without that key
    // returns the empty default instead.
    String string = getArguments().getString("title", "");
    if (string == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    return string;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    setCateList((ArrayList) homePresenter);
    loadRows();
  }

  @Override
  public CateRowPresenter createPresenter() {
    Activity activity = this.getActivity();
    Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
    return new CateRowPresenter(activity, 2131034171);
  }

  @Override
  public void onCategorySelected(CateModel cateModel, int position) {
    Intrinsics.checkParameterIsNotNull(cateModel, "cateModel");

    // The base class handles the selection before this screen launches anything.
    super.onCategorySelected(cateModel, position);

    Intent intent = null;

    // The category id picks the destination. Ids 0, 1 and 2 each map to one of the three imported
    // activities.
    switch (cateModel.getCateId()) {
      case 0:
        intent = new Intent(this.getActivity(), FafilmSplashActivity.class);
        break;
      case 1:
        intent = new Intent(this.getActivity(), FimPlusB2CHomeActivity.class);
        break;
      case 2:
        intent = new Intent(this.getActivity(), DanetB2CHomeActivity.class);
        break;
    }

    this.startActivity(intent);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The view cache is emptied once the view is torn down, so none of its entries outlive the
    // destroyed view hierarchy.
    this.clearViewCache();
  }

  @Override
  public void clearViewCache() {
    HashMap cache = this._$_findViewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  static {
    COMPANION = new Companion((DefaultConstructorMarker) null);
  }

  public static final class Companion {
    /**
     * This is the intended way to build the fragment. It puts the title under "title", the same
     * key getScreenTitle reads, so the screen title survives fragment re-creation along with the
     * arguments.
     */
    public final MyPlusB2CHomeFragment newInstance(String title) {
      Intrinsics.checkParameterIsNotNull(title, "title");
      MyPlusB2CHomeFragment fragment = new MyPlusB2CHomeFragment();
      Bundle bundle = new Bundle();
      bundle.putString("title", title);
      fragment.setArguments(bundle);
      return fragment;
    }

    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
