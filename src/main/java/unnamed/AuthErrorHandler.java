package unnamed;

import java.util.concurrent.Callable;

/** A B2C request still failed its sign-in after a token refresh: the message with a retry, shown on the activity. */
public final class AuthErrorHandler {
    private AuthErrorHandler() {
    }

    public static void handle(Object caller, Object activity, String message, Callable<?> retry) {
        ErrorHandler.showError(activity, message, retry);
    }
}
