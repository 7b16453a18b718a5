package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import java.util.concurrent.Callable;

import io.reactivex.functions.Consumer;

/**
 * Shows a request error of the old screens: a dialog with the message and a retry button that runs
 * the given task again, and a close button. The host is the Activity or the (framework or
 * AndroidX) Fragment showing the error. errorAction logs a failure without showing anything.
 */
public final class ErrorHandler {
    public static final String RETRY = "Th\u1eed l\u1ea1i";
    public static final String CLOSE = "\u0110\u00f3ng";

    public static final Consumer<Throwable> errorAction = Logger::error;

    private ErrorHandler() {
    }

    private static Context contextOf(Object host) {
        if (host instanceof Activity) {
            return (Context) host;
        }
        if (host instanceof androidx.fragment.app.Fragment) {
            return ((androidx.fragment.app.Fragment) host).getActivity();
        }
        if (host instanceof android.app.Fragment) {
            return ((android.app.Fragment) host).getActivity();
        }
        if (host instanceof Context) {
            return (Context) host;
        }
        return null;
    }

    public static void showError(Object host, String message, Callable<?> retry) {
        Context context = contextOf(host);
        Logger.e("ErrorHandler", message);
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(RETRY, (dialog, which) -> {
                    dialog.dismiss();
                    try {
                        retry.call();
                    } catch (Exception e) {
                        Logger.error(e);
                    }
                })
                .setNegativeButton(CLOSE, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** As showError(host, message, retry); the server's result code is logged with the message. */
    public static void showError(Object host, String message, int code, Callable<?> retry) {
        Logger.d("ErrorHandler", "result " + code);
        showError(host, message, retry);
    }

    public static void handle(Object host, String message, int code, Callable<?> retry) {
        showError(host, message, code, retry);
    }

    public static void handleError(Object host, String message, int code, Callable<?> retry) {
        showError(host, message, code, retry);
    }
}
