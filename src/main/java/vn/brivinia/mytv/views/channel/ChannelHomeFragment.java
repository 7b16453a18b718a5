/*
 * Builds the channel home screen: one category strip plus one row of channels per home section,
 * fetched again on every resume. getData clears earlier state and calls
 * ChannelService.getChannelHome. On a zero result code it stores the sections, runs buildRows and
 * calls showData. createCateAdapter and createRowsItem then hand out the categories and rows that
 * buildRows filled. Clicking a category opens ChannelListActivity for it, and clicking a channel
 * fetches its stream URL before handing it to PlaybackHelper.
 */
package vn.brivinia.mytv.views.channel;

import android.content.Intent;
import android.os.Bundle;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ApiCallback;
import unnamed.ApiFailure;
import unnamed.ApiResponse;
import org.greenrobot.eventbus.EventBus;
import unnamed.ChannelCatePresenter;
import unnamed.ChannelPresenter;
import unnamed.ChannelService;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import unnamed.DialogHelper;
import com.google.gson.reflect.TypeToken;
import androidx.leanback.widget.ArrayObjectAdapter;
import com.google.gson.Gson;
import unnamed.PlaybackHelper;
import androidx.leanback.widget.HeaderItem;

import vn.brivinia.mytv.model.ChannelCateModel;
import vn.brivinia.mytv.model.ChannelHomeModel;
import vn.brivinia.mytv.model.ChannelModel;
import vn.brivinia.mytv.views.base.BaseRowsFragment;

public class ChannelHomeFragment extends BaseRowsFragment<ChannelCateModel, ChannelModel> {

    /**
     * Holds the channel most recently clicked; the URL callback reads it when starting playback.
     */
    private ChannelModel currentChannel;

    /**
     * Filled by a successful getData reply. buildRows derives channelCateModels and rows from it,
     * and getData clears all three before reloading.
     */
    private List<ChannelHomeModel> channelHomeModels = new ArrayList<>();
    private List<ChannelCateModel> channelCateModels = new ArrayList<>();
    private List<ListRow> rows = new ArrayList<>();

    /**
     * Replaces rowsAdapter with an empty ListRowPresenter adapter and walks the sections in order.
     * Each section's data is written to JSON and parsed back with a TypeToken, so it becomes a
     * typed list. A section of type "category" becomes channelCateModels and yields no row; a
     * later category section replaces an earlier one. Every other section becomes a ListRow
     * appended to rows.
     */
    private void buildRows() {
        rowsAdapter = new ArrayObjectAdapter(new ListRowPresenter());
        Gson gson = new Gson();
        for (int i = 0; i < channelHomeModels.size(); i++) {
            String json = gson.toJson(channelHomeModels.get(i).getData(), ArrayList.class);
            if (channelHomeModels.get(i).getType().equals("category")) {
                Type type = new TypeToken<List<ChannelCateModel>>() {
                }.getType();
                channelCateModels = gson.fromJson(json, type);
                continue;
            }
            // Header ids are the section index plus one, so they keep gaps where category sections
            // were skipped. For example, sections [category, channels, channels] give header ids 2
            // and 3.
            HeaderItem headerItem = new HeaderItem(i + 1, channelHomeModels.get(i).getTitle());
            Type type = new TypeToken<List<ChannelModel>>() {
            }.getType();
            List<ChannelModel> models = gson.fromJson(json, type);

            ChannelPresenter channelPresenter = new ChannelPresenter(getActivity(), false, true);
            ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(channelPresenter);

            for (ChannelModel channelModel : models)
                listRowAdapter.add(channelModel);

            rows.add(new ListRow(headerItem, listRowAdapter));
        }
    }

    public static ChannelHomeFragment newInstance(String title) {
        ChannelHomeFragment presidentialDebatesFragment = new ChannelHomeFragment();

        Bundle args = new Bundle();
        args.putString("MainFragment:Title", title);

        presidentialDebatesFragment.setArguments(args);
        return presidentialDebatesFragment;
    }

