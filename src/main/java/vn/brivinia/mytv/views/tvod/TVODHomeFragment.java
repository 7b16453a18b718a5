/*
 * Shows a grid of channels that offer TV on demand. On resume, if nothing is loaded yet, it
 * fetches the channel list through ApiClient behind a loading dialog and keeps the response in
 * channels. Only channels whose tvod field parses to a positive integer are shown. Clicking a
 * channel opens TVODScheduleActivity with the channel model as an extra, but only when
 * ChannelHelper allows a link for it. The screen title comes from the arguments set by
 * newInstance.
 */
package vn.brivinia.mytv.views.tvod;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiError;
import unnamed.ApiResponse;
import unnamed.ChannelHelper;
import unnamed.ChannelPresenter;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.LogUtil;
import androidx.leanback.widget.Presenter;

import vn.brivinia.mytv.model.ChannelModel;
import vn.brivinia.mytv.views.base.BaseGridFragment;

public class TVODHomeFragment extends BaseGridFragment<ChannelModel> {
    /**
     * Full, unfiltered response list. Empty means "not loaded yet", so any resume while it is
     * empty triggers a new fetch, including after a null-data response.
     */
    private List<ChannelModel> channels = new ArrayList<>();

    /**
     * Keeps a channel only when its trimmed tvod text parses to a number above zero. For example,
     * " 5 " is kept, "0" and "-2" are dropped, empty or null is skipped before parsing, and "abc"
     * throws NumberFormatException, which is logged and the channel skipped.
     */
    private List<ChannelModel> getTvodChannels() {
        List<ChannelModel> tvodChannels = new ArrayList<>();
        for (ChannelModel channel : channels) {
            if (!TextUtils.isEmpty(channel.getTvod())) {
                try {
                    int tvod = Integer.parseInt(channel.getTvod().trim());
                    if (tvod > 0) {
                        tvodChannels.add(channel);
                    }
                } catch (Exception e) {
                    LogUtil.e(e.getMessage());
                }
            }
        }

        return tvodChannels;
    }

    @Override
    protected Presenter getPresenter() {
        return new ChannelPresenter(getActivity(), true, true);
    }

    public static TVODHomeFragment newInstance(String title) {
        TVODHomeFragment fragment = new TVODHomeFragment();
        Bundle arguments = new Bundle();
        // onActivityCreated reads the title back under this same key, so the two strings must stay
        // equal.
        arguments.putString("MainFragment:Title", title);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    protected int getZoomFactor() {
        return 2;
    }

    @Override
    protected int getColumns() {
        return 4;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // setTitle receives null if the key is absent from the bundle.
            setTitle(bundle.getString("MainFragment:Title"));
        }
    }

    @Override
    protected void onItemClicked(ChannelModel model, int position) {
    // Nothing happens on click unless ChannelHelper.canGetLink approves the channel.
    if (ChannelHelper.canGetLink(getActivity(), model)) {
            Intent intent = new Intent(getActivity(), TVODScheduleActivity.class);
            Bundle bundle = new Bundle();
            // The model is passed as a Serializable extra under this key, so ChannelModel must
            // stay serializable.
            bundle.putSerializable("TVODScheduleFragment:ChannelModel", model);
            intent.putExtras(bundle);

            startActivity(intent);
        }
    }

    @Override
    protected void registerEvent() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void unRegisterEvent() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The guard stops the fetch from repeating on every resume once channels holds data.
        if (channels.isEmpty()) {
            DialogHelper.showLoading(getActivity());

            ApiClient.getTvodList(new HashMap<>(), new ApiCallback<
                    ApiResponse<List<ChannelModel>>>() {
                @Override
                public void onFailure(ApiError throwable) {
                    TVODHomeFragment.this.onErrorProcess(throwable);
                }

                @Override
                public void onSuccess(ApiResponse<List<ChannelModel>> response) {
                    DialogHelper.dismissLoading();
                    TVODHomeFragment.this.setGetDataSuccess();

                    // A result of 0 is treated as success; any other value shows the server
                    // message instead.
                    if (response.getResult() == 0) {
                        // Clearing before addAll keeps a second successful response from
                        // duplicating channels.
                        TVODHomeFragment.this.channels.clear();

                        if (response.getData() == null) {
                            DialogHelper.showDataEmpty(TVODHomeFragment.this.getActivity(), true);
                        } else {
                            TVODHomeFragment.this.channels.addAll(response.getData());
                            // The grid gets only the filtered TVOD channels, while channels keeps
                            // the whole response.
                            TVODHomeFragment.this.setData(TVODHomeFragment.this.getTvodChannels());
                        }
                    } else {
                        DialogHelper.showMessageStyleLeanbackSimple(TVODHomeFragment.this.getActivity(), response.getMessage(), true);
                    }
                }
            });
        }
    }

    @Override
    protected void getData() {
    }
}
