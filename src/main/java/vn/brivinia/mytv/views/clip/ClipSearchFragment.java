/*
 * Searches clips by keyword, one page at a time, inside BaseMySearchFragment, and opens or plays
 * the chosen result. search records the keyword and page, shows a loading dialog and calls
 * ClipApi.search, or ClipApi.searchFree without the type id when freeOnly is set, asking for 16
 * items. onSearchResponse then sets hasMore, appends the results or shows a no-result dialog, and
 * routes authentication errors to an AuthDialog and other errors to ErrorHandler with a retry.
 * Selecting a single-content clip plays it through FavouriteManager; any other clip opens
 * ClipDetailActivity with the model.
 */
package vn.brivinia.mytv.views.clip;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.leanback.widget.Presenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiResponse;
import unnamed.AuthCallback;
import unnamed.AuthDialog;
import unnamed.ClipApi;
import unnamed.ClipSearchPresenter;
import unnamed.DialogUtils;
import brivinia.mytv.data.model.type.ResponseCode;
import unnamed.ErrorHandler;
import unnamed.FavouriteManager;
import unnamed.Logger;
import unnamed.SearchCallback;
import unnamed.SearchFreeCallback;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.model.ClipModel;
import vn.brivinia.mytv.views.search.BaseMySearchFragment;

public class ClipSearchFragment extends BaseMySearchFragment<ClipModel> {

    /**
     * Both values go under ClipSearch2Fragment keys, which onActivityCreated reads back.
     */
    public static ClipSearchFragment newInstance(String typeId, boolean freeOnly) {

        Bundle args = new Bundle();
        args.putString("ClipSearch2Fragment:TypeId", typeId);
        args.putBoolean("ClipSearch2Fragment:Free", freeOnly);
        ClipSearchFragment fragment = new ClipSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private boolean hasMore = false;
    private boolean freeOnly = false;
    /**
     * Type id "6" is used when the fragment has no arguments.
     */
    private String typeId = "6";
    private int currentPage;
    private String currentKeyword = "";

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setSearchHint(R.string.search_hint);
        Bundle bundle = getArguments();
        if (bundle != null) {
            typeId = bundle.getString("ClipSearch2Fragment:TypeId", "6");
            freeOnly = bundle.getBoolean("ClipSearch2Fragment:Free", false);
        }
    }

    @Override
    public Presenter createPresenter() {
        return new ClipSearchPresenter(getActivity(), typeId);
    }

    @Override
    public void onItemSelected(ClipModel item) {
        super.onItemSelected(item);

        // A contentSingle value of 1 plays the clip directly; any other value opens the detail
        // screen.
        if (item.getContentSingle() == 1) {
            if (favouriteManager == null) {
                favouriteManager = new FavouriteManager(getActivity());
            }
            favouriteManager.play(item, item.getFavourite() == 1 ? "1" : "0");
        } else {
            Intent intentDetail = new Intent(getActivity(), ClipDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("BaseDetailFragment:Data", item);
            intentDetail.putExtras(bundle);
            startActivity(intentDetail);
        }
    }

    @Override
    public boolean hasMoreItems() {
        return hasMore;
    }

    @Override
    public void search(String keyword, int page) {
        // Stored so the error retry below can repeat exactly this request.
        currentKeyword = keyword;
        currentPage = page;

        DialogUtils.showLoading(getActivity());

        Map params = new HashMap();
        params.put("type_id", typeId);
        params.put("keyword", keyword);
        params.put("page", String.valueOf(page));
        // A page size of 16; onSearchResponse treats a 17th item as the sign of another page.
        params.put("num", "16");
        if (freeOnly) {
            params.remove("type_id");
            ClipApi.searchFree(params, new SearchFreeCallback(this, keyword, page));
        } else {
            ClipApi.search(params, new SearchCallback(this, keyword, page));
        }

        // hasMore is cleared while the request is in flight and set again by onSearchResponse.
        hasMore = false;
    }

    private FavouriteManager favouriteManager;

    public void onSearchResponse(ApiResponse<List<ClipModel>> response) {
        if (response.getCode() == 0) {
            List<ClipModel> results = response.getData();

            Logger.d("Search", results.size() + "");

            // One item beyond the page size means a further page exists
            if (results.size() == Integer.parseInt("16") + 1) {
                hasMore = true;
                // For example, 17 results set hasMore and drop the extra item, leaving 16 shown;
                // 16 or fewer mean this is the last page.
                results.remove(results.size() - 1);
            } else
                hasMore = false;

            // The no-result dialog appears only when this page is empty and nothing is shown yet;
            // an empty later page just adds nothing.
            if (results.isEmpty() && (adapter == null || adapter.size() == 0))
                DialogUtils.showNoResult(getActivity(), false);
            else
                addItems(results);

        } else if (response.getCode() == ResponseCode.ERROR_AUTHEN_1.getValue() || response.getCode() == ResponseCode.ERROR_AUTHEN_2.getValue() || response.getCode() == ResponseCode.ERROR_AUTHEN_3.getValue() || response.getCode() == ResponseCode.ERROR_AUTHEN_4.getValue()) {
            // Any of the four authentication codes reuses one lazily created dialog, resetting its
            // callback each time.
            if (authDialog == null) {
                authDialog = new AuthDialog(getActivity());
            }
            authDialog.setCallback(new AuthCallback(this));
            authDialog.show();
        } else {
            // Other codes go to ErrorHandler, whose retry repeats the last search with the stored
            // keyword and page.
            ErrorHandler.handle(this, response.getMessage(), response.getCode(), () -> {
                search(currentKeyword, currentPage);
                return null;
            });
        }
    }

    private AuthDialog authDialog;
}
