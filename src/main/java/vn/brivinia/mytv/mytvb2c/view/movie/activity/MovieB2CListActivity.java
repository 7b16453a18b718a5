/*
 * Opens a movie list. Six intent extras are read: the title goes to the fragment and the other
 * five go to the presenter. None of them is defaulted, so any missing extra arrives as null. While
 * resumed, the activity listens on the default EventBus and forwards each PlayChannelEvent's
 * channel via sendEvent.
 */
package vn.brivinia.mytv.mytvb2c.view.movie.activity;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import unnamed.MovieB2CListPresenter;
import unnamed.PlayChannelEvent;
import org.greenrobot.eventbus.Subscribe;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.movie.fragment.MovieB2CListFragment;

public final class MovieB2CListActivity extends BaseB2CActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String cateId = getIntent().getStringExtra("cate_id");
        String cateCode = getIntent().getStringExtra("cate_code");
        String nodeType = getIntent().getStringExtra("cate_node_type");
        String typeId = getIntent().getStringExtra("type_id");
        String title = getIntent().getStringExtra("title");
        String type = getIntent().getStringExtra("type");

        MovieB2CListFragment fragment = MovieB2CListFragment.Companion.newInstance(title);
        showFragment(fragment);
        // The presenter takes its arguments in a different order from the reads above, with type
        // and typeId first. Since all of them are Strings, swapping two would still compile.
        new MovieB2CListPresenter(fragment, type, typeId, cateId, cateCode, nodeType);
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
