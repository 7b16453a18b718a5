/*
 * Plays a channel whenever a PlayChannelEvent is posted on the default EventBus, passing the
 * event's channel model to the inherited playChannel. It subscribes in onResume and unsubscribes
 * in onPause, so each foreground period has exactly one registration.
 */
package vn.brivinia.mytv.views.relax;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.PlayChannelEvent;

import vn.brivinia.mytv.views.base.BaseActivity;

public class RelaxHomeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Delivered only between onResume and onPause, while this activity is registered with
     * EventBus.
     */
    @Subscribe
    public void onEventPlayChannel(PlayChannelEvent e) {

        playChannel(e.getChannelModel());
    }

    @Override
    protected void onPause() {
        //un-register event
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }
}
