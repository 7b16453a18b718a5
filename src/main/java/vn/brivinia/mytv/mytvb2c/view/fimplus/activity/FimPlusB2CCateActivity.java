/*
 * Hosts a FimPlus category screen: onCreate reads the "cate_id" and "service_id" int extras and a
 * "title" string, then gives all three to the fragment and the two ids to a new presenter.
 * PlayChannelEvent payloads go to sendEvent while the activity is resumed.
 */
package vn.brivinia.mytv.mytvb2c.view.fimplus.activity;

import android.os.Bundle;

import unnamed.CateContract;
import org.greenrobot.eventbus.Subscribe;
import unnamed.CateFimPresenter;
import org.greenrobot.eventbus.EventBus;
import unnamed.PlayChannelEvent;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.fimplus.fragment.FimPlusB2CCateFragment;

public final class FimPlusB2CCateActivity extends BaseB2CActivity {
    @Override
    public void onCreate( Bundle bundle) {
        super.onCreate(bundle);
        // getIntExtra yields 0 when an extra is absent, so a launch without ids reaches both the
        // fragment and the presenter with 0; the title, by contrast, may be null.
        int cateId = getIntent().getIntExtra("cate_id", 0);
        int serviceId = getIntent().getIntExtra("service_id", 0);
        String  titleCate = getIntent().getStringExtra("title");
        FimPlusB2CCateFragment fragment = FimPlusB2CCateFragment.Companion.newInstance(titleCate ,cateId, serviceId);
        showFragment(fragment);
        new CateFimPresenter((CateContract.View) fragment, cateId, serviceId);
    }

    @Subscribe
    public final void onEventPlayChannel(PlayChannelEvent e) {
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
