/*
 * Runs a paged keyword search over music videos and shows the results as a single row of cards. It
 * follows the same flow as the movie search, but always sends category 0 and type 3. Each response
 * replaces the videos list and sets hasMore. createRowAdapter turns the videos into cards, and the
 * base search fragment uses canLoadMore to decide about further pages.
 */
package vn.brivinia.mytv.views.music;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRow;
import org.greenrobot.eventbus.EventBus;
import unnamed.ResultCallback;
import unnamed.Logger;
import unnamed.ApiResult;
import unnamed.MusicApi;
import unnamed.ApiError;
import unnamed.MusicVideoCardPresenter;
import unnamed.DialogUtils;
import unnamed.MusicVideoClickHandler;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.model.MusicVideoModel;
import vn.brivinia.mytv.views.base.BaseSearchFragment;

/**
 * Provide views for search music video
 */
public class MusicSearchFragment extends BaseSearchFragment<MusicVideoModel> {
    /**
     * Is there any more result?
     */
    private boolean hasMore = false;

    /**
     * Current search result
     */
    private List<MusicVideoModel> videos = new ArrayList<>();

    /**
     * Create new instance of this fragment
     */
    public static MusicSearchFragment newInstance() {
        // The fragment takes no arguments, since every search parameter is fixed or comes from the
        // query.
        return new MusicSearchFragment();
    }

    @Override
    protected boolean canLoadMore() {
        // This reflects the last assignment of hasMore, made either by searchText or by a response
        // callback.
        return hasMore;
    }

    @Override
    protected ArrayObjectAdapter createRowAdapter() {
        // The first page fills this new adapter. Later pages are appended to the adapter of the
        // existing row, and in that case the returned adapter stays empty.
        ArrayObjectAdapter rowAdapter = new ArrayObjectAdapter(new MusicVideoCardPresenter(getActivity()));
        if (adapter.size() == 0) {
            for (MusicVideoModel video : videos) {
                rowAdapter.add(video);
            }
        } else {
            ListRow row = (ListRow) adapter.get(0);
            ArrayObjectAdapter tmpAdapter = (ArrayObjectAdapter) row.getAdapter();
            int oldSizeData = tmpAdapter.size();
            for (MusicVideoModel video : videos) {
                tmpAdapter.add(video);
            }
            // Only the newly appended range is reported. For example, 16 cards shown plus 5 new
            // ones gives notifyArrayItemRangeChanged(16, 5).
            tmpAdapter.notifyArrayItemRangeChanged(oldSizeData, tmpAdapter.size() - oldSizeData);
        }
        return rowAdapter;
    }

    @Override
    protected void onItemClicked(MusicVideoModel item) {
        super.onItemClicked(item);
        // Clicks go to the same shared video handler used by the music home and category list
        // screens.
        MusicVideoClickHandler.onItemClicked(getActivity(), item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setSearchHint(R.string.music_search_hint);
    }

    @Override
    protected void registerEvent() {
        // This subscription is released in unRegisterEvent.
        EventBus.getDefault().register(MusicSearchFragment.this);
    }

    @Override
    protected void searchText(String query, int currentPage) {
        // The base search logic runs before this request is issued.
        super.searchText(query, currentPage);
        HashMap<String, String> params = new HashMap<>();
        // The category and type are fixed, so every search covers all music videos.
        params.put("category_id", "0");
        params.put("keyword", query);
        params.put("page", "" + currentPage);
        // The page size of 16 is tied to the 16 + 1 check below.
        params.put("num", "16");
        params.put("type_id", "3");

        DialogUtils.showLoading(getActivity());
        MusicApi.doSearch(params, new ResultCallback<ApiResult<List<MusicVideoModel>>>() {
            @Override
            public void onSuccess(ApiResult<List<MusicVideoModel>> apiResult) {
                DialogUtils.dismissLoading();
                if (apiResult.getResult() == 0) {
                    List<MusicVideoModel> page = apiResult.getData();
                    Logger.d("Search", "" + page.size());
                    // Exactly 17 items means another page exists, and the extra item is dropped.
                    // For example, 17 items leaves 16 shown with hasMore true.
                    if (page.size() == Integer.parseInt("16") + 1) {
                        hasMore = true;
                        page.remove(page.size() - 1);
                    } else {
                        hasMore = false;
                    }
                    videos.clear();
                    videos.addAll(page);
                    if (videos.size() == 0) {
                        // Unlike the movie search, the empty-result dialog here is shown with
                        // true.
                        DialogUtils.showDataEmpty(getActivity(), true);
                    } else {
                        showData();

                    }
                } else if (apiResult.getResult() == 30401) {
                    // Result code 30401 passes false as the last argument. Every other nonzero
                    // code passes true.
                    DialogUtils.showMessageStyleLeanbackSimple(getActivity(), getString(R.string.warning), apiResult.getMessage(), false);
                } else {
                    DialogUtils.showMessageStyleLeanbackSimple(getActivity(), getString(R.string.warning), apiResult.getMessage(), true);
                }
            }

            @Override
            public void onFailure(ApiError throwable) {
                DialogUtils.dismissLoading();
                // Errors go to the base class's showError handling.
                showError(throwable);
            }
        });
        // If onSuccess has already run by the time doSearch returns, this overwrites the hasMore
        // it set. If it runs later, its value is kept.
        hasMore = false;
    }

    @Override
    protected void unRegisterEvent() {
        EventBus.getDefault().unregister(this);
    }
}
