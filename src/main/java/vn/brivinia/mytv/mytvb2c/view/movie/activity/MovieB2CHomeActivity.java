/*
 * Opens the movie home screen. The "title" extra, or an empty string when it is absent, goes to
 * the fragment, and the fragment is then wrapped by a presenter. Between onResume and onPause the
 * activity is subscribed on the default EventBus and forwards each PlayChannelEvent's channel
 * through sendEvent.
 */
package vn.brivinia.mytv.mytvb2c.view.movie.activity;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import unnamed.MovieB2CHomePresenter;
import unnamed.PlayChannelEvent;
import org.greenrobot.eventbus.Subscribe;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.movie.fragment.MovieB2CHomeFragment;

public final class MovieB2CHomeActivity extends BaseB2CActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        MovieB2CHomeFragment fragment = MovieB2CHomeFragment.Companion.newInstance(title != null ? title : "");
        // The fragment goes into R.id.flFragment by a direct transaction instead of showFragment.
        // replace removes whatever that container already holds, and commit runs later, so the
        // presenter is created before the fragment is attached.
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.flFragment, fragment)
                .commit();
        new MovieB2CHomePresenter(fragment);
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
