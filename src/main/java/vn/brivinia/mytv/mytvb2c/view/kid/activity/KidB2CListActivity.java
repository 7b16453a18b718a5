/*
 * Hosts a kids list screen: the "title" and "is_movie" extras configure the fragment. A new
 * presenter receives the fragment, the fixed string "6" that the kids home also uses, and the
 * "cate_id" extra. Play events are forwarded to sendEvent while resumed.
 */
package vn.brivinia.mytv.mytvb2c.view.kid.activity;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.KidListContract;
import unnamed.KidListPresenter;
import unnamed.PlayChannelEvent;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.kid.fragment.KidB2CListFragment;

public final class KidB2CListActivity  extends BaseB2CActivity  {
    @Override
    public void  onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A missing "is_movie" extra reads as false, while a missing title or cate_id is passed on
        // as null.
        KidB2CListFragment fragment = KidB2CListFragment.Companion.newInstance(this.getIntent().getStringExtra("title"), this.getIntent().getBooleanExtra("is_movie", false));
        showFragment(fragment);
        String cateId = this.getIntent().getStringExtra("cate_id");
        new KidListPresenter((KidListContract.View) fragment,"6",cateId);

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
