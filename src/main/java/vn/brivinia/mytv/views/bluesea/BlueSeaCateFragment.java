/*
 * Shows the sub-categories of one category as rows, fetched from BlueSeaService.getCateList with
 * the category id taken from the fragment arguments. BaseRowsFragment drives the flow. getData
 * fetches, and on a zero result code the list is stored and showData builds the rows through
 * createCateAdapter. Clicking a category opens its item list, and clicking an item either opens
 * the detail screen or hands the item to PlaybackHelper, depending on its type id. Every resume
 * drops the current rows and fetches again.
 */
package vn.brivinia.mytv.views.bluesea;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ApiCallback;
import unnamed.ApiResponse;
import unnamed.BlueSeaService;
import unnamed.CateRowPresenter;
import unnamed.DialogUtils;
import androidx.leanback.widget.ArrayObjectAdapter;
import unnamed.PlaybackHelper;
import unnamed.RequestError;

import vn.brivinia.mytv.model.BlueSeaCateModel;
import vn.brivinia.mytv.model.BlueSeaModel;
import vn.brivinia.mytv.views.base.BaseRowsFragment;

public class BlueSeaCateFragment extends BaseRowsFragment<BlueSeaCateModel, BlueSeaModel> {

    /**
     * Read in onActivityCreated, which runs before onResume, so it is set before the first fetch.
     * An empty id blocks every fetch.
     */
    private String cateId;
    /**
     * Replaced as a whole by each successful response, which can leave it null; createCateAdapter
     * checks for that.
     */
    private List<BlueSeaCateModel> cateList = new ArrayList<>();

    public static BlueSeaCateFragment newInstance(String title, String cateId) {
        Bundle args = new Bundle();
        args.putString("BlueSeaCateFragment:Title", title);
        args.putString("BlueSeaCateFragment:CateId", cateId);
        BlueSeaCateFragment fragment = new BlueSeaCateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ArrayObjectAdapter createCateAdapter() {
        ArrayObjectAdapter adapter = null;
        if (cateList != null && !cateList.isEmpty()) {
            CateRowPresenter listRowPresenter = new CateRowPresenter(getActivity());
            adapter = new ArrayObjectAdapter(listRowPresenter);
            for (BlueSeaCateModel obj : cateList) {
                adapter.add(obj);
            }
        }
        return adapter;
    }

    @Override
    protected void doSearch() {
        startActivity(new Intent(getActivity(), BlueSeaSearchActivity.class));
    }

    @Override
    protected void getData() {
        DialogUtils.showLoading(getActivity());

        HashMap<String, String> map = new HashMap<>();
        map.put("cate_id", cateId);

        BlueSeaService.getCateList(map, new ApiCallback<ApiResponse<List<BlueSeaCateModel>>>() {
            @Override
            public void onFailure(RequestError error) {
                DialogUtils.dismissLoading();
                showError(error);
            }

            @Override
            public void onSuccess(ApiResponse<List<BlueSeaCateModel>> response) {
                DialogUtils.dismissLoading();
                // A non-zero result code only closes the loading dialog. The old rows stay and
                // search is not enabled.
                if (response.getResult() == 0) {
                    cateList = response.getData();
                    showData();
                    enableSearch();
                }
            }
        });
    }

    @Override
    protected String getTitleScreen() {
        // Falls back to an empty title when the argument is missing or empty.
        String title = getArguments().getString("BlueSeaCateFragment:Title");
        return TextUtils.isEmpty(title) ? "" : title;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        cateId = getArguments().getString("BlueSeaCateFragment:CateId", "");
    }

    /**
     * Listeners
     */
    @Override
    protected void onCateClicked(BlueSeaCateModel cateModel, int pos) {
        // The keys carry the BlueSeaListFragment prefix, the same names
        // BlueSeaListFragment.newInstance stores its arguments under.
        Intent intent = new Intent(getActivity(), BlueSeaListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("BlueSeaListFragment:CateId", cateModel.getCateId());
        bundle.putString("BlueSeaListFragment:CateName", cateModel.getCateName());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onItemClicked(BlueSeaModel itemModel, int pos) {
        // Type id "16" opens BlueSeaDetailActivity with the content id under the key
        // BlueSeaDetailFragment reads. Every other type goes straight to PlaybackHelper.getUrl.
        switch (itemModel.getTypeId()) {
            case "16":
                Intent intent = new Intent(getActivity(), BlueSeaDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("BaseDetailFragment:Data", itemModel.getContentId());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            default:
                PlaybackHelper.getUrl(getActivity(), itemModel);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume, including the first, any rows built earlier are cleared and the adapter
        // reference is dropped before refetching, so returning from another screen shows freshly
        // fetched data.
        if (!TextUtils.isEmpty(cateId)) {
            if (rowsAdapter != null) {
                clearData();
                rowsAdapter = null;
            }
            getData();
        }
    }
}
