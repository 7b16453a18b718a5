package vn.brivinia.mytv.mytvb2c.view.movie.activity;

import android.os.Bundle;

import unnamed.ControllerRegistry;
import unnamed.MovieCatePresenter;
import unnamed.PlayChannelEvent;
import unnamed.Subscribe;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.movie.fragment.MovieB2CCateFragment;

/**
 * Hosts the category fragment built from the "title" and "type" extras; either is null when its
 * extra is absent.
 */
public final class MovieB2CCateActivity extends BaseB2CActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        String type = getIntent().getStringExtra("type");
        MovieB2CCateFragment fragment = MovieB2CCateFragment.companion.newInstance(title, type);
        showFragment(fragment);
        new MovieCatePresenter(fragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unregister in onPause, so play-channel events reach this activity only while
        // it is resumed.
        ControllerRegistry.getInstance().register(this);
    }

    @Override
    public void onPause() {
        ControllerRegistry.getInstance().unregister(this);
        super.onPause();
    }

    @Subscribe
    public final void onEventPlayChannel(PlayChannelEvent e) {
        sendEvent(e.getChannel());
    }
}
