/*
 * Shows an EntertainmentB2CListFragment built from the intent's title, type_id and is_movie flag,
 * then binds an EntertainmentB2CListPresenter to it with type_id and cate_id. While resumed, the
 * activity is on the default EventBus and forwards each PlayChannelEvent's channel to the base
 * class's sendEvent.
 */
package vn.brivinia.mytv.mytvb2c.view.entertainment.activity;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import unnamed.EntertainmentB2CListContract;
import unnamed.EntertainmentB2CListPresenter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PlayChannelEvent;
import org.greenrobot.eventbus.Subscribe;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.entertainment.fragment.EntertainmentB2CListFragment;

/**
 * Danh sách nội dung giải trí
 */
public final class EntertainmentB2CListActivity extends BaseB2CActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EntertainmentB2CListFragment eFragment;
        String typeId = getIntent().getStringExtra("type_id");
        EntertainmentB2CListFragment.Companion companion = EntertainmentB2CListFragment.Companion;
        String title = getIntent().getStringExtra("title");
        Intrinsics.checkExpressionValueIsNotNull(title, "intent.getStringExtra(\"title\")");
        Intrinsics.checkExpressionValueIsNotNull(typeId, "typeId");
        // A missing is_movie extra counts as false.
        eFragment = companion.newInstance(title, typeId, getIntent().getBooleanExtra("is_movie", false));
        showFragment(eFragment);
        EntertainmentB2CListContract.View view = (EntertainmentB2CListContract.View)eFragment;
        // cate_id is read and checked only after the fragment is shown, so if it is absent the
        // check throws with the screen already up. The value reaches the presenter but not the
        // fragment.
        String cateId = getIntent().getStringExtra("cate_id");
        Intrinsics.checkExpressionValueIsNotNull(cateId, "intent.getStringExtra(\"cate_id\")");
        // The presenter attaches itself to the view
        new EntertainmentB2CListPresenter(view, typeId, cateId);
    }

    @Subscribe
    public final void onEventPlayChannel(PlayChannelEvent e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        sendEvent(e.getChannel());
    }

    @Override
    public void onPause() {
        // Unregister before super.onPause so that no event is handled by a paused activity.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }
}
