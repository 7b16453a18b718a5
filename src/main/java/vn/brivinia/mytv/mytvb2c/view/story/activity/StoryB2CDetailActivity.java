/*
 * Shows a story's detail screen: the "content_id" intent extra goes both to a new detail fragment
 * and to a StoryDetailPresenter that takes that fragment as its view, so both work on the same
 * content.
 */
package vn.brivinia.mytv.mytvb2c.view.story.activity;

import android.os.Bundle;

import unnamed.StoryDetailContract;
import unnamed.StoryDetailPresenter;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.story.fragment.StoryB2CDetailFragment;

/**
 * The Detail activity
 */

public final class StoryB2CDetailActivity extends BaseB2CActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String contentId = getIntent().getStringExtra("content_id");
        StoryB2CDetailFragment fragment = StoryB2CDetailFragment.Companion.newInstance(contentId);
        showFragment(fragment);
        new StoryDetailPresenter((StoryDetailContract.View) fragment, contentId);
    }
}
