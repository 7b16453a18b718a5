/*
 * Opens the music home screen. The "title" extra, or an empty string when it is absent, goes to
 * the fragment, which is then given a presenter. From onResume to onPause the activity is
 * subscribed on the default EventBus and forwards each PlayChannelEvent's channel through
 * sendEvent.
 */
package vn.brivinia.mytv.mytvb2c.view.music.activity;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import unnamed.MusicHomePresenter;
import unnamed.PlayChannelEvent;
import org.greenrobot.eventbus.Subscribe;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.music.fragment.MusicB2CHomeFragment;

public final class MusicB2CHomeActivity extends BaseB2CActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        MusicB2CHomeFragment fragment = MusicB2CHomeFragment.Companion.newInstance(title != null ? title : "");
        // The fragment bypasses showFragment and replaces whatever R.id.flFragment holds. Because
        // the commit is deferred, the presenter below is built before the fragment is attached.
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.flFragment, fragment)
                .commit();
        new MusicHomePresenter(fragment);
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
