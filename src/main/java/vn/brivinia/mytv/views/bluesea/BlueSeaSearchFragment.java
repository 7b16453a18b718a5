/*
 * Runs a keyword search for BlueSea content and shows the hits as leanback items. searchText sends
 * keyword, page and a page size of 16 to SearchService. A successful reply goes through
 * handleSearchResult, which trims the page, sets hasMore and fills models. createRowAdapter then
 * turns models into adapter items, appending to the first existing row once one is shown. A click
 * either opens BlueSeaDetailActivity or hands the item to BlueSeaHelper, depending on its type id.
 */
package vn.brivinia.mytv.views.bluesea;

import vn.brivinia.mytv.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ApiCallback;
import unnamed.ApiFailure;
import unnamed.ApiResponse;
import org.greenrobot.eventbus.EventBus;
import unnamed.BlueSeaHelper;
import unnamed.BlueSeaPresenter;
import androidx.leanback.widget.ListRow;
import unnamed.DialogHelper;
import androidx.leanback.widget.ArrayObjectAdapter;
import unnamed.LogUtil;
import unnamed.SearchService;

import vn.brivinia.mytv.model.BlueSeaModel;
import vn.brivinia.mytv.views.base.BaseSearchFragment;

/**
 * Tìm kiếm nội dung BlueSea
 */

public class BlueSeaSearchFragment extends BaseSearchFragment<BlueSeaModel> {

    /**
     * Holds the items of the latest page only. handleSearchResult clears it before each fill, and
     * createRowAdapter reads it.
     */
    private List<BlueSeaModel> models = new ArrayList<>();
    /**
     * Set when the server returned one item beyond the page size, meaning a further page exists.
     */
    private boolean hasMore = false;

    private void handleSearchResult(ApiResponse<List<BlueSeaModel>> searchResult) {
        if (searchResult.getResult() == 0) {
            List<BlueSeaModel> data = searchResult.getData();
            LogUtil.d("Search", data.size() + "");

            // one extra item means there is another page
            if (data.size() == Integer.parseInt("16") + 1) {
                // Example: with a page size of 16, a list of 17 sets hasMore and drops the 17th
                // item, so 16 are shown. A list of 16 or fewer clears hasMore and keeps every
                // item.
                hasMore = true;
                data.remove(data.size() - 1);
            } else
                hasMore = false;

            models.clear();
            models.addAll(data);
            // An empty result shows the empty-data dialog and returns before showData is called.
            if (models.size() == 0) {
                DialogHelper.showDataEmpty(getActivity(), false);
                return;
            }

            showData();
        } else {
            DialogHelper.showMessageStyleLeanbackSimple(getActivity(), getString(R.string.notification), searchResult.getMessage(), true);
        }
    }

    public static BlueSeaSearchFragment newInstance() {

        Bundle args = new Bundle();
        BlueSeaSearchFragment fragment = new BlueSeaSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ArrayObjectAdapter createRowAdapter() {
        // On the first page (adapter, the inherited row adapter, is empty) the items go into the
        // new adapter. Later, items are appended to the adapter of the existing first ListRow and
        // only the new range is announced; the returned adapter stays empty in that case.
        ArrayObjectAdapter rowsAdapter = new ArrayObjectAdapter(new BlueSeaPresenter(getActivity()));

        if (adapter.size() == 0) {
            for (BlueSeaModel blueSeaModel : models)
                rowsAdapter.add(blueSeaModel);
        } else {
            ArrayObjectAdapter listRowAdapter = (ArrayObjectAdapter) ((ListRow) adapter.get(0)).getAdapter();
            int startInx = listRowAdapter.size();
            for (BlueSeaModel blueSeaModel : models)
                listRowAdapter.add(blueSeaModel);

            // Example: with 16 items already shown and 16 appended, startInx is 16 and the changed
            // range covers 16 items, positions 16 to 31.
            listRowAdapter.notifyArrayItemRangeChanged(startInx, listRowAdapter.size() - startInx);
        }

        return rowsAdapter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void onItemClicked(BlueSeaModel blueSeaModel) {
        switch (blueSeaModel.getTypeId()) {
            // Type id "16" opens the detail screen, passing only the content id under the
            // BaseDetailFragment:Data key. Every other type is handed to BlueSeaHelper.getUrl.
            case "16":
                Intent intent = new Intent(getActivity(), BlueSeaDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("BaseDetailFragment:Data", blueSeaModel.getContentId());
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            default:
                BlueSeaHelper.getUrl(getActivity(), blueSeaModel);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setSearchHint(R.string.search_hint);
    }

    @Override
    protected void registerEvent() {
        EventBus.getDefault().post(this);
    }

    @Override
    protected void searchText(final String query, final int page) {
        super.searchText(query, page);
        // The loading dialog is dismissed in both callbacks, before any message or result is
        // shown.
        DialogHelper.showLoading(getActivity());
        HashMap<String, String> headerParam = new HashMap<>();
        headerParam.put("keyword", query);
        headerParam.put("page", page + "");
        // handleSearchResult tests the reply against this page size plus one.
        headerParam.put("num", "16");
        SearchService.doSearch(headerParam, new ApiCallback<ApiResponse<List<BlueSeaModel>>>() {
            @Override
            public void onFailure(ApiFailure apiProcessUtil) {
                DialogHelper.dismissLoading();
                DialogHelper.showMessageStyleLeanbackSimple(getActivity(), apiProcessUtil.getApiError().getMessage(), false);
            }

            @Override
            public void onSuccess(ApiResponse<List<BlueSeaModel>> data) {
                DialogHelper.dismissLoading();
                // A non-zero result code shows the server message here, so handleSearchResult only
                // receives successful replies from this call.
                if (data.getResult() == 0) {
                    handleSearchResult(data);
                } else
                    DialogHelper.showMessageStyleLeanbackSimple(getActivity(), data.getMessage(), false);
            }
        });

        hasMore = false;
    }

    @Override
    protected void unRegisterEvent() {
        EventBus.getDefault().unregister(this);
    }
}
