/*
 * Runs the two push services under Robolectric and checks what each leaves behind. The instance-ID
 * service's start must leave the current Firebase token in the default shared preferences under
 * "notification_token". Each message handed to the messaging service must reach this test's
 * EventBus subscriber. Only the second test registers the test object on the default bus, and it
 * unregisters in finally, so a failed assertion does not leave it subscribed.
 */
package vn.brivinia.mytv.services.notification;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.NotificationEvents;

/** Push messages: the device's token is kept when it changes; a received notification is posted on the app's bus. */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
    /**
     * Collects every Received event passed to onReceived. JUnit makes a new test instance per
     * test, so the counts below start at zero.
     */
    private final List<NotificationEvents.Received> received = new ArrayList<>();

    /**
     * EventBus finds this method by the annotation and its parameter type once the instance is
     * registered.
     */
    @Subscribe
    public void onReceived(NotificationEvents.Received event) {
        received.add(event);
    }

    @Test
    public void aNewTokenIsKept() {
        // create() and then startCommand take the service through its lifecycle up to its start
        // handling, which is where the token should be stored.
        Robolectric.buildService(NotificationInstanceIDService.class).create().startCommand(0, 1);
        // The expected token is read from FirebaseInstanceId when the assertion runs, so the test
        // follows whatever token the environment gives.
        assertEquals(FirebaseInstanceId.getInstance().getToken(),
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("notification_token", null));
    }

    @Test
    public void aNotificationIsPostedOnTheBus() {
        EventBus.getDefault().register(this);
        try {
            NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
            service.onMessageReceived(new RemoteMessage("sender", Collections.emptyMap(), new RemoteMessage.Notification("Khuyến mãi", "Xem miễn phí cuối tuần")));
            // A notification with an empty data map still yields exactly one event.
            assertEquals(1, received.size());
            // One with a data payload too is posted once, with its data.
            service.onMessageReceived(new RemoteMessage("sender", Collections.singletonMap("content_id", "3301"), new RemoteMessage.Notification("Trực tiếp", "Lễ hội đền Hùng")));
            assertEquals(2, received.size());
            // The message's data entries must reach the event's args, so "content_id" reads back
            // as "3301".
            assertEquals("3301", received.get(1).getArgs().getString("content_id"));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
