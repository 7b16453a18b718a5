/*
 * Places an EntertainmentB2CHomeFragment into R.id.nav_host_fragment through its own fragment
 * transaction rather than showFragment. It binds no presenter, since that fragment creates its
 * own. While resumed, the activity listens on the default EventBus and forwards PlayChannelEvent
 * channels to the base class's sendEvent.
 */
package vn.brivinia.mytv.mytvb2c.view.entertainment.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PlayChannelEvent;
import org.greenrobot.eventbus.Subscribe;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.entertainment.fragment.EntertainmentB2CHomeFragment;

/**
 * Activity màn hình Home của EntertainmentB2C
 */
public final class EntertainmentB2CHomeActivity extends BaseB2CActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentTransaction fm = this.getSupportFragmentManager().beginTransaction();
        EntertainmentB2CHomeFragment.Companion companion = EntertainmentB2CHomeFragment.companion;
        String title = getIntent().getStringExtra("title");
        // A missing title becomes an empty string, because newInstance throws on null.
        Fragment fragment = companion.newInstance(title != null ? title : "");
        // commit schedules the replace to run later rather than at once.
        fm.replace(R.id.nav_host_fragment, fragment).commit();

    }
    /**
     * EventPlayChannel cho fragment con
     * @param e sự kiện phát kênh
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
        // Registering after super.onResume matches unregistering before super.onPause.
        EventBus.getDefault().register(this);
    }
    
}
