package vn.brivinia.mytv.mytvb2c.view.tvod.activity;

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

/** B2C replay schedule (D5, from the replay home): the channel's programmes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class TVODB2CScheduleTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void showsTheChannelsProgrammes() {
        app.signInB2C();
        Intent intent = new Intent().putExtra("channel_id", "102").putExtra("mf_code", "").putExtra("tvod_play", "")
                .putExtra("title", "Kênh Phương Nam").putExtra("tvod", "3").putExtra("message", "");
        Activity schedule = Robolectric.buildActivity(TVODB2CScheduleActivity.class, intent).setup().get();
        List<String> texts = AppRun.textsOnceShown(schedule, "Chào buổi sáng");
        assertTrue(texts.toString(), texts.contains("Chào buổi sáng"));
    }
}
