/*
 * Shows the items of one category as a paged grid of four columns. The category id and name come
 * from the arguments. onActivityCreated sets the title and requests the current page only while
 * the grid is empty, and because enableLoadMore returns true, BaseGridFragment can call getData
 * with later pages. Each request asks BlueSeaService.getList for 16 items and hands the result to
 * setData. Item clicks open the detail screen or start playback, depending on the type id.
 */
package vn.brivinia.mytv.views.bluesea;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.List;

import unnamed.ApiCallback;
import unnamed.ApiResponse;
import unnamed.BasePresenter;
import unnamed.BlueSeaItemPresenter;
import unnamed.BlueSeaService;
import unnamed.CommonUtils;
import unnamed.DialogUtils;
import unnamed.PlaybackHelper;
import unnamed.RequestError;

import vn.brivinia.mytv.model.BlueSeaModel;
import vn.brivinia.mytv.views.base.BaseGridFragment;

public class BlueSeaListFragment extends BaseGridFragment<BlueSeaModel> {

    /**
     * Sent as both cate_id and category_id in every page request.
     */
    private String cateId;
    private String cateName;

    public static BlueSeaListFragment newInstance(String cateId, String cateName) {
        Bundle args = new Bundle();
        args.putString("BlueSeaListFragment:CateId", cateId);
        args.putString("BlueSeaListFragment:CateName", cateName);
        BlueSeaListFragment fragment = new BlueSeaListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Override BaseGridFragment method
     */
    @Override
    protected void doSearch() {
        startActivity(new Intent(getActivity(), BlueSeaSearchActivity.class));
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    protected int getColumns() {
        return 4;
    }

    @Override
    protected void getData(int page) {
        DialogUtils.showLoading(getActivity());
        HashMap<String, String> params = new HashMap<>();
        params.put("cate_id", cateId);
        // The page number is sent as a decimal string, so page 2 becomes "2".
        params.put("page", "" + page);
        // A fixed page size of 16, which fills four rows of the four-column grid.
        params.put("num", "16");
        params.put("category_id", cateId);
        BlueSeaService.getList(params, new ApiCallback<ApiResponse<List<BlueSeaModel>>>() {
            @Override
            public void onFailure(RequestError error) {
                // The failure is passed to onErrorProcess; this callback does not dismiss the
                // loading dialog itself.
                onErrorProcess(error);
            }

            @Override
            public void onSuccess(ApiResponse<List<BlueSeaModel>> response) {
                DialogUtils.dismissLoading();
                // Called before the result code is checked, so a non-zero code still counts as a
                // finished request and shows the server message in place of data.
                setGetDataSuccess();
                if (response.getResult() == 0) {
                    List<BlueSeaModel> data = response.getData();
                    setData(data);
                } else {
                    DialogUtils.showMessageStyleLeanbackSimple(getActivity(), response.getMessage(), true);
                }
            }
        });
    }

    @Override
    protected BasePresenter getPresenter() {
        return new BlueSeaItemPresenter(getActivity());
    }

    @Override
    protected void registerEvent() {
    }

    @Override
    protected void unRegisterEvent() {
    }

    @Override
    protected int getZoomFactor() {
        return 2;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            cateId = bundle.getString("BlueSeaListFragment:CateId");
            cateName = bundle.getString("BlueSeaListFragment:CateName");
            if (CommonUtils.checkStringArrayNotEmpty(cateId, cateName)) {
                setTitle(cateName);
                // Fetches only while the grid holds no items, so a grid that is already filled is
                // not requested again.
                if (gridAdapter == null || gridAdapter.size() == 0) {
                    getData(getCurrentPage());
                }
                // Search is enabled only when the id and name pass the check above.
                enableSearch();
            }
        }
    }

    /**
     * Listeners
     */
    @Override
    protected void onItemClicked(BlueSeaModel itemModel, int pos) {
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
}
