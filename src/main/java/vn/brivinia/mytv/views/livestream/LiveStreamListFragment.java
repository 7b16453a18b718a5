/*
 * Shows live-stream items in a four-column grid, loading either the full list or the favorites
 * list page by page. onActivityCreated reads the title and list type from the arguments. Every
 * onResume clears any shown items and calls getData for the current page, which picks loadList or
 * loadFavList by type. Both loaders request 16 items per page and pass a successful result to
 * setData. Clicking an item opens LiveStreamDetailActivity with the item serialized under the
 * detail screen's key.
 */
package vn.brivinia.mytv.views.livestream;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.List;

import androidx.leanback.widget.Presenter;
import unnamed.ApiClient;
import org.greenrobot.eventbus.EventBus;
import unnamed.ApiCallback;
import unnamed.ApiResponse;
import unnamed.ApiFailure;
import unnamed.LiveStreamListPresenter;
import unnamed.DialogHelper;

import vn.brivinia.mytv.model.LiveStreamModel;
import vn.brivinia.mytv.views.base.BaseGridFragment;

public class LiveStreamListFragment extends BaseGridFragment<LiveStreamModel> {

    /**
     * Stays 1 (the full list) unless an argument overrides it; getData only loads something for 1
     * and 2.
     */
    private int listType = 1;

    /**
     * Asks for the given page with 16 items. A result of 0 goes to setData, any other result shows
     * the server message, and a request failure goes to the base class's showError.
     */
    private void loadList(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("num", "16");
        DialogHelper.showLoading(getActivity());
        ApiClient.getList(params, new ApiCallback<ApiResponse<List<LiveStreamModel>>>() {

            @Override
            public void onFailure(ApiFailure error) {
                showError(error);
            }

            @Override
            public void onSuccess(ApiResponse<List<LiveStreamModel>> response) {
                DialogHelper.dismissLoading();
                if (response.getResult() == 0) {
                    List<LiveStreamModel> list = response.getData();
                    setData(list);
                } else {
                    DialogHelper.showMessageStyleLeanbackSimple(getActivity(), response.getMessage(), true);
                }
            }
        });
    }

    /**
     * Works like loadList but calls ApiClient.getFavList.
     */
    private void loadFavList(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("num", "16");
        DialogHelper.showLoading(getActivity());
        ApiClient.getFavList(params, new ApiCallback<ApiResponse<List<LiveStreamModel>>>() {

            @Override
            public void onFailure(ApiFailure error) {
                showError(error);
            }

            @Override
            public void onSuccess(ApiResponse<List<LiveStreamModel>> response) {
                DialogHelper.dismissLoading();
                if (response.getResult() == 0) {
                    List<LiveStreamModel> list = response.getData();
                    setData(list);
                } else {
                    DialogHelper.showMessageStyleLeanbackSimple(getActivity(), response.getMessage(), true);
                }
            }
        });
    }

    public static LiveStreamListFragment newInstance(String title, int type) {
        Bundle args = new Bundle();
        args.putString("LiveStreamListFragment:Title", title);
        args.putInt("LiveStreamListFragment:Type", type);

        LiveStreamListFragment fragment = new LiveStreamListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getColumns() {
        // Four columns, so each 16-item page fills exactly four rows.
        return 4;
    }

    @Override
    protected void getData(int page) {
        // The base call runs before the type-specific request.
        super.getData(page);
        // Type 1 loads the channel list, type 2 the favorite list
        switch (listType) {
            case 1:
                loadList(page);
                break;
            case 2:
                loadFavList(page);
                break;
        }
    }

    @Override
    protected Presenter getPresenter() {
        return new LiveStreamListPresenter(getActivity());
    }

    @Override
    protected int getZoomFactor() {
        return 2;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle data = getArguments();
        if (data != null) {
            String title = data.getString("LiveStreamListFragment:Title", "");
            // onActivityCreated runs before onResume in the fragment lifecycle, so the getData
            // call from onResume already sees this type.
            listType = data.getInt("LiveStreamListFragment:Type", 1);
            setTitle(title);
        }
    }

    @Override
    protected void onItemClicked(LiveStreamModel item, int position) {
        super.onItemClicked(item, position);
        Intent intent = new Intent(getActivity(), LiveStreamDetailActivity.class);
        Bundle data = new Bundle();
        // This is the same key LiveStreamDetailFragment reads its item from.
        data.putSerializable("BaseDetailFragment:Data", item);
        intent.putExtras(data);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first makes the reload show only fresh data; for example, an item unfavored on
        // the detail screen is gone from the favorites list on return.
        if (items != null && items.size() != 0) {
            clearData();
        }
        getData(getCurrentPage());
    }

    @Override
    protected void registerEvent() {
        // The base class calls this method and unRegisterEvent; each registration with the default
        // bus needs the matching unregister to release this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    protected boolean requestNoSpacing() {
        return true;
    }

    @Override
    protected void unRegisterEvent() {
        EventBus.getDefault().unregister(this);
    }
}
