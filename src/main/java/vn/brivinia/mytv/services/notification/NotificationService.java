/*
 * Turns incoming Firebase messages into NotificationEvents.Received posts on the default EventBus.
 * A message with both a data and a notification payload is posted once, with the data copied into
 * a Bundle. One with only a notification is posted with null extras. One with only data is logged
 * but nothing is posted.
 */
package vn.brivinia.mytv.services.notification;

import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import unnamed.Logger;
import org.greenrobot.eventbus.EventBus;
import unnamed.NotificationEvents;

public class NotificationService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Logger.d("NotificationService", "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Logger.d("NotificationService", "Message data payload: " + remoteMessage.getData());
            handleDataMessage(remoteMessage);
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Logger.d("NotificationService", "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

        // handle message
        if (remoteMessage.getNotification() != null && remoteMessage.getData().size() == 0) {
            postNotificationEvent(remoteMessage.getNotification().getBody(),
                    remoteMessage.getNotification().getTitle(), null);
        }
    }

    /**
     * Handle data
     *
     * @param message RemoteMessage
     */
    private void handleDataMessage(RemoteMessage message) {
        // Each data key and value is copied as a string, so the Bundle mirrors the data map one to
        // one.
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : message.getData().entrySet()) {
            bundle.putString(entry.getKey().toString(), entry.getValue().toString());
        }

        //push notification
        if (message.getNotification() != null) {
            postNotificationEvent(message.getNotification().getBody(),
                    message.getNotification().getTitle(), bundle);
        }
    }

    /**
     * Post a notification event
     *
     * @param data  String
     * @param title String
     * @param args  Bundle
     */
    private void postNotificationEvent(String data, String title, Bundle args) {
        // The event is built with the title first, then the body that was passed in as data, then
        // the extras.
        EventBus.getDefault().post(new NotificationEvents.Received(title, data, args));
    }
}
