/*
 * Hosts MusicSearchFragment and opens a fresh search screen whenever the system asks for a search.
 */
package vn.brivinia.mytv.views.music;

import android.content.Intent;
import android.os.Bundle;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.base.BaseActivity;

/**
 * Activity which use to search music
 */
public class MusicSearchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the activity is recreated, the fragment manager restores the fragment, so a new
        // one is added only when the container is empty.
        if (getSupportFragmentManager().findFragmentById(R.id.search_activity) == null) {
            getSupportFragmentManager().beginTransaction().replace(
                    R.id.search_activity,
                    MusicSearchFragment.newInstance()
            ).commit();
        }
    }

    @Override
    public boolean onSearchRequested() {
        // A new search activity is started, and true tells the system the request was handled.
        startActivity(new Intent(this, MusicSearchActivity.class));
        return true;
    }

}
