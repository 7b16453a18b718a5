/*
 * Asks AppUtils to schedule the log for a missing image and takes the alarm it set from the shadow
 * alarm manager. SendLogImageService is then started with the intent saved in that alarm's
 * PendingIntent, as a fired alarm would start it. The test waits for the service's request on the
 * app's server. It expects exactly one log on the net-log-image-error route carrying the image
 * URL, and no alarm left scheduled.
 */
package vn.brivinia.mytv.services;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import unnamed.AppUtils;
import vn.brivinia.mytv.AppRun;

/** A failed image load schedules the log service; when its alarm fires it posts the image's address to the log route. */
@RunWith(RobolectricTestRunner.class)
public class SendLogImageServiceTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theScheduledServiceSendsTheBrokenImage() {
        Application context = RuntimeEnvironment.getApplication();
        String image = app.server.baseUrl() + "missing/poster.jpg";
        AppUtils.INSTANCE.startServiceSendLog(context, image, "3");

        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        // The next scheduled alarm is taken as the one just set; the test relies on nothing else
        // being scheduled.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        // create() and then startCommand(flags 0, startId 1) run onCreate and onStartCommand in
        // the order the system would.
        Robolectric.buildService(SendLogImageService.class, fired).create().startCommand(0, 1);

        // The request has not reached the server when startCommand returns, so the test settles up
        // to 50 times and stops as soon as a log arrives.
        for (int i = 0; i < 50 && app.server.logs().isEmpty(); i++) AppRun.settle();
        List<String> logs = app.server.logs();
        assertTrue(logs.toString(), logs.size() == 1 && logs.get(0).startsWith("other/net-log-image-error") && logs.get(0).contains("url_img=" + image));
        // Sent once: the repeating alarm is cancelled.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }
}
