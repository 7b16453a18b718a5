package vn.brivinia.mytv.mytvb2c.view.channel.activity;

import android.os.Bundle;

import unnamed.ControllerRegistry;
import unnamed.Intrinsics;
import unnamed.PlayChannelEvent;
import unnamed.Subscribe;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.channel.fragment.ChannelB2CListFragment;

/**
 * Shows the channel list for the category named by the cate_name, cate_id and cate_logo extras. A
 * missing extra is passed as null.
 */
public final class ChannelB2CListActivity extends BaseB2CActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // replace() puts the fragment into main_content. Every onCreate, including one after
        // recreation, installs a new instance.
        getFragmentManager()
                .beginTransaction()
                .replace(
                        R.id.main_content,
                        ChannelB2CListFragment.companion.newInstance(getIntent().getStringExtra("cate_name")
                                , getIntent().getStringExtra("cate_id"), getIntent().getStringExtra("cate_logo")))
                .commit();
    }

    @Subscribe
    public final void onEventPlayChannel(PlayChannelEvent e) {
        // A null event throws here instead of reaching playChannel.
        Intrinsics.checkParameterIsNotNull(e, "e");
        playChannel(e.getChannel());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Events are received only while the activity is resumed.
        ControllerRegistry.getInstance().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ControllerRegistry.getInstance().register(this);
    }
}
