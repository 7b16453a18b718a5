/*
 * Reads a category's id, code, node type and title from the launching intent, shows a
 * DanetB2CCateFragment with that title and binds a DanetB2CCatePresenter to it with the other
 * three values. While resumed, the activity is registered on the default EventBus and passes each
 * PlayChannelEvent's channel to the base class's sendEvent.
 */
package vn.brivinia.mytv.mytvb2c.view.danet.activity;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import unnamed.DanetB2CCateContract;
import unnamed.DanetB2CCatePresenter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PlayChannelEvent;
import org.greenrobot.eventbus.Subscribe;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.danet.fragment.DanetB2CCateFragment;

/**
 * Activity hiển thị danh sách kênh theo loại
 */
public final class DanetB2CCateActivity extends BaseB2CActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DanetB2CCateFragment cFragment;
        String cateId = getIntent().getStringExtra("cate_id");
        String cateCode = getIntent().getStringExtra("cate_code");
        String cateNodeType = getIntent().getStringExtra("cate_node_type");
        DanetB2CCateFragment.Companion companion = DanetB2CCateFragment.Companion;
        String title = getIntent().getStringExtra("title");
        // The title is checked before the fragment is built, so a missing title extra throws
        // before anything is shown.
        Intrinsics.checkExpressionValueIsNotNull(title, "intent.getStringExtra(\"title\")");
        cFragment = companion.newInstance(title);
        showFragment(cFragment);
        DanetB2CCateContract.View view = (DanetB2CCateContract.View)cFragment;
        // These checks run after showFragment, so a missing cate_id, cate_code or cate_node_type
        // throws with the fragment already shown.
        Intrinsics.checkExpressionValueIsNotNull(cateId, "cateId");
        Intrinsics.checkExpressionValueIsNotNull(cateCode, "cateCode");
        Intrinsics.checkExpressionValueIsNotNull(cateNodeType, "cateNodeType");
        // The presenter attaches itself to the view
        new DanetB2CCatePresenter(view, cateId, cateCode, cateNodeType);
    }


    @Subscribe
    public final void onEventPlayChannel(PlayChannelEvent e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        sendEvent(e.getChannel());
    }

    @Override
    public void onPause() {
        // Unregistering here pairs with registering in onResume, so events arrive only while the
        // activity is resumed and it is never registered twice.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }
}
