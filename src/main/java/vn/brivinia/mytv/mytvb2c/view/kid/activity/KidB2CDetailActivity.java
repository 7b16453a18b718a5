/*
 * Hosts a kids detail screen: the fragment is created with no arguments, and the "content_id"
 * extra goes only to the presenter, which also receives the fragment as its view.
 */
package vn.brivinia.mytv.mytvb2c.view.kid.activity;

import android.os.Bundle;

import unnamed.DetailContract;
import unnamed.DetailPresenter;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.kid.fragment.KidB2CDetailFragment;

/**
 * This activity neither registers with EventBus nor subscribes to PlayChannelEvent.
 */
public final class KidB2CDetailActivity extends BaseB2CActivity {
    @Override
    public void  onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This is null when the extra is absent, and it is passed on unchanged.
        String contentId = getIntent().getStringExtra("content_id");
        KidB2CDetailFragment fragment = KidB2CDetailFragment.Companion.newInstance();
        showFragment(fragment);
        DetailContract.View fragment1 = fragment;

        new DetailPresenter((DetailContract.View) fragment1, contentId);
    }
}
