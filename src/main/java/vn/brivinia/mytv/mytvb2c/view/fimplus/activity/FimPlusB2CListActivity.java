/*
 * Hosts a FimPlus list screen configured by five string extras whose keys carry a
 * "MyPlusListFragment:" prefix. Only the title reaches the fragment. The category id, package id,
 * category code and node type go, in that order, to a new presenter that gets the fragment as its
 * view. Play events are relayed to sendEvent while resumed.
 */
package vn.brivinia.mytv.mytvb2c.view.fimplus.activity;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.FimPlusListContract;
import unnamed.FimPlusListPresenter;
import unnamed.PlayChannelEvent;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.fimplus.fragment.FimPlusB2CListFragment;

public final class FimPlusB2CListActivity extends BaseB2CActivity {
    @Override
    public void onCreate( Bundle bundle) {
        super.onCreate(bundle);
        // Each getStringExtra returns null for a missing key, and none of the five values is
        // defaulted, so any nulls pass straight through.
        String cateId = getIntent().getStringExtra("MyPlusListFragment:CateId");
        String packageId = getIntent().getStringExtra("MyPlusListFragment:PackageId");
        String cateCode = getIntent().getStringExtra("MyPlusListFragment:CateCode");
        String cateNodeType = getIntent().getStringExtra("MyPlusListFragment:CateNodeType");
        String titleId = getIntent().getStringExtra("MyPlusListFragment:Title");
        FimPlusB2CListFragment fragment = FimPlusB2CListFragment.Companion .newInstance(titleId );
        showFragment(fragment);
        new FimPlusListPresenter((FimPlusListContract.View)fragment,cateId, packageId, cateCode, cateNodeType);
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
