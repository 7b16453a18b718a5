package unnamed;

import android.os.Looper;

/**
 * Static helper. It holds no state and has no instance members.
 */
public final class ThreadUtils {
    /**
     * Returns true if the caller is running on the main thread.
     */
    public static boolean isMainThread() {
        // Threads without a Looper get null here, so they report false.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
