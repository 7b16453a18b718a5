/*
 * Hosts the story home screen. onCreate builds a home fragment from the "title" extra and shows
 * it, and creates no presenter, since the fragment holds its own. Between onResume and onPause the
 * activity is registered on the default EventBus and forwards each PlayChannelEvent's channel to
 * sendEvent.
 */
package vn.brivinia.mytv.mytvb2c.view.story.activity;

import android.app.Fragment;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PlayChannelEvent;
import org.greenrobot.eventbus.Subscribe;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.story.fragment.StoryB2CHomeFragment;

/**
 * The Story home activity
 */

public final class StoryB2CHomeActivity extends BaseB2CActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StoryB2CHomeFragment.Companion companion = StoryB2CHomeFragment.companion;
        String title = this.getIntent().getStringExtra("title");
        // A missing "title" extra reaches the fragment as an empty string, since newInstance
        // rejects null.
        StoryB2CHomeFragment fragment = companion.newInstance(title != null ? title : "");
        this.showFragment(fragment);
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
        // EventBus registration needs at least one @Subscribe method on the class, which
        // onEventPlayChannel provides; pairing it with the unregister in onPause keeps the
        // activity from being registered twice.
        EventBus.getDefault().register(this);
    }
}
