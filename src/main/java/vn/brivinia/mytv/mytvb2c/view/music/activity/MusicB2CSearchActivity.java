/*
 * Shows the music search fragment and builds a presenter on it; no intent extras are read, and no
 * EventBus subscription is made.
 */
package vn.brivinia.mytv.mytvb2c.view.music.activity;

import android.os.Bundle;

import unnamed.MusicSearchPresenter;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.music.fragment.MusicB2CSearchFragment;

public final class MusicB2CSearchActivity extends BaseB2CActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MusicB2CSearchFragment fragment = MusicB2CSearchFragment.Companion.newInstance();
        showFragment(fragment);
        new MusicSearchPresenter(fragment);
    }
}