    @Override
    protected ArrayObjectAdapter createCateAdapter() {
        ChannelCatePresenter channelCatePresenter = new ChannelCatePresenter(getActivity());
        ArrayObjectAdapter cateAdapter = new ArrayObjectAdapter(channelCatePresenter);

        // Stays empty until buildRows has met a category section.
        for (ChannelCateModel channelCateModel : channelCateModels)
            cateAdapter.add(channelCateModel);

        return cateAdapter;
    }

    @Override
    protected List<ListRow> createRowsItem() {
        return rows;
    }

    @Override
    protected void getData() {
        // Earlier results are cleared only when rowsAdapter exists and is non-empty. rowsAdapter
        // is then set to null until buildRows makes a new one.
        if (rowsAdapter != null && rowsAdapter.size() != 0) {
            channelHomeModels.clear();
            channelCateModels.clear();
            rows.clear();
            clearData();
            rowsAdapter = null;
        }

        DialogHelper.showLoading(getActivity());
        ChannelService.getChannelHome(new ApiCallback<ApiResponse<List<ChannelHomeModel>>>() {
            @Override
            public void onFailure(ApiFailure apiProcessUtil) {
                onErrorProcess(apiProcessUtil);
            }

            @Override
            public void onSuccess(ApiResponse<List<ChannelHomeModel>> data) {
                // setGetDataSuccess runs for any reply that arrives, before the result code is
                // checked. A non-zero code marks loadFailed and shows the server message.
                setGetDataSuccess();
                if (data.getResult() == 0) {
                    // The reply list replaces channelHomeModels rather than filling it.
                    channelHomeModels = data.getData();
                    buildRows();
                    showData();
                } else {
                    loadFailed = true;
                    DialogHelper.showMessageStyleLeanbackSimple(getActivity(), data.getMessage(), true);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();

        if (bundle != null)
            setTitle(bundle.getString("MainFragment:Title"));
    }

    @Override
    protected void onCateClicked(ChannelCateModel item, int position) {
        super.onCateClicked(item, position);

        Intent intent = new Intent(getActivity(), ChannelListActivity.class);
        Bundle bundle = new Bundle();

        bundle.putString("ChannelListFragment:CateId", item.getId());
        // The name passed on combines this screen's title with the category name through
        // buildTitle.
        bundle.putString("ChannelListFragment:CateName", buildTitle(getTitle(), item.getName()));
        bundle.putString("ChannelListFragment:CateLogo", item.getLogoMiddle());
        bundle.putString("ChannelListFragment:CateLogoLarge", item.getLogoLarge());

        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onItemClicked(ChannelModel item, int position) {
        super.onItemClicked(item, position);

        currentChannel = item;
        // Nothing happens when PlaybackHelper.canGetLink refuses the channel. Otherwise a
        // transparent loading dialog covers the URL request.
        if (PlaybackHelper.canGetLink(getActivity(), currentChannel)) {
            DialogHelper.showLoadingTransparent(getActivity());

            HashMap<String, String> headerParam = new HashMap<>();
            headerParam.put("channel_id", currentChannel.getChannelId());
            headerParam.put("mf_code", currentChannel.getMfCode());
            // The cast drops any fraction of getHd before the value is sent as text.
            headerParam.put("hd", (int) currentChannel.getHd() + "");
            ChannelService.getChannelUrl(headerParam, new ApiCallback<ApiResponse<ChannelModel>>() {
                @Override
                public void onFailure(ApiFailure apiProcessUtil) {
                    DialogHelper.dismissLoading();
                    showError(apiProcessUtil);
                }

                @Override
                public void onSuccess(ApiResponse<ChannelModel> data) {
                    DialogHelper.dismissLoading();
                    if (data.getResult() == 0) {
                        ChannelModel channelModel = data.getData();

                        // Playback uses the clicked channel together with the URL, thumbnail and
                        // encryption data from the reply.
                        PlaybackHelper.playChannel(getActivity(), currentChannel, channelModel.getUrl(), channelModel.getThumbnailUrl(), channelModel.getEncryptUrlModel());
                    } else {
                        loadFailed = true;
                        DialogHelper.showMessageStyleLeanbackSimple(getActivity(), data.getMessage(), false);
                    }

                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads the whole home screen each time the fragment resumes.
        getData();
    }

    @Override
    protected void registerEvent() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void unRegisterEvent() {
        EventBus.getDefault().unregister(this);
    }
}
