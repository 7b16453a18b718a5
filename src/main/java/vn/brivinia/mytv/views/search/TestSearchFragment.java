/*
 * Searches for movies through the search API and passes one page of results to the base search
 * fragment. doSearch shows a loading dialog and sends the keyword, page, page size and fixed
 * category and type filters. On success it replaces results with the returned page and sets
 * hasMore, which canLoadMore reports to the base class. Failures and nonzero result codes appear
 * as notification dialogs.
 */
package vn.brivinia.mytv.views.search;

import vn.brivinia.mytv.R;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ApiCallback;
import unnamed.ApiError;
import unnamed.ApiResponse;
import unnamed.DialogHelper;
import androidx.leanback.widget.Presenter;
import unnamed.LogUtils;
import unnamed.MovieItemPresenter;
import unnamed.SearchApi;

import vn.brivinia.mytv.model.MovieModel;

public class TestSearchFragment extends BaseMySearchFragment<MovieModel> {
    /**
     * Holds only the latest page, because each successful search clears it and refills it rather
     * than appending.
     */
    private List<MovieModel> results = new ArrayList<>();
    private boolean hasMore = false;

    public static TestSearchFragment newInstance() {
        Bundle args = new Bundle();
        TestSearchFragment fragment = new TestSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean canLoadMore() {
        return hasMore;
    }

    @Override
    protected Presenter createPresenter() {
        return new MovieItemPresenter(getActivity());
    }

    @Override
    protected void doSearch(String key, final int page) {
        DialogHelper.showLoading(getActivity());
        HashMap<String, String> params = new HashMap<>();
        params.put("keyword", key);
        params.put("page", page + "");
        // The page size is requested from the server and is also used below to detect the
        // look-ahead item, so both uses depend on this one value.
        String num = "16";
        params.put("num", num);
        params.put("category_id", "0");
        params.put("type_id", "2");
        SearchApi.doSearch(params, new ApiCallback<ApiResponse<List<MovieModel>>>() {
            @Override
            public void onFailure(ApiError error) {
                DialogHelper.dismissLoading();
                DialogHelper.showMessageStyleLeanbackSimple(getActivity(), getString(R.string.notification), error.getMessage(), true);
            }

            @Override
            public void onSuccess(ApiResponse<List<MovieModel>> response) {
                DialogHelper.dismissLoading();

                if (response.getResult() == 0) {
                    List obj = response.getData();

                    LogUtils.d("Search", obj.size() + "");

                    // one extra item beyond the page size means another page exists
                    if (obj.size() == Integer.parseInt(num) + 1) {
                        hasMore = true;
                        // Dropping the extra item keeps the page at num items. A reply of 17 items
                        // shows 16 and sets hasMore to true, while 16 or fewer sets it to false.
                        obj.remove(obj.size() - 1);
                    } else {
                        hasMore = false;
                    }

                    results.clear();
                    results.addAll(obj);

                    // For an empty page setData is skipped and only the empty-data dialog is
                    // shown.
                    if (results.size() == 0) {
                        DialogHelper.showDataEmpty(getActivity(), false);
                    } else {
                        setData(results);
                    }
                } else if (response.getResult() == 20201) {
                    DialogHelper.showMessageStyleLeanbackSimple(getActivity(), getString(R.string.notification), response.getMessage(), false);
                } else {
                    DialogHelper.showMessageStyleLeanbackSimple(getActivity(), getString(R.string.notification), response.getMessage(), true);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
