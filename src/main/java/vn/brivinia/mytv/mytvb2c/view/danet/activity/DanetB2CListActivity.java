/*
 * Builds a DanetB2CListFragment from the intent's title and binds a DanetB2CListPresenter to it
 * with the cate_id, cate_code and cate_node_type extras. Setup matches the category screen step
 * for step, and only the fragment and presenter types differ. While resumed, the activity sits on
 * the default EventBus and sends each PlayChannelEvent's channel on through the base class.
 */
package vn.brivinia.mytv.mytvb2c.view.danet.activity;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import unnamed.DanetB2CListContract;
import unnamed.DanetB2CListPresenter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PlayChannelEvent;
import org.greenrobot.eventbus.Subscribe;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.danet.fragment.DanetB2CListFragment;

/**
 * Activity hiển thị danh sách nội dung của một danh mục
 */
public final class DanetB2CListActivity extends BaseB2CActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DanetB2CListFragment lFragment;
        String cateId = getIntent().getStringExtra("cate_id");
        String cateCode = getIntent().getStringExtra("cate_code");
        String cateNodeType = getIntent().getStringExtra("cate_node_type");
        DanetB2CListFragment.Companion companion = DanetB2CListFragment.Companion;
        String title = getIntent().getStringExtra("title");
        // A null title throws here, before the fragment exists.
        Intrinsics.checkExpressionValueIsNotNull(title, "intent.getStringExtra(\"title\")");
        lFragment = companion.newInstance(title);
        showFragment(lFragment);
        DanetB2CListContract.View view = (DanetB2CListContract.View)lFragment;
        // The three category extras are checked only after the fragment is shown, so a missing one
        // throws with the fragment already on screen.
        Intrinsics.checkExpressionValueIsNotNull(cateId, "cateId");
        Intrinsics.checkExpressionValueIsNotNull(cateCode, "cateCode");
        Intrinsics.checkExpressionValueIsNotNull(cateNodeType, "cateNodeType");
        // The presenter attaches itself to the view
        new DanetB2CListPresenter(view, cateId, cateCode, cateNodeType);
    }


    @Subscribe
    public final void onEventPlayChannel(PlayChannelEvent e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        this.sendEvent(e.getChannel());
    }

    @Override
    public void onPause() {
        // Unregistering before super.onPause stops events from reaching a paused screen.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }
}
