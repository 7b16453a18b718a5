/*
 * Lists the available plugins as cards in one Leanback row and opens PluginHomeActivity for the
 * one clicked. Each onResume calls getData, which requests the list from PluginApi only while
 * plugins is still empty, so a loaded list is kept afterwards. showData then turns the cached list
 * into the adapter. A click converts the plugin's category id into the plugin type the plugin
 * screens use and passes it, along with the registration status, in the intent extras.
 */
package vn.brivinia.mytv.views.support.plugin;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResultCallback;
import unnamed.ApiError;
import unnamed.ApiResponse;
import androidx.leanback.widget.ArrayObjectAdapter;
import unnamed.DialogUtils;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.OnItemViewClickedListener;
import unnamed.PluginApi;
import unnamed.PluginCardPresenter;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.model.PluginCateModel;
import vn.brivinia.mytv.views.base.BaseRowsFragment;

public class SupportPluginHomeFragment extends BaseRowsFragment<PluginCateModel, PluginCateModel> implements OnItemViewClickedListener {

    /**
     * Cache of the loaded list. It is replaced wholesale by the server's data on success, and
     * whether it is empty decides if getData fetches.
     */
    private List<PluginCateModel> plugins = new ArrayList<>();

    public SupportPluginHomeFragment() {
    }

    public static SupportPluginHomeFragment newInstance() {
        Bundle bundle = new Bundle();
        SupportPluginHomeFragment fragment = new SupportPluginHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    protected void getData() {
        // If the server returns an empty list, the cache stays empty and the next resume requests
        // it again.
        if (plugins.isEmpty()) {
            DialogUtils.showLoading(getActivity());

            PluginApi.getListMyTVPlugin(new ResultCallback<ApiResponse<List<PluginCateModel>>>() {
                @Override
                public void onFailure(ApiError error) {
                    DialogUtils.dismissLoading();
                    DialogUtils.showMessageStyleLeanbackSimple(getActivity(), error.getMessage(), true);
                }

                @Override
                public void onSuccess(ApiResponse<List<PluginCateModel>> result) {
                    DialogUtils.dismissLoading();

                    resetRetryCount();

                    if (result.getResult() == 0) {
                        plugins = result.getData();
                        showData();
                        // The click listener is attached only after a successful load, so no card
                        // responds to clicks before data arrives.
                        setOnItemViewClickedListener(SupportPluginHomeFragment.this);
                    } else {
                        DialogUtils.showMessageStyleLeanbackSimple(getActivity(), result.getMessage(), true);
                    }
                }
            });
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(getString(R.string.text_plugin));
    }

    @Override
    public void onCategorySelected(PluginCateModel model, int position) {
        super.onCategorySelected(model, position);
    }

    @Override
    public void onItemClicked(Presenter.ViewHolder viewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {

        PluginCateModel plugin = (PluginCateModel) item;

        // map the category id to the plugin type used by the plugin screens
        int type = 0;
        try {
            // Category ids map to types as 1→1000, 3→1001, 5→22, 6→20 and 7→25; any other number
            // keeps type 0. These pairs match the cateId values that
            // PluginRegisterEnterCodeFragment derives back from types 20, 22 and 25.
            switch (Integer.parseInt(plugin.getId())) {
                case 1:
                    type = 1000;
                    break;
                case 3:
                    type = 1001;
                    break;
                case 5:
                    type = 22;
                    break;
                case 6:
                    type = 20;
                    break;
                case 7:
                    type = 25;
                    break;
            }
        } catch (Exception ex) {
            // a non-numeric id keeps type 0
        }

        Intent intent = new Intent(getActivity(), PluginHomeActivity.class);
        Bundle bundle = new Bundle();
        // Keys use the PluginHomeFragment: prefix, the same type key that
        // PluginRegisterEnterCodeFragment.newInstance writes and reads.
        bundle.putInt("PluginHomeFragment:Status", plugin.getRegister());
        bundle.putInt("PluginHomeFragment:Type", type);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onContentItemClick(PluginCateModel item, int position) {

    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    protected void registerEvent() {

    }

    protected void showData() {
        // The outer adapter holds a single ListRow, and the inner one presents each plugin as a
        // card in list order.
        ArrayObjectAdapter adapter = new ArrayObjectAdapter(new ListRowPresenter());

        ArrayObjectAdapter innerAdapter = new ArrayObjectAdapter(new PluginCardPresenter(getActivity()));

        for (int i = 0; i < plugins.size(); i++) {
            innerAdapter.add(plugins.get(i));
        }

        // Header id 0 belongs to the only row, so all plugins appear under this one title.
        HeaderItem headerItem = new HeaderItem(0L, getString(R.string.text_supported_list_title));
        adapter.add(new ListRow(headerItem, innerAdapter));

        setAdapter(adapter);
    }

    protected void unRegisterEvent() {

    }
}
