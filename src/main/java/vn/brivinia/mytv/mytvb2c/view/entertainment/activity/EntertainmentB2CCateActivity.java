/*
 * Reads title, type_id and parent_id from the intent, shows an EntertainmentB2CCateFragment built
 * from all three, and binds an EntertainmentB2CCatePresenter that receives only typeId. While
 * resumed, the activity is registered on the default EventBus and forwards each PlayChannelEvent's
 * channel to the base class's sendEvent.
 */
package vn.brivinia.mytv.mytvb2c.view.entertainment.activity;

import android.app.Fragment;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import unnamed.EntertainmentB2CCateContract;
import unnamed.EntertainmentB2CCatePresenter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PlayChannelEvent;
import org.greenrobot.eventbus.Subscribe;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.entertainment.fragment.EntertainmentB2CCateFragment;

/**
 * Activity màn hiển thị loại giải trí con
 */
public final class EntertainmentB2CCateActivity extends BaseB2CActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EntertainmentB2CCateFragment eFragment;
        String title = getIntent().getStringExtra("title");
        String typeId = getIntent().getStringExtra("type_id");
        String parentId = getIntent().getStringExtra("parent_id");
        EntertainmentB2CCateFragment.Companion companion = EntertainmentB2CCateFragment.Companion;
        // All three extras are checked before the fragment is created, so a missing one throws
        // before anything is shown.
        Intrinsics.checkExpressionValueIsNotNull(title, "title");
        Intrinsics.checkExpressionValueIsNotNull(typeId, "typeId");
        Intrinsics.checkExpressionValueIsNotNull(parentId, "parentId");
        eFragment = companion.newInstance(title, typeId, parentId);
        // The fragment is passed to showFragment typed as a platform android.app.Fragment.
        final Fragment fragment = eFragment;
        showFragment(fragment);
        // The presenter attaches itself to the view
        new EntertainmentB2CCatePresenter(
                (EntertainmentB2CCateContract.View)eFragment, typeId);
    }

    @Subscribe
    public final void onEventPlayChannel(PlayChannelEvent e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        sendEvent(e.getChannel());
    }

    @Override
    public void onPause() {
        // This pairs with register in onResume. EventBus rejects a second registration of the same
        // subscriber, so the two calls must stay balanced.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }
}
