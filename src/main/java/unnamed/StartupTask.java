package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the welcome screen's start step once its first frame is up: posted to the main thread, and
 * skipped when the screen has finished in the meantime.
 */
public class StartupTask implements Runnable {
    private final Activity activity;
    private final Function0<Unit> block;

    public StartupTask(Activity activity, Function0<Unit> block) {
        this.activity = activity;
        this.block = block;
        new Handler(Looper.getMainLooper()).post(this);
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) block.invoke();
    }
}
