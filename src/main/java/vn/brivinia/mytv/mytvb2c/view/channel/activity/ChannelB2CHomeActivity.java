/*
 * Hosts the channel home fragment, titled from the "title" intent extra or an empty string when
 * that extra is missing. It also creates a ChannelB2CHomePresenter with that fragment as its view.
 * While the activity is resumed it is registered on the default EventBus, and it hands each
 * PlayChannelEvent's channel to sendEvent.
 */
package vn.brivinia.mytv.mytvb2c.view.channel.activity;

import android.app.Fragment;
import android.os.Bundle;

import unnamed.ChannelB2CHomeContract;
import unnamed.ChannelB2CHomePresenter;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PlayChannelEvent;
import org.greenrobot.eventbus.Subscribe;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.channel.fragment.ChannelB2CHomeFragment;

public final class ChannelB2CHomeActivity extends BaseB2CActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String title = getIntent().getStringExtra("title");
        Fragment fragment = ChannelB2CHomeFragment.Companion.newInstance(title != null ? title : "");

        showFragment(fragment);
        // The fragment must implement ChannelB2CHomeContract.View, or this cast throws a
        // ClassCastException.
        new ChannelB2CHomePresenter((ChannelB2CHomeContract.View) fragment);
    }

    @Subscribe
    public final void onEventPlayChannel(PlayChannelEvent e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        sendEvent(e.getChannel());
    }

    @Override
    public void onPause() {
        // Unregistering here pairs with registering in onResume, so no events arrive while the
        // activity is paused. EventBus also rejects registering the same subscriber twice.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }
}
