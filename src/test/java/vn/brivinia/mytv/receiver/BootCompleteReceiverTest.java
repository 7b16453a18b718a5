/*
 * Sends the boot-completed broadcast through the Robolectric application, once with the auto-start
 * preference on and once with it off, and reads which activity, if any, was started. The
 * preference is written before the broadcast so the receiver sees the value set for that test.
 */
package vn.brivinia.mytv.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.views.splash.SplashScreenActivity;

/** On boot the app opens its splash only when the user turned auto-start on. */
@RunWith(RobolectricTestRunner.class)
public class BootCompleteReceiverTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void bootOpensTheSplashWhenAutoStartIsOn() {
        app.preference.saveConfigAutoStartApp(true);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Lets the receiver run before the started activities are read; without it the queue could
        // still be empty.
        AppRun.settle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), started.getComponent().getClassName());
        // The mask isolates the NEW_TASK bit: starting an activity from a context that is not an
        // activity needs it, and other flags may be set as well.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void bootOpensNothingWhenAutoStartIsOff() {
        app.preference.saveConfigAutoStartApp(false);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        AppRun.settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
