/*
 * Shows a paged grid of stories, six columns wide, for one category, or the recently watched
 * stories when the type is s_watched. The arguments give the title, category id and type.
 * onActivityCreated requests the current page only when both id and type are present. getData
 * builds each page request for 16 items and sends it to getList or getRecentList; a successful
 * result goes to setData. Selecting a story opens StoryDetailActivity, with the model under the
 * key that StoryDetailFragment reads.
 */
package vn.brivinia.mytv.views.story;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.List;

import androidx.leanback.widget.Presenter;
import unnamed.ApiCallback;
import unnamed.ApiResponse;
import unnamed.StoryApi;
import unnamed.ApiException;
import unnamed.StoryGridPresenter;
import unnamed.DialogUtils;
import unnamed.CommonUtils;

import vn.brivinia.mytv.model.StoryModel;
import vn.brivinia.mytv.views.base.BaseGridFragment;

public class StoryListFragment extends BaseGridFragment<StoryModel> {
    private String categoryId;
    private String categoryType;

    public static StoryListFragment newInstance(String title, String categoryId, String categoryType) {
        Bundle args = new Bundle();
        args.putString("StoryListFragment:Title", title);
        args.putString("StoryListFragment:CateId", categoryId);
        args.putString("StoryListFragment:CateType", categoryType);
        StoryListFragment fragment = new StoryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Defaults to empty strings, so a missing key gives "" rather than null to the
            // emptiness check and to the equals call in getData.
            categoryId = bundle.getString("StoryListFragment:CateId", "");
            categoryType = bundle.getString("StoryListFragment:CateType", "");

            // With a missing id or type no request is made and the grid stays empty.
            if (CommonUtils.checkStringArrayNotEmpty(categoryId, categoryType)) {
                getData(getCurrentPage());
            }

            setTitle(bundle.getString("StoryListFragment:Title"));
        }
    }

    /**
     * Returning true lets the base grid request pages after the first.
     */
    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    protected void registerEvent() {

    }

    @Override
    protected void unRegisterEvent() {

    }

    @Override
    protected Presenter getPresenter() {
        return new StoryGridPresenter(getActivity(), getColumns());
    }

    @Override
    protected int getColumns() {
        // The same column count is passed to StoryGridPresenter in getPresenter.
        return 6;
    }

    @Override
    protected int getZoomFactor() {
        return 2;
    }

    @Override
    protected void onItemClicked(StoryModel model, int position) {
        Intent page = new Intent(getActivity(), StoryDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("BaseDetailFragment:Data", model);
        page.putExtras(bundle);
        startActivity(page);
    }

    @Override
    protected void getData(int page) {
        DialogUtils.showLoading(getActivity());

        HashMap<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        // The page size is fixed at 16, so page 2 asks for the second block of 16 stories.
        params.put("num", "" + 16);
        params.put("category_id", categoryId);
        // s_watched goes to the recent list, which is sent without category_type. Every other type
        // has category_type added in loadCategoryStories.
        if (categoryType.equals("s_watched")) {
            loadRecentStories(params);
        } else {
            loadCategoryStories(params);
        }
    }

    private void loadCategoryStories(HashMap<String, String> params) {
        params.put("category_type", categoryType);
        StoryApi.getList(params, new ApiCallback<ApiResponse<List<StoryModel>>>() {
            @Override
            public void onSuccess(ApiResponse<List<StoryModel>> response) {
                DialogUtils.dismissLoading();
                if (response.getResult() == 0) {
                    // Result 0 hands the returned page to the base grid. Any other result shows
                    // the server message.
                    setData(response.getData());
                } else {
                    DialogUtils.showMessageStyleLeanbackSimple(getActivity(), response.getMessage(), true);
                }
            }

            @Override
            public void onFailure(ApiException t) {
                DialogUtils.dismissLoading();
                // Transport or API errors are handed to the base class handler instead of a dialog
                // here.
                onErrorProcess(t);
            }
        });
    }

    private void loadRecentStories(HashMap<String, String> params) {
        StoryApi.getRecentList(params, new ApiCallback<ApiResponse<List<StoryModel>>>() {
            @Override
            public void onSuccess(ApiResponse<List<StoryModel>> response) {
                DialogUtils.dismissLoading();
                if (response.getResult() == 0) {
                    setData(response.getData());
                } else {
                    DialogUtils.showMessageStyleLeanbackSimple(getActivity(), response.getMessage(), true);
                }
            }

            @Override
            public void onFailure(ApiException t) {
                DialogUtils.dismissLoading();
                onErrorProcess(t);
            }
        });
    }
}
