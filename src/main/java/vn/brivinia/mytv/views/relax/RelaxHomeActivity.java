package vn.brivinia.mytv.views.relax;

import android.os.Bundle;

import unnamed.EventDispatcher;
import unnamed.EventHandler;
import unnamed.PlayChannelEvent;

import vn.brivinia.mytv.views.base.BaseActivity;

public class RelaxHomeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Delivered only between onResume and onPause, while this activity is registered with
     * EventDispatcher.
     */
    @EventHandler
    public void onEventPlayChannel(PlayChannelEvent e) {

        playChannel(e.getChannelModel());
    }

    @Override
    protected void onPause() {
        //un-register event
        EventDispatcher.getInstance().unregister(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so the activity is registered once per resume.
        EventDispatcher.getInstance().register(this);
    }
}
