package vn.brivinia.mytv.mytvb2c.view.fafilm.activity;

import android.os.Bundle;

import unnamed.ControllerRegistry;
import unnamed.EventSubscriber;
import unnamed.HomeContract2;
import unnamed.HomePresenter;
import unnamed.PlayChannelEvent;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.fafilm.fragment.FafilmB2CHomeFragment;

/**
 * The fragment takes no arguments, unlike the category and list screens.
 */
public final class FafilmB2CHomeActivity extends BaseB2CActivity {
    @Override
    public void  onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FafilmB2CHomeFragment fragment = FafilmB2CHomeFragment.Companion.newInstance();
        showFragment(fragment);
        new HomePresenter((HomeContract2.View) fragment);
    }

    @EventSubscriber
    public final void onEventPlayChannel(PlayChannelEvent e) {
        // Runs only while registered, between onResume and onPause.
        sendEvent(e.getPayload());
    }

    @Override
    public void onResume() {
        super.onResume();
        ControllerRegistry.getInstance().register(this);
    }

    @Override
    public void onPause() {
        // Reverse of onResume: unregister before super.onPause so the pair stays symmetric.
        ControllerRegistry.getInstance().unregister(this);
        super.onPause();
    }
}
