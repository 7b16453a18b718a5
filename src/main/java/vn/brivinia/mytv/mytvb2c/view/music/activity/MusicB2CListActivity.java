/*
 * Opens a music list. The "title" extra goes to the fragment and "cate_id" goes to the presenter,
 * neither one defaulted. The activity is registered on the default EventBus only while resumed,
 * and it passes each PlayChannelEvent's channel to sendEvent.
 */
package vn.brivinia.mytv.mytvb2c.view.music.activity;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import unnamed.MusicListPresenter;
import unnamed.PlayChannelEvent;
import org.greenrobot.eventbus.Subscribe;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.music.fragment.MusicB2CListFragment;

public final class MusicB2CListActivity extends BaseB2CActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        String cate_id = getIntent().getStringExtra("cate_id");
        // Unlike the home screens, this does not substitute an empty string, so an absent title
        // reaches the fragment as null.
        MusicB2CListFragment fragment = MusicB2CListFragment.Companion.newInstance(title);
        showFragment(fragment);
        new MusicListPresenter(fragment, cate_id);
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
