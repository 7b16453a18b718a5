/*
 * Shows the MyPlus home fragment through showFragment, built from the "title" extra or an empty
 * string when it is absent. Unlike the movie and music home screens, it creates no presenter.
 * While resumed, the activity is registered on the default EventBus and passes each
 * PlayChannelEvent's channel to sendEvent.
 */
package vn.brivinia.mytv.mytvb2c.view.myplus.activity;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import unnamed.PlayChannelEvent;
import org.greenrobot.eventbus.Subscribe;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.myplus.fragment.MyPlusB2CHomeFragment;

public final class MyPlusB2CHomeActivity extends BaseB2CActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        showFragment(MyPlusB2CHomeFragment.COMPANION.newInstance(title != null ? title : ""));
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

    @Subscribe
    public final void onEventPlayChannel(PlayChannelEvent e) {
        sendEvent(e.getChannel());
    }
}
