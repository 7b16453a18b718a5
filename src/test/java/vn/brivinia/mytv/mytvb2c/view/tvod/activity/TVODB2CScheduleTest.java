package vn.brivinia.mytv.mytvb2c.view.tvod.activity;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;

/** B2C replay schedule, by keys from the launcher: a programme of a channel whose package is not taken is refused with the server's reason. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class TVODB2CScheduleTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aProgrammeOfAChannelOfAPackageNotTakenIsRefused() throws Exception {
        TvHost tv = app.bootB2C();
        for (String key : "DPAD_RIGHT DPAD_RIGHT DPAD_CENTER DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT DPAD_CENTER DPAD_CENTER".split(" ")) tv.key(key);
        assertTrue(tv.screen(), tv.screen().contains("TVODB2CScheduleActivity\n"));
        assertTrue(tv.screen(), tv.screen().contains("toast: Kênh thuộc gói chưa đăng ký"));
    }
}
