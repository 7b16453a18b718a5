package unnamed;

import android.os.Bundle;

/** Events of the push messages the app receives, posted on the EventBus. */
public class NotificationEvents {

    /** A push message with a notification: its title, its body and its data entries (or null). */
    public static class Received {
        private final String title;
        private final String data;
        private final Bundle args;

        public Received(String title, String data, Bundle args) {
            this.title = title;
            this.data = data;
            this.args = args;
        }

        public String getTitle() {
            return title;
        }

        public String getData() {
            return data;
        }

        public Bundle getArgs() {
            return args;
        }
    }
}
