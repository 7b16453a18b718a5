/*
 * Hosts a Fafilm list screen driven by three string extras: the title and type id go to the
 * fragment, and the type and category ids go to the presenter. Both ids are normalized before use,
 * but the title is passed exactly as read. PlayChannelEvent payloads are relayed to sendEvent
 * between onResume and onPause.
 */
package vn.brivinia.mytv.mytvb2c.view.fafilm.activity;

import android.os.Bundle;
import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ListContract;
import unnamed.ListPresenter;
import unnamed.PlayChannelEvent;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.fafilm.fragment.FafilmB2CListFragment;

public final class FafilmB2CListActivity extends BaseB2CActivity {
    @Override
    public void  onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String typeId = getIntent().getStringExtra("type_id");
        String cateId = getIntent().getStringExtra("cate_id");
        String titleId = getIntent().getStringExtra("title");
        // missing ids are passed on as empty strings
        String typeId2;
        // TextUtils.isEmpty is true for both null and "", so a missing extra and an empty one both
        // end up as "", while a value such as "12" stays "12".
        if (TextUtils.isEmpty(typeId)) {
            typeId2 = "";
        } else {
            typeId2 = typeId;
        }
        FafilmB2CListFragment fragment = FafilmB2CListFragment.Companion.newInstance(titleId, typeId2);
        showFragment(fragment);
        // The assignment compiles without a cast only because the fragment's class implements
        // ListContract.View.
        ListContract.View fragment1 = fragment;
        String cateId2;
        if (TextUtils.isEmpty(cateId)) {
            cateId2 = "";
        } else {
            cateId2 = cateId;
        }

        new ListPresenter((ListContract.View) fragment1, typeId2, cateId2);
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
