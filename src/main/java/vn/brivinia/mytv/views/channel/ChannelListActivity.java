/*
 * Shows the channels of one category in a ChannelListFragment and plays channels announced over
 * EventBus. onCreate builds the fragment from the CateName, CateId and CateLogo extras. The
 * activity listens for PlayChannelEvent only between onResume and onPause.
 */
package vn.brivinia.mytv.views.channel;

import android.content.Intent;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.PlayChannelEvent;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.base.BaseActivity;

/**
 * Danh sách kênh truyền hình
 */

public class ChannelListActivity extends BaseActivity {

    @Override
    protected boolean isEnablePressToPlayInMytvNet() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Enable press to play in mytvNet
        enablePressToPlayChannel();

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();

            // Without extras, no fragment is added. The fragment is created only while the frame
            // is still empty, so a recreated activity keeps the fragment it already had.
            if (bundle == null) return;

            if (getFragmentManager().findFragmentById(R.id.channels_list_frame) == null)
                getFragmentManager().beginTransaction().replace(
                        R.id.channels_list_frame,
                        ChannelListFragment.newInstance(
                                bundle.getString("ChannelListFragment:CateName"),
                                bundle.getString("ChannelListFragment:CateId"),
                                bundle.getString("ChannelListFragment:CateLogo"))
                ).commit();
        }
    }

    /**
     * Runs only while registered, between onResume and onPause, and passes the event's channel to
     * playChannel.
     */
    @Subscribe
    public void onEventPlayChannel(PlayChannelEvent playChannelEvent) {
        playChannel(playChannelEvent.getChannelModel());
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }
}
