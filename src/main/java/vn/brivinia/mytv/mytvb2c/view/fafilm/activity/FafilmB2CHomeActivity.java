/*
 * Hosts the Fafilm home screen: onCreate shows a fragment created with no arguments and passes it
 * to a new presenter as that presenter's view. While resumed, the activity forwards each
 * PlayChannelEvent payload to sendEvent.
 */
package vn.brivinia.mytv.mytvb2c.view.fafilm.activity;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.FafilmB2CHomeContract;
import unnamed.FafilmB2CHomePresenter;
import unnamed.PlayChannelEvent;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.fafilm.fragment.FafilmB2CHomeFragment;

public final class FafilmB2CHomeActivity extends BaseB2CActivity {
    @Override
    public void  onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FafilmB2CHomeFragment fragment = FafilmB2CHomeFragment.Companion.newInstance();
        showFragment(fragment);
        new FafilmB2CHomePresenter((FafilmB2CHomeContract.View) fragment);
    }

    /**
     * Uses the default posting thread mode, so sendEvent runs on the thread that posted the event.
     */
    @Subscribe
    public final void onEventPlayChannel(PlayChannelEvent e) {
        sendEvent(e.getPayload());
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }
}
