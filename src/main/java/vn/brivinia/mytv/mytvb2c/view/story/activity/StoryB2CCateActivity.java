/*
 * Hosts a story category screen. onCreate reads the "cate_type" and "title" intent extras and
 * shows a category fragment titled by the title. It then attaches a CateActivityPresenter that
 * uses that fragment as its view. Between onResume and onPause the activity is registered on the
 * default EventBus, and it forwards each PlayChannelEvent's channel to sendEvent.
 */
package vn.brivinia.mytv.mytvb2c.view.story.activity;

import android.os.Bundle;

import unnamed.CateActivityPresenter;
import unnamed.StoryCateContract;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PlayChannelEvent;
import org.greenrobot.eventbus.Subscribe;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.story.fragment.StoryB2CCateFragment;

/**
 * The Cate activity
 */

public final class StoryB2CCateActivity extends BaseB2CActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String cateType = getIntent().getStringExtra("cate_type");
        String title = getIntent().getStringExtra("title");
        StoryB2CCateFragment fragment = StoryB2CCateFragment.Companion.newInstance(title);
        showFragment(fragment);
        // The presenter gets the fragment cast to its view contract and is not kept in a field
        // here.
        new CateActivityPresenter((StoryCateContract.View) fragment, cateType);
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
