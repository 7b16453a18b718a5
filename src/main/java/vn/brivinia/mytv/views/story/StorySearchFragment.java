/*
 * Runs story searches through the shared search base class and feeds the results into its row of
 * story cards. searchText sends the query with a page size of 16. handleSearchResult turns the
 * extra look-ahead item into the hasMore flag and replaces items, and createRowAdapter then either
 * builds the first row or appends to the existing one. canLoadMore reports hasMore so the base
 * class can ask for the next page.
 */
package vn.brivinia.mytv.views.story;

import vn.brivinia.mytv.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRow;
import unnamed.ApiCallback;
import unnamed.Logger;
import unnamed.ApiResponse;
import unnamed.ApiClient;
import unnamed.ApiError;
import unnamed.StoryCardPresenter;
import unnamed.DialogHelper;

import vn.brivinia.mytv.model.StoryModel;
import vn.brivinia.mytv.views.base.BaseSearchFragment;

public class StorySearchFragment extends BaseSearchFragment<StoryModel> {

    private String cateType;
    private String cateId;

    /**
     * True only when the last response held one item more than the page size.
     */
    private boolean hasMore = false;
    private List<StoryModel> items;

    public StorySearchFragment() {
        this.items = new ArrayList<>();
    }

    private void handleSearchResult(ApiResponse<List<StoryModel>> response) {
        if (response.getResult() == 0) {
            List<StoryModel> list = response.getData();
            String pageSize = "16";
            Logger.d("Search", list.size() + "");
            // Server tra ve them 1 phan tu neu con trang tiep theo
            if (list.size() == Integer.parseInt(pageSize) + 1) {
                hasMore = true;
                list.remove(list.size() - 1);
            }
            else {
                hasMore = false;
            }

            // items holds only the latest page; earlier pages are already in the row adapter.
            items.clear(); // Xoa set de them moi
            items.addAll(list);
            if (items.size() == 0) {
                DialogHelper.showDataEmpty(getActivity(), false);
            }
            else {
                showData();
            }
        }
        else {
            // A non-zero result code shows the server's message instead of results.
            DialogHelper.showMessageStyleLeanbackSimple(getActivity(), getString(R.string.notification), response.getMessage(), true);
        }
    }

    public static StorySearchFragment newInstance(String cateId, String cateType) {
        Bundle args = new Bundle();
        args.putString("StorySearchFragment:CateId", cateId);
        args.putString("StorySearchFragment:CateType", cateType);

        StorySearchFragment fragment = new StorySearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void registerEvent() { }

    @Override
    protected void unRegisterEvent() { }

    @Override
    protected boolean canLoadMore() {
        return hasMore;
    }

    @Override
    protected ArrayObjectAdapter createRowAdapter() {
        ArrayObjectAdapter rowsAdapter = new ArrayObjectAdapter(new StoryCardPresenter(getActivity()));
        // Truong hop con rong thi them items
        if (adapter.size() == 0) {
            for (StoryModel item : items) {
                rowsAdapter.add(item);
            }
        }
        else { // Truong hop search tiep
            // For a later page, the items are appended to the card adapter of the existing first
            // row and only the added range is notified: 16 existing plus 16 new notifies positions
            // 16 to 31. The returned adapter stays empty in this branch.
            ArrayObjectAdapter adapter = (ArrayObjectAdapter) ((ListRow) this.adapter.get(0)).getAdapter();
            int size = adapter.size();
            for (StoryModel item : items) {
                adapter.add(item);
            }
            adapter.notifyArrayItemRangeChanged(size, adapter.size() - size);
        }
        return rowsAdapter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setSearchHint(R.string.story_search_hint);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Missing category values default to "0" and are sent unchanged with every search.
            cateId = args.getString("StorySearchFragment:CateId", "0");
            cateType = args.getString("StorySearchFragment:CateType", "0");
        }
    }

    @Override
    protected void searchText(final String q, int page) {
        DialogHelper.showLoading(getActivity());
        Map<String, String> args = new HashMap<>();
        args.put("category_type", cateType);
        args.put("category_id", cateId);
        args.put("keyword", q);
        args.put("page", page+"");
        // Must match the page size used in handleSearchResult, or the look-ahead check there never
        // fires.
        args.put("num", "16");
        ApiClient.getSearchList(args, new ApiCallback<ApiResponse<List<StoryModel>>>() {
            @Override
            public void onSuccess(ApiResponse<List<StoryModel>> response) {
                DialogHelper.dismissLoading();
                handleSearchResult(response);
            }

            @Override
            public void onFailure(ApiError error) {
                DialogHelper.dismissLoading();
                showError(error);
            }
        });

        // Reset as soon as the request is sent, so canLoadMore reports false until the response
        // sets it again.
        hasMore = false;
    }

    @Override
    protected void onItemClicked(StoryModel item) {
        Intent intent = new Intent(getActivity(), StoryDetailActivity.class);
        Bundle bundle = new Bundle();
        // Passes the chosen story to the detail screen as a Serializable extra.
        bundle.putSerializable("BaseDetailFragment:Data", item);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
