package vn.brivinia.mytv.mytvb2c.view.tvod.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import vn.brivinia.mytv.AppRun;

/** B2C replay home (D4, B home service "tvod"): the channels; a channel opens its replay schedule. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class TVODB2CHomeTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aChannelOpensItsSchedule() {
        app.signInB2C();
        Activity home = Robolectric.buildActivity(TVODB2CHomeActivity.class, new Intent().putExtra("title", "Xem lại")).setup().get();
        List<String> texts = AppRun.textsOnceShown(home, "Kênh Phương Nam");
        assertTrue(texts.toString(), texts.contains("Kênh Sông Hồng 1"));

        AppRun.click(home.getWindow().getDecorView(), "Kênh Phương Nam");
        Intent schedule = AppRun.nextStartedActivity();
        assertEquals(TVODB2CScheduleActivity.class.getName(), schedule.getComponent().getClassName());
        assertEquals("102", schedule.getStringExtra("channel_id"));
    }
}
