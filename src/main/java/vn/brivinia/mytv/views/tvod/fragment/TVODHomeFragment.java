/*
 * Shows channels in a four-column grid and, when ChannelPlayer.canPlay allows a clicked channel,
 * opens the schedule screen for it. onResume requests channels through ChannelApi while the list
 * is empty, and the result goes to a ChannelsCallback bound to this fragment. Static helpers let
 * other classes read the channel list, the tvod-filtered list and the adapter, replace the adapter
 * and append grid items. EventBus registration follows the page lifecycle hooks.
 */
package vn.brivinia.mytv.views.tvod.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.leanback.widget.Presenter;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ChannelPlayer;
import org.greenrobot.eventbus.EventBus;
import unnamed.DialogUtils;
import unnamed.Logger;
import unnamed.ChannelsCallback;
import unnamed.ChannelApi;
import unnamed.ChannelAdapter;
import unnamed.TvodItemPresenter;

import vn.brivinia.mytv.model.ChannelModel;
import vn.brivinia.mytv.views.base.BaseGridFragment;
import vn.brivinia.mytv.views.tvod.activity.TVODScheduleActivity;

public class TVODHomeFragment extends BaseGridFragment<ChannelModel> {
    /**
     * onResume starts a load whenever this list is empty.
     */
    public List<ChannelModel> channels;
    public ChannelAdapter channelAdapter;
    /**
     * Created on the first click and reused afterwards.
     */
    public ChannelPlayer accessChecker = null;

    // Static access helpers
    public static void accessRefreshView(TVODHomeFragment fragment) {
        fragment.bindAdapter();
    }

    public static List accessChannels(TVODHomeFragment fragment) {
        return fragment.channels;
    }

    public static List accessTvodChannels(TVODHomeFragment fragment) {
        return fragment.getTvodChannels();
    }

    public static ChannelAdapter accessChannelAdapter(TVODHomeFragment fragment) {
        return fragment.channelAdapter;
    }

    @Override
    public Presenter createItemPresenter() {
        return new TvodItemPresenter(getActivity(), 4);
    }

    public TVODHomeFragment() {
        channels = new ArrayList<>();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The title comes from the argument set by newInstance; with no arguments, no title is
            // set.
            setTitle(args.getString("MainFragment:Title"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (channels.isEmpty()) loadChannels();
    }



    @Override
    public void onPageSuspend() {
        // Register and unregister must alternate, because EventBus rejects registering a
        // subscriber that is already registered.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPageResume() {
        EventBus.getDefault().register(this);
    }


    public static TVODHomeFragment newInstance(String title) {
        TVODHomeFragment tmp = new TVODHomeFragment();

        Bundle args = new Bundle();
        args.putString("MainFragment:Title", title);
        tmp.setArguments(args);
        return tmp;
    }

    /**
     * Keeps channels whose trimmed tvod text parses to an integer above zero: " 3 " is kept and
     * "0" dropped, while "abc" is logged and skipped without stopping the loop. Null or empty
     * values are skipped before parsing.
     */
    public final List<ChannelModel> getTvodChannels() {
        List<ChannelModel> channelModelList = new ArrayList<>();
        for (ChannelModel channel : channels) {
            if (!TextUtils.isEmpty(channel.getTvod())) {
                try {
                    int tvod = Integer.parseInt(channel.getTvod().trim());
                    if (tvod > 0)
                        channelModelList.add(channel);
                } catch (Exception e) {
                    Logger.error(e.getMessage());
                }
            }
        }
        return channelModelList;
    }

    public void loadChannels() {
        DialogUtils.showLoading(getActivity());
        HashMap<String, String> params = new HashMap<>();
        // The request carries an empty parameter map.
        ChannelApi.getChannels(params, new ChannelsCallback(this));
    }

    public static void accessSetItems(TVODHomeFragment fragment, List list) {
        fragment.appendItems(list);
    }

    public static ChannelAdapter accessSetChannelAdapter(TVODHomeFragment fragment, ChannelAdapter adapter) {
        fragment.channelAdapter = adapter;
        return adapter;
    }

    @Override
    public int getColumnCount() {
        return 4;
    }

    @Override
    public int getZoomLevel() {
        return 2;
    }

    @Override
    public void onItemClick(ChannelModel item, int pos) {
        if (accessChecker == null) accessChecker = new ChannelPlayer(getActivity());
        // A channel refused by canPlay opens nothing.
        if (!accessChecker.canPlay(item)) {
            return;
        }
        Intent prevActivity = new Intent(getActivity(), TVODScheduleActivity.class);
        Bundle data = new Bundle();
        // The whole ChannelModel is passed as a Serializable extra under this key, and the
        // schedule screen's own extras as the current home (TvodHomeFragment) puts them.
        data.putSerializable("TVODScheduleFragment:ChannelModel", item);
        data.putString("channel_id", item.getChannelId());
        data.putString("mf_code", item.getMfCode());
        data.putString("tvod", item.getTvod());
        data.putString("title", item.getChannelName());
        // Every extra here is a string, so the numeric product plugin id goes through
        // String.valueOf, and contentTypeId is fixed at "18".
        data.putString("productPluginId", String.valueOf(item.getProductPluginId()));
        data.putString("contentTypeId", "18");
        prevActivity.putExtras(data);
        startActivity(prevActivity);
    }

}
