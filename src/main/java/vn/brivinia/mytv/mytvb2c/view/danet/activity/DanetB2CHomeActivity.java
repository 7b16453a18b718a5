/*
 * Shows a DanetB2CHomeFragment and binds a DanetB2CHomePresenter to it, reading no intent extras.
 * While resumed, the activity listens on the default EventBus and forwards each PlayChannelEvent's
 * channel to the base class's sendEvent.
 */
package vn.brivinia.mytv.mytvb2c.view.danet.activity;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import unnamed.DanetB2CHomeContract;
import unnamed.DanetB2CHomePresenter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PlayChannelEvent;
import org.greenrobot.eventbus.Subscribe;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.danet.fragment.DanetB2CHomeFragment;

/**
 * Activity hiển thị màn trang chủ
 */
public final class DanetB2CHomeActivity extends BaseB2CActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DanetB2CHomeFragment dFragment;

        dFragment = DanetB2CHomeFragment.Companion.newInstance();
        showFragment(dFragment);
        // The presenter attaches itself to the view
        new DanetB2CHomePresenter((DanetB2CHomeContract.View)dFragment);
    }

    /**
     * With no thread mode given, EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public final void onEventPlayChannel(PlayChannelEvent e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        sendEvent(e.getChannel());
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration follows super.onResume and is undone in onPause, so it never happens twice
        // in a row.
        EventBus.getDefault().register(this);
    }
}
