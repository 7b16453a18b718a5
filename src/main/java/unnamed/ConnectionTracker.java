/*
 * Process-wide singleton that binds and unbinds Android services and refuses to bind when the
 * target package is reported stopped. getInstance creates the instance lazily with double-checked
 * locking on the static lock. bindService passes the caller's class name to bindServiceInternal,
 * which runs the package check before calling Context.bindService.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;

import java.util.Collections;
import java.util.List;

public class ConnectionTracker {

    public static final Object lock;
    /**
     * Being volatile lets the unlocked first check in getInstance see a fully constructed object.
     */
    public static volatile ConnectionTracker instance;

    static {
        lock = new Object();
    }

    public ConnectionTracker() {
        List list = Collections.EMPTY_LIST;
    }

    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        return instance;
    }

    public boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
        return bindServiceInternal(context, context.getClass().getName(), intent, serviceConnection, flags);
    }

    @SuppressLint("UntrackedBindService")
    public void unbindService(Context context, ServiceConnection serviceConnection) {
        context.unbindService(serviceConnection);
    }

    public final boolean bindServiceInternal(Context context, String className, Intent intent, ServiceConnection serviceConnection, int flags) {
        ComponentName component = intent.getComponent();
        // An intent with no explicit component skips the stopped-package check and goes straight
        // to the bind.
        if ((component == null ? false : StoppedPackageChecker.isPackageStopped(context, component.getPackageName())) ) {
            Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
            return false;
        }
        return context.bindService(intent, serviceConnection, flags);
    }

}
