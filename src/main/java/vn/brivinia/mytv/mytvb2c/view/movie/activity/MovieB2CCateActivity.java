/*
 * Builds a category screen. onCreate reads the launch intent, shows the fragment through the base
 * class and then creates a presenter around it. While the activity is resumed, it is registered on
 * the default EventBus, so onEventPlayChannel receives each PlayChannelEvent and passes that
 * event's channel to the inherited sendEvent.
 */
package vn.brivinia.mytv.mytvb2c.view.movie.activity;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import unnamed.MovieB2CCatePresenter;
import unnamed.PlayChannelEvent;
import org.greenrobot.eventbus.Subscribe;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.movie.fragment.MovieB2CCateFragment;

/**
 * Hosts the category fragment built from the "title" and "type" extras; either is empty when its
 * extra is absent.
 */
public final class MovieB2CCateActivity extends BaseB2CActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        if (title == null) title = "";
        String type = getIntent().getStringExtra("type");
        if (type == null) type = "";
        MovieB2CCateFragment fragment = MovieB2CCateFragment.Companion.newInstance(title, type);
        showFragment(fragment);
        new MovieB2CCatePresenter(fragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering twice makes EventBus throw, so registration stays paired with the unregister
        // in onPause rather than moving to onCreate.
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
