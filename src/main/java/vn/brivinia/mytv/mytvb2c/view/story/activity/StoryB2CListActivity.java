/*
 * Hosts the story list for one category. onCreate reads "cate_id", "title" and "cate_type" from
 * the intent and shows a list fragment titled by the title. It hands that fragment, as its view
 * contract, to a StoryListPresenter together with the category id and type. The home fragment
 * opens it with cate_id "0". PlayChannelEvent channels reach sendEvent only between onResume and
 * onPause.
 */
package vn.brivinia.mytv.mytvb2c.view.story.activity;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StoryListContract;
import unnamed.StoryListPresenter;
import unnamed.PlayChannelEvent;
import org.greenrobot.eventbus.Subscribe;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.story.fragment.StoryB2CListFragment;

/**
 * The List activity
 */

public final class StoryB2CListActivity extends BaseB2CActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String cateId = getIntent().getStringExtra("cate_id");
        String title = getIntent().getStringExtra("title");
        String cateType = getIntent().getStringExtra("cate_type");
        StoryB2CListFragment fragment = StoryB2CListFragment.Companion.newInstance(title);
        showFragment(fragment);
        new StoryListPresenter((StoryListContract.View) fragment, cateId, cateType);
    }

    @Subscribe()
    public final void onEventPlayChannel(PlayChannelEvent e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        this.sendEvent(e.getChannel());
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }
}
