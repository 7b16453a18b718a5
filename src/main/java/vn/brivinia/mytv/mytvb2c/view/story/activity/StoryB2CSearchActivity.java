/*
 * Opens the story search screen: onCreate shows a new search fragment and creates a
 * SearchPresenter that takes it as its view; no intent extras are read.
 */
package vn.brivinia.mytv.mytvb2c.view.story.activity;

import android.os.Bundle;

import unnamed.SearchContract;
import unnamed.SearchPresenter;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.story.fragment.StoryB2CSeacrhFragment;

/**
 * The Search activity
 */

public final class StoryB2CSearchActivity extends BaseB2CActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StoryB2CSeacrhFragment fragment = StoryB2CSeacrhFragment.Companion.newInstance();
        showFragment(fragment);
        new SearchPresenter((SearchContract.View) fragment);
    }
}
