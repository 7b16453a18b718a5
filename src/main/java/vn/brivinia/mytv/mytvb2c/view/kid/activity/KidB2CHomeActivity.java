/*
 * Hosts the kids home screen: onCreate builds the fragment from the "title" extra, places it in
 * R.id.container directly rather than through showFragment, and hands it to a new presenter with
 * the fixed string "6". Play events go to sendEvent while resumed.
 */
package vn.brivinia.mytv.mytvb2c.view.kid.activity;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.KidHomeContract;
import unnamed.KidHomePresenter;
import unnamed.PlayChannelEvent;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.kid.fragment.KidB2CHomeFragment;

public final class KidB2CHomeActivity extends BaseB2CActivity {
    @Override
    public void  onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A missing "title" extra reaches the fragment as an empty string.
        String title = this.getIntent().getStringExtra("title");
        KidB2CHomeFragment fragment = KidB2CHomeFragment.Companion.newInstance(title != null ? title : "");
        // replace removes whatever fragment already sits in the container, and commit schedules
        // the transaction rather than running it at once.
        this.getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        new KidHomePresenter((KidHomeContract.View)fragment, "6");
    }

    @Subscribe
    public final void onEventPlayChannel( PlayChannelEvent e) {
        sendEvent(e.getPayload());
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
