/*
 * Sends connectivity-change broadcasts and idles the main looper so the receiver runs. It then
 * reads the event bus channel named after BooleanFlagHolder. The first broadcast, with
 * Robolectric's default network, must leave that channel empty. After the shadow connectivity
 * manager reports a disconnected Ethernet network, the second broadcast must put a
 * BooleanFlagHolder on it. The empty check only means something because it comes before any notice
 * is published.
 */
package vn.brivinia.mytv.receiver;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import unnamed.BooleanFlagHolder;
import unnamed.EventBus;

/** A connectivity change with no network left is published on the app's event bus; a connected one is not. */
@RunWith(RobolectricTestRunner.class)
public class ReceiverNetWorkTest {
    @Test
    public void losingTheNetworkPublishesTheNotice() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        String channel = BooleanFlagHolder.class.getName();

        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(EventBus.INSTANCE.getChannel(channel).getValue());

        // The arguments are detailed state, type, subtype 0, available true and state, so the
        // active network reads as present but disconnected.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.DISCONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(EventBus.INSTANCE.getChannel(channel).getValue() instanceof BooleanFlagHolder);
    }
}
