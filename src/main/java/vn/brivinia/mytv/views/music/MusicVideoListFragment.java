/*
 * Shows the music videos of one category as a four-column grid that pages on demand. newInstance
 * stores the title and category id as arguments. onActivityCreated reads them back and requests
 * the first page if the grid is empty. Each successful page is handed to the base grid fragment
 * through setData, and clicks go to the shared video click handler.
 */
package vn.brivinia.mytv.views.music;

import android.os.Bundle;

import java.util.HashMap;
import java.util.List;

import androidx.leanback.widget.Presenter;
import org.greenrobot.eventbus.EventBus;
import unnamed.ApiCallback;
import unnamed.ApiResult;
import unnamed.MusicApi;
import unnamed.ApiError;
import unnamed.MusicVideoCardPresenter;
import unnamed.DialogUtils;
import unnamed.MusicVideoClickHandler;

import vn.brivinia.mytv.model.MusicVideoModel;
import vn.brivinia.mytv.views.base.BaseGridFragment;

/**
 * Music Video List for Music Video Categories
 */
public class MusicVideoListFragment extends BaseGridFragment<MusicVideoModel> {
    /**
     * Category id
     */
    private String categoryId;

    /**
     * Create new instance of this fragment
     *
     * @param title the title of fragment
     * @param id    category id
     * @return {@link MusicVideoListFragment}
     */
    public static MusicVideoListFragment newInstance(String title, String id) {
        // onActivityCreated reads both argument keys back, so each key must match its reader
        // exactly.
        MusicVideoListFragment fragment = new MusicVideoListFragment();

        Bundle args = new Bundle();
        args.putString("MusicVideoListFragment:Title", title);
        args.putString("MusicVideoListFragment:Id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean enableLoadMore() {
        // Load-more is always on, so the base grid may request further pages through getData.
        return true;
    }

    @Override
    protected int getColumns() {
        // The grid lays out four cards per row.
        return 4;
    }

    @Override
    protected void getData(int currentPage) {
        // On success the loading dialog is dismissed in the callback. On failure that is left to
        // onErrorProcess.
        DialogUtils.showLoading(getActivity());

        HashMap<String, String> params = new HashMap<>();
        params.put("page", "" + currentPage);
        params.put("num", "16");
        // categoryId must already be set by onActivityCreated; before that it is null.
        params.put("category_id", categoryId);

        MusicApi.getMusicVideoList(params, new ApiCallback<ApiResult<List<MusicVideoModel>>>() {
            @Override
            public void onSuccess(ApiResult<List<MusicVideoModel>> apiResult) {
                DialogUtils.dismissLoading();
                // Success is recorded whenever a response arrives, even if its result code reports
                // an error.
                setGetDataSuccess();
                if (apiResult.getResult() == 0) {
                    List<MusicVideoModel> list = apiResult.getData();
                    // The page is passed to the base grid fragment, which decides how it joins the
                    // items already shown.
                    setData(list);
                } else {
                    DialogUtils.showMessageStyleLeanbackSimple(getActivity(), apiResult.getMessage(), true);
                }
            }

            @Override
            public void onFailure(ApiError throwable) {
                // Failure handling is left to the base class's onErrorProcess.
                onErrorProcess(throwable);
            }
        });
    }

    @Override
    protected Presenter getPresenter() {
        return new MusicVideoCardPresenter(getActivity());
    }

    @Override
    protected int getZoomFactor() {
        // This zoom factor is passed to the base grid fragment as it is.
        return 2;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            setTitle(bundle.getString("MusicVideoListFragment:Title"));
            categoryId = bundle.getString("MusicVideoListFragment:Id");
            // The first page is requested only when the grid is empty, so returning to a grid that
            // already has items does not reload it. With no arguments, no data is requested at
            // all.
            if (gridAdapter == null || gridAdapter.size() == 0) getData(getCurrentPage());
        }
    }

    @Override
    protected void onItemClicked(MusicVideoModel item, int currentSelectCate) {
        super.onItemClicked(item, currentSelectCate);
        // Video clicks use the same handler as the other music screens.
        MusicVideoClickHandler.onItemClicked(getActivity(), item);
    }

    @Override
    protected void registerEvent() {
        // This subscription is released in unRegisterEvent.
        EventBus.getDefault().register(MusicVideoListFragment.this);
    }

    @Override
    protected boolean requestNoSpacing() {
        // Returning false leaves the base grid's spacing in place.
        return false;
    }

    @Override
    protected void unRegisterEvent() {
        EventBus.getDefault().unregister(this);
    }

}
