package unnamed;

import android.os.SystemClock;

import vn.brivinia.mytv.mytvb2c.view.splash.WelcomeB2CActivity;

/**
 * Waits for the network on the B2C welcome screen: checks every 300 ms; once connected it hides
 * the waiting message and goes on with the start; after 30 s without network it shows the
 * network error dialog.
 */
public class NetworkWaitRunnable implements Runnable {
    public static final long TIMEOUT_MILLIS = 30000L;
    public static final long INTERVAL_MILLIS = 300L;

    private final WelcomeB2CActivity activity;
    private final long startTime;

    public NetworkWaitRunnable(WelcomeB2CActivity activity, long startTime) {
        this.activity = activity;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) return;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            WelcomeB2CActivity.dismissProgressOf(activity);
            activity.getPresenter().detectNetworkType();
        } else if (SystemClock.elapsedRealtime() - startTime > TIMEOUT_MILLIS) {
            WelcomeB2CActivity.dismissProgressOf(activity);
            activity.showNetworkError(activity.getString(vn.brivinia.mytv.R.string.welcome_waiting_network));
        } else {
            WelcomeB2CActivity.handlerOf(activity).postDelayed(this, INTERVAL_MILLIS);
        }
    }
}
