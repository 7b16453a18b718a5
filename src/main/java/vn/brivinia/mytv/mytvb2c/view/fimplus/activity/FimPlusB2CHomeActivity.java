/*
 * Runs the FimPlus home in two steps: onCreate starts FimPlusB2CSplashActivity for a result, and
 * only when that returns does onActivityResult add the home fragment. No presenter is built here.
 * PlayChannelEvent payloads are forwarded to sendEvent while resumed.
 */
package vn.brivinia.mytv.mytvb2c.view.fimplus.activity;

import android.content.Intent;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.PlayChannelEvent;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.fimplus.fragment.FimPlusB2CHomeFragment;

public final class FimPlusB2CHomeActivity extends BaseB2CActivity {
    @Override
    public void  onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // show the splash first; the home fragment is added once it returns
        this.startActivityForResult(new Intent(this, FimPlusB2CSplashActivity.class), 1);
    }

    @Subscribe
    public final void onEventPlayChannel(PlayChannelEvent e) {
        sendEvent(e.getPayload());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Neither requestCode nor resultCode is checked, so the fragment is shown however the
        // splash ends, including a back press. On return, onActivityResult runs before onResume.
        FimPlusB2CHomeFragment fragment = FimPlusB2CHomeFragment.Companion.newInstance();
        showFragment(fragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }
}
