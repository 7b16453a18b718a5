/*
 * Shows the channels of one category in a four-column grid and starts playback when one is
 * clicked. The category id comes from the arguments in onActivityCreated. getData then posts
 * GetChannelListEvent, and the ChannelListEvent reply fills listChannels. filterChannels narrows
 * that list to the category before setData. A click asks ChannelService for the stream URL and
 * plays the result as radio or as a channel.
 */
package vn.brivinia.mytv.views.channel;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ApiCallback;
import unnamed.ApiFailure;
import unnamed.ApiResponse;
import org.greenrobot.eventbus.EventBus;
import unnamed.ChannelListEvent;
import unnamed.ChannelPresenter;
import unnamed.ChannelService;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.GetChannelListEvent;
import androidx.leanback.widget.Presenter;
import unnamed.PlaybackHelper;

import vn.brivinia.mytv.model.ChannelModel;
import vn.brivinia.mytv.views.base.BaseGridFragment;

public class ChannelListFragment extends BaseGridFragment<ChannelModel> {

    private ChannelModel currentChannel;
    private String cateId = "";
    private String cateName = "";
    private String cateLogo = "";
    /**
     * Holds the full list from the latest ChannelListEvent, before filtering. getData asks for it
     * again only while it is empty.
     */
    private List<ChannelModel> listChannels = new ArrayList<>();

    /**
     * Builds a new list rather than filtering in place, so listChannels keeps every channel for
     * later calls. Apart from category "0", a channel is kept when its getListId() contains
     * cateId.
     */
    private void filterChannels() {
        List<ChannelModel> tempList = new ArrayList<>();

        // category "0" shows all channels
        if (cateId.equals("0")) {
            tempList.addAll(listChannels);
        } else {
            for (ChannelModel channelModel : listChannels) {
                if (channelModel.getListId().contains(cateId))
                    tempList.add(channelModel);
            }
        }

        setData(tempList);
    }

    public static ChannelListFragment newInstance(String cateName, String cateId, String cateLogo) {
        ChannelListFragment fragment = new ChannelListFragment();

        Bundle args = new Bundle();
        args.putString("ChannelListFragment:CateName", cateName);
        args.putString("ChannelListFragment:CateId", cateId);
        args.putString("ChannelListFragment:CateLogo", cateLogo);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getColumns() {
        return 4;
    }

    @Override
    protected void getData() {
        // When run from onResume, cateId has already been read in onActivityCreated, so the
        // request names the category from the arguments.
        if (listChannels.isEmpty())
            EventBus.getDefault().post(new GetChannelListEvent(cateId));
    }

    @Override
    protected Presenter getPresenter() {
        return new ChannelPresenter(getActivity(), true, true);
    }

    @Override
    protected int getZoomFactor() {
        return 2;
    }

    @Override
    protected boolean isPaging() {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();

        if (bundle != null) {
            // Missing or null keys fall back to empty strings, so cateId is never null in
            // filterChannels.
            cateId = bundle.getString("ChannelListFragment:CateId", "");
            cateName = bundle.getString("ChannelListFragment:CateName", "");
            cateLogo = bundle.getString("ChannelListFragment:CateLogo", "");

            setTitle(cateName);
        }
    }

    @Subscribe
    public void onChannelListAvailable(ChannelListEvent channelListEvent) {
        // The list is stored even when empty, and an empty one leaves the grid as it was. The next
        // getData then asks again.
        listChannels = channelListEvent.getData();
        if (!listChannels.isEmpty()) {
            filterChannels();
        }
    }

    @Override
    protected void onItemClicked(ChannelModel item, int position) {
        super.onItemClicked(item, position);
        // Kept in a field. The callback plays the channel captured below, so a later click does not
        // change which channel is played.
        currentChannel = item;
        final ChannelModel clickedChannel = item;

        // A refused channel does nothing. Otherwise the URL is requested with the channel id, the
        // mf code and the hd value cast to a whole number.
        if (PlaybackHelper.canGetLink(getActivity(), currentChannel)) {
            DialogHelper.showLoadingTransparent(getActivity());

            HashMap<String, String> headerParam = new HashMap<>();
            headerParam.put("channel_id", currentChannel.getChannelId());
            headerParam.put("mf_code", currentChannel.getMfCode());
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
                    // Radio and TV both use the reply's URL. Only channel playback also receives
                    // the category id, thumbnail and encryption data.
                    if (data.getResult() == 0) {
                        ChannelModel channelModel = data.getData();
                        // category "11" is radio
                        if (clickedChannel.getCateId().equals("11"))
                            PlaybackHelper.playRadio(getActivity(), clickedChannel, channelModel.getUrl());
                        else
                            PlaybackHelper.playChannel(getActivity(), clickedChannel, cateId, channelModel.getUrl(), channelModel.getThumbnailUrl(), channelModel.getEncryptUrlModel());
                    } else
                        DialogHelper.showMessageStyleLeanbackSimple(getActivity(), data.getMessage(), false);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-runs getData on each resume; once a non-empty list has arrived, it posts nothing
        // more.
        getData();
    }

    @Override
    protected void registerEvent() {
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
