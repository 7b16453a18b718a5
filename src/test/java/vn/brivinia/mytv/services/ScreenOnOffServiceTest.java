/*
 * Builds the launcher activity, takes the service intent it started and creates ScreenOnOffService
 * from that intent. It then broadcasts screen off and screen on and advances the main looper in
 * two steps. No activity may start within the first 100 ms; after 250 ms more the splash must have
 * started with the new-task and clear-task flags. The service has to be created before the
 * broadcasts, because the relaunch is expected only while it runs.
 */
package vn.brivinia.mytv.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.InitActivity;
import vn.brivinia.mytv.views.splash.SplashScreenActivity;

/** The launcher starts the service; while it runs, the screen turning on reopens the splash 300 ms later in a fresh task. */
@RunWith(RobolectricTestRunner.class)
public class ScreenOnOffServiceTest {
    private final AppRun run = new AppRun();

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void screenOnRelaunchesTheSplash() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(InitActivity.class).setup();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(ScreenOnOffService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(ScreenOnOffService.class, service).create();
        // Drops whatever the launcher itself started, so the reads below see only what screen-on
        // causes.
        shadowOf(app).clearNextStartedActivities();

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        // At 100 ms the 300 ms delay has not passed, so nothing may have started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNull(shadowOf(app).getNextStartedActivity());

        // 100 + 250 = 350 ms in total, past the 300 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), started.getComponent().getClassName());
        int task = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Both bits must be set; the mask ignores any other flags.
        assertEquals(task, started.getFlags() & task);
    }
}
