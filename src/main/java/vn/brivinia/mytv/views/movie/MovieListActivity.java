/*
 * Hosts one MovieListFragment built from the launching intent's extras, and plays channels while
 * the activity is in the foreground. onCreate adds the fragment only when extras exist and the
 * container is still empty, so after re-creation the restored fragment is kept. The activity
 * listens on the EventBus only between onResume and onPause.
 */
package vn.brivinia.mytv.views.movie;

import android.content.Intent;
import android.os.Bundle;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import unnamed.PlayChannelEvent;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.base.BaseActivity;

public class MovieListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null &&
                    getFragmentManager().findFragmentById(R.id.fragment_container) == null) {
                // The six keys match those the callers write. A missing SearchEnable extra reads
                // as false, so search stays off.
                getFragmentManager().beginTransaction()
                                    .replace(R.id.fragment_container, MovieListFragment.newInstance(bundle.getString("MovieListFragment:CateId"),
                                                                                                    bundle.getString("MovieListFragment:TypeId"),
                                                                                                    bundle.getString("MovieListFragment:CateName"),
                                                                                                    bundle.getString("MovieListFragment:CateCode"),
                                                                                                    bundle.getString("MovieListFragment:CateNodeType"),
                                                                                                    bundle.getBoolean("MovieListFragment:SearchEnable")))
                                    .commit();
            }
        }
        // Runs whether or not a fragment was added.
        enablePressToPlayChannel();
    }

    @Subscribe
    public void onEventPlayChannel(PlayChannelEvent event) {
        playChannel(event.getChannelModel());
    }

    @Override
    protected void onPause() {
        // Unregisters before super.onPause, paired with the register in onResume, so a
        // PlayChannelEvent posted while paused is not delivered here.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }
}
