/*
 * Hosts a Fafilm category screen: onCreate builds the fragment from the "title" extra, shows it,
 * and hands it to a new presenter as its view, keeping no reference to that presenter.
 * PlayChannelEvent posts reach onEventPlayChannel only while the activity is resumed, and their
 * payload goes to sendEvent.
 */
package vn.brivinia.mytv.mytvb2c.view.fafilm.activity;

import android.os.Bundle;

import unnamed.FafilmB2CCatePresenter;
import org.greenrobot.eventbus.EventBus;
import unnamed.FafilmB2CCateContract;
import org.greenrobot.eventbus.Subscribe;
import unnamed.PlayChannelEvent;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.fafilm.fragment.FafilmB2CCateFragment;

public final class FafilmB2CCateActivity extends BaseB2CActivity {
    @Override
    public void  onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FafilmB2CCateFragment fragment = FafilmB2CCateFragment.Companion.newInstance(getIntent().getStringExtra("title"));
        showFragment(fragment);
        new FafilmB2CCatePresenter((FafilmB2CCateContract.View) fragment);
    }

    @Subscribe
    public final void onEventPlayChannel(PlayChannelEvent e) {
        sendEvent(e.getPayload());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause; EventBus throws when an already registered
        // subscriber registers again, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }
}
