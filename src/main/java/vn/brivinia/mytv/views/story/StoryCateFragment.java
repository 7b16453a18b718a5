/*
 * Rows fragment for one story category type that loads category content from StoryApi.
 * createCateAdapter turns cateModels into a category strip, and createRowsItem turns dataList into
 * one list row per story group. onResume reads the type and title from the arguments and, when the
 * type is non-empty, calls getData. getData shows a loading dialog and sends the request; on
 * success the two lists are replaced and showData is called. Clicking a category opens
 * StoryListActivity, and clicking a story opens StoryDetailActivity, each with extras under fixed
 * keys.
 */
package vn.brivinia.mytv.views.story;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ApiCallback;
import unnamed.ApiError;
import unnamed.ApiResponse;
import androidx.leanback.widget.ListRow;
import unnamed.DialogHelper;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import unnamed.StoryApi;
import unnamed.StoryCatePresenter;
import unnamed.StoryItemPresenter;

import vn.brivinia.mytv.model.StoryCateHomeModel;
import vn.brivinia.mytv.model.StoryCateModel;
import vn.brivinia.mytv.model.StoryModel;
import vn.brivinia.mytv.views.base.BaseRowsFragment;

public class StoryCateFragment extends BaseRowsFragment<StoryCateModel, StoryModel> {
    private String categoryType;
    /**
     * Replaced wholesale by the response's lists and may become null if the response carries none,
     * a case both create methods handle.
     */
    protected List<StoryCateModel> cateModels = new ArrayList<>();
    protected List<StoryCateHomeModel.Data> dataList = new ArrayList<>();

    private void loadCategoryContent(HashMap<String, String> params) {
        StoryApi.getCategoryContent(params, new ApiCallback<ApiResponse<StoryCateHomeModel>>() {
            @Override
            public void onFailure(ApiError error) {
                DialogHelper.dismissLoading();
                onErrorProcess(error);
            }

            @Override
            public void onSuccess(ApiResponse<StoryCateHomeModel> response) {
                DialogHelper.dismissLoading();

                if (response.getResult() == 0) {
                    // If the data is null the previous lists are kept, and showData still runs
                    // with them.
                    homeData = response.getData();
                    if (homeData != null) {
                        cateModels = homeData.getCateModels();

                        dataList = homeData.getStories();
                    }

                    showData();
                } else {
                    DialogHelper.showMessageStyleLeanbackSimple(getActivity(), response.getMessage(), true);
                }
            }
        });

    }

    private StoryCateHomeModel homeData;

    public static StoryCateFragment newInstance(String title, String type) {
        Bundle args = new Bundle();
        args.putString("StoryCateFragment:CateType", type);
        args.putString("StoryCateFragment:Title", title);
        StoryCateFragment fragment = new StoryCateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ArrayObjectAdapter createCateAdapter() {
        // Returns null rather than an empty adapter when there are no categories.
        if (cateModels == null || cateModels.isEmpty()) return null;
        StoryCatePresenter cateview = new StoryCatePresenter(getActivity());
        ArrayObjectAdapter cateAdapter = new ArrayObjectAdapter(cateview);
        cateAdapter.addAll(0, cateModels);

        return cateAdapter;
    }

    @Override
    protected List<ListRow> createRowsItem() {
        List<ListRow> listRow;
        // A null or empty dataList yields an empty row list, never null.
        if (dataList == null || dataList.isEmpty()) {
            listRow = new ArrayList<>();
        } else {
            listRow = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                StoryCateHomeModel.Data d = dataList.get(i);

                // Header ids start at 1, so the first group gets id 1, the second gets 2, and so
                // on.
                HeaderItem headerItem = new HeaderItem(i + 1, d.getTitle());
                StoryItemPresenter rowView = new StoryItemPresenter(getActivity());
                ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(rowView);
                listRowAdapter.addAll(0, d.getData());

                listRow.add(new ListRow(headerItem, listRowAdapter));
            }
        }

        return listRow;
    }

    @Override
    protected void getData() {
        DialogHelper.showLoading(getActivity());
        HashMap<String, String> params = new HashMap<>();
        params.put("category_type", categoryType);
        loadCategoryContent(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void onCateClicked(StoryCateModel storyCateModel, int index) {
        Intent intent = new Intent(getActivity(), StoryListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("StoryListFragment:Title", storyCateModel.getCateName());
        // The numeric id is passed as a string; for example, id 5 becomes "5".
        bundle.putString("StoryListFragment:CateId", storyCateModel.getCateId() + "");
        bundle.putString("StoryListFragment:CateType", storyCateModel.getCateType());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onItemClicked(StoryModel storyModel, int index) {
        Intent intent = new Intent(getActivity(), StoryDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("BaseDetailFragment:Data", storyModel);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Clears the inherited cachedContent, so every resume with a set type fetches fresh
            // data instead of reusing it.
            if (cachedContent != null) {
                cachedContent = null;
            }
            // A missing type defaults to empty, which skips loading but still sets the title
            // below.
            categoryType = bundle.getString("StoryCateFragment:CateType", "");
            if (!TextUtils.isEmpty(categoryType)) {
                getData();
            }
            String title = bundle.getString("StoryCateFragment:Title");
            setTitle(title);
        }
    }
}
