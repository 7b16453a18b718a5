/*
 * Shows a paged four-column grid of clips for one type and category, read from the arguments that
 * newInstance stores. Once the activity is created, the arguments are read, the title is set, and
 * the current page is requested if the grid is empty. onPageRequested shows a loading dialog and
 * hands the result to a PageLoadCallback, which reaches back through the static accessors to read
 * the page, add items, hold the request and finish loading. Search appears only when the
 * SearchEnable flag is true. Clicking a clip either opens it at once or starts a detail screen.
 */
package vn.brivinia.mytv.views.entertainment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.leanback.widget.Presenter;

import java.util.HashMap;
import java.util.List;

import unnamed.ClipPresenter;
import org.greenrobot.eventbus.EventBus;
import unnamed.DialogUtils;
import unnamed.DimensionUtils;
import unnamed.FavouriteHelper;
import unnamed.ApiHelper;
import unnamed.NotifyAdapter;
import unnamed.PageLoadCallback;

import vn.brivinia.mytv.model.ClipModel;
import vn.brivinia.mytv.views.base.BaseGridFragment;
import vn.brivinia.mytv.views.clip.ClipDetailActivity;
import vn.brivinia.mytv.views.clip.ClipSearchActivity;

public class EntertainmentClipListFragment extends BaseGridFragment<ClipModel> {
    /**
     * Created on the first click of a single-content clip and reused for later clicks.
     */
    public FavouriteHelper favouriteHelper;
    /**
     * Only the static accessors below read or write this field.
     */
    public NotifyAdapter request;
    /**
     * These stay null until onActivityCreated reads them from the arguments. onPageRequested and
     * createPresenter pass them on as they are.
     */
    public String typeId, categoryId, categoryName;

    // Accessors used by the page load callback.
    public static void accessOnLoadFinished(EntertainmentClipListFragment fragment) {
        fragment.onLoadFinished();
    }

    public static NotifyAdapter accessGetRequest(EntertainmentClipListFragment fragment) {
        return fragment.request;
    }

    public static int accessGetCurrentPage(EntertainmentClipListFragment fragment) {
        return fragment.getCurrentPage();
    }

    /**
     * Returns the same value as accessGetCurrentPage.
     */
    public static int accessReadCurrentPage(EntertainmentClipListFragment fragment) {
        return fragment.getCurrentPage();
    }

    public static void accessAddItems(EntertainmentClipListFragment fragment, List list) {
        fragment.addItems(list);
    }

    public static NotifyAdapter accessSetRequest(EntertainmentClipListFragment fragment, NotifyAdapter request) {
        fragment.request = request;
        return request;
    }

    /**
     * The keys written here must match those read in onActivityCreated, onSearchClicked and
     * setupSearch. searchEnable controls both whether search is set up and the Free flag sent to
     * the search screen.
     */
    public static EntertainmentClipListFragment newInstance(String typeId, String categoryId, String categoryName, boolean searchEnable) {
        EntertainmentClipListFragment fragment = new EntertainmentClipListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("EntertainmentClipListFragment:TypeId", typeId);
        bundle.putString("EntertainmentClipListFragment:CateId", categoryId);
        bundle.putString("EntertainmentClipListFragment:CateName", categoryName);
        bundle.putBoolean("EntertainmentClipListFragment:SearchEnable", searchEnable);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            typeId = bundle.getString("EntertainmentClipListFragment:TypeId");
            categoryId = bundle.getString("EntertainmentClipListFragment:CateId");
            categoryName = bundle.getString("EntertainmentClipListFragment:CateName");
            // When DimensionUtils.areNotEmpty rejects the three values, the method returns before
            // setting the title, requesting a page or setting up search.
            if (!DimensionUtils.areNotEmpty(typeId, categoryId, categoryName)) return;
            setTitle(categoryName);
            // A page is requested only when the grid holds nothing yet, so an adapter that already
            // has items is not loaded again.
            if (mAdapter == null || mAdapter.size() == 0) onPageRequested(getCurrentPage());
            setupSearch();
        }
    }

    @Override
    public void onSearchClicked() {
        super.onSearchClicked();

        Bundle bundle = getArguments();
        // Missing arguments count as false. setupSearch computes the same flag again.
        boolean isFree = bundle != null && bundle.getBoolean("EntertainmentClipListFragment:SearchEnable", false);

        Intent intent = new Intent(getActivity(), ClipSearchActivity.class);
        Bundle searchBundle = new Bundle();
        searchBundle.putString("ClipSearch2Fragment:TypeId", typeId);
        searchBundle.putBoolean("ClipSearch2Fragment:Free", isFree);
        intent.putExtras(searchBundle);
        startActivity(intent);
    }

    @Override
    public void setupSearch() {
        Bundle bundle = getArguments();
        boolean isFree = bundle != null && bundle.getBoolean("EntertainmentClipListFragment:SearchEnable", false);
        // Without the flag, the base search setup is skipped.
        if (!isFree) return;
        super.setupSearch();
    }

    @Override
    public void onPageRequested(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type_id", typeId);
        // The page number is sent as a decimal string, so page 3 becomes "3". num asks for 16
        // items, which fills four rows of the four-column grid.
        params.put("page", page + "");
        params.put("num", "16");
        params.put("category_id", categoryId);

        DialogUtils.showLoading(getActivity());
        // The callback is given this fragment and the requested page, so the result can be tied
        // back to that page.
        ApiHelper.getClipList(params, new PageLoadCallback(this, page));
    }

    @Override
    public void unregisterEvents() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void registerEvents() {
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void onItemClicked(ClipModel item, int page) {
        // A getContentSingle value of 1 opens the clip through FavouriteHelper, passing "1" when
        // getFavourite is 1 and "0" otherwise. Any other value starts ClipDetailActivity with the
        // whole model serialized under BaseDetailFragment:Data.
        if (item.getContentSingle() == 1) {
            if (favouriteHelper == null) favouriteHelper = new FavouriteHelper(getActivity());
            favouriteHelper.openClip(item, item.getFavourite() == 1 ? "1" : "0");
        } else {
            Intent detailIntent = new Intent(getActivity(), ClipDetailActivity.class);
            Bundle b = new Bundle();
            b.putSerializable("BaseDetailFragment:Data", item);
            detailIntent.putExtras(b);
            startActivity(detailIntent);
        }
    }

    @Override
    public int getColumnCount() {
        return 4;
    }

    @Override
    public int getZoomFactor() {
        return 2;
    }

    @NonNull
    @Override
    public Presenter createPresenter() {
        return new ClipPresenter(getActivity(), typeId);
    }
}
