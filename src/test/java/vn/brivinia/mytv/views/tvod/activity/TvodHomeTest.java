package vn.brivinia.mytv.views.tvod.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;

/** The home's replay tile opens the grid of channels with replay (tiles show logos); a channel opens its schedule. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class TvodHomeTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aReplayChannelOpensItsSchedule() throws Exception {
        AppRun.start(tv, AppRun.service(2));
        assertEquals(TVODHomeActivity.class, tv.activity().getClass());
        // The first arrow focuses the first channel; two more reach the third, 103.
        AppRun.keys(tv, "DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT DPAD_CENTER");
        assertEquals(TVODScheduleActivity.class, tv.activity().getClass());
        assertTrue(tv.screen(), tv.screen().contains("  Kênh Mây Trắng\n  Lịch phát sóng "));
    }
}
