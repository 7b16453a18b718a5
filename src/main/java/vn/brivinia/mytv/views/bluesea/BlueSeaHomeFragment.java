/*
 * Builds the top-level screen of category rows from BlueSeaService.getHome. BaseRowsFragment calls
 * getData, and on a zero result code the categories are stored and showData renders them through
 * createCateAdapter. Category clicks branch on node type: "1" opens a sub-category screen and any
 * other value opens a flat item list. Item clicks open the detail screen for type id "16" and
 * otherwise hand the item to PlaybackHelper. Every resume clears the rows and fetches again.
 */
package vn.brivinia.mytv.views.bluesea;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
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

public class BlueSeaHomeFragment extends BaseRowsFragment<BlueSeaCateModel, BlueSeaModel> {

    /**
     * A null or empty list makes createCateAdapter return null.
     */
    private List<BlueSeaCateModel> cateList = new ArrayList<>();

    public static BlueSeaHomeFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("BlueSeaHomeFragment:Title", title);
        BlueSeaHomeFragment fragment = new BlueSeaHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Override BaseRowsFragment method
     */
    @Override
    protected ArrayObjectAdapter createCateAdapter() {
        // Each category becomes one row through CateRowPresenter; with no categories the result is
        // null.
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
        // Unlike the sub-category screen, this one runs the base class's getData before showing
        // the loading dialog and sending the request.
        super.getData();
        DialogUtils.showLoading(getActivity());
        BlueSeaService.getHome(new ApiCallback<ApiResponse<List<BlueSeaCateModel>>>() {
            @Override
            public void onFailure(RequestError error) {
                DialogUtils.dismissLoading();
                showError(error);
            }

            @Override
            public void onSuccess(ApiResponse<List<BlueSeaCateModel>> response) {
                DialogUtils.dismissLoading();
                // A non-zero result code only closes the loading dialog; the rows stay as they
                // were and search stays off.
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
        // Falls back to an empty string when the argument is missing or empty.
        String title = getArguments().getString("BlueSeaHomeFragment:Title");
        return TextUtils.isEmpty(title) ? "" : title;
    }

    /**
     * Listeners
     */
    @Override
    protected void onCateClicked(BlueSeaCateModel cateModel, int pos) {
        // Node type "1" opens BlueSeaCateActivity with the keys BlueSeaCateFragment reads for its
        // title and id. Any other value opens BlueSeaListActivity with the list keys.
        if (cateModel.getCateNodeType().equals("1")) {
            Intent intent = new Intent(getActivity(), BlueSeaCateActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("BlueSeaCateFragment:Title", cateModel.getCateName());
            bundle.putString("BlueSeaCateFragment:CateId", cateModel.getCateId());
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), BlueSeaListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("BlueSeaListFragment:CateId", cateModel.getCateId());
            bundle.putString("BlueSeaListFragment:CateName", cateModel.getCateName());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    protected void onItemClicked(BlueSeaModel itemModel, int pos) {
        // Type id "16" opens the detail screen with the content id; every other type goes to
        // PlaybackHelper.getUrl.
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
        // There is no id to check here, so every resume, including the first, clears the old rows
        // and refetches.
        if (rowsAdapter != null) {
            clearData();
            rowsAdapter = null;
        }
        getData();
    }
}
