/*
 * Hosts the movie home fragment, opens movie search when search is requested, and plays a channel
 * whenever a PlayChannelEvent arrives while the activity is resumed.
 */
package vn.brivinia.mytv.views.movie;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import unnamed.PlayChannelEvent;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.base.BaseActivity;

public class MovieHomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                android.app.FragmentManager fragmentManager = getFragmentManager();
                Fragment fragment = fragmentManager.findFragmentById(R.id.content_fragment);
                // The fragment is added only when the container is empty, so a fragment restored
                // after the activity is recreated is reused. With no extras, nothing is added.
                if (fragment == null) {
                    fragmentManager.beginTransaction()
                        .replace(R.id.content_fragment, MovieHomeFragment.newInstance(bundle.getString("MainFragment:Title")))
                        .commit();
                }
            }
        }
        enablePressToPlayChannel();
    }

    @Override
    public boolean onSearchRequested() {
        Intent movieSearch = new Intent(this, MovieSearchActivity.class);
        Bundle bundle = new Bundle();
        // Search opens with the fixed type "2" and category "0", and returning true marks the
        // request as handled.
        bundle.putString("MovieSearchFragment:TypeId", "2");
        bundle.putString("MovieSearchFragment:CateId", "0");
        movieSearch.putExtras(bundle);
        startActivity(movieSearch);
        return true;
    }

    @Subscribe
    public void onEventPlayChannel(PlayChannelEvent event) {
        playChannel(event.getChannelModel());
    }

    @Override
    protected void onPause() {
        // Registering in onResume and unregistering in onPause go together, so channel events
        // reach this activity only while it is resumed.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }
}
