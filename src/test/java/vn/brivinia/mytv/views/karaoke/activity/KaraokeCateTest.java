/*
 * Boots the app from its splash and drives the remote's keys from the home through the karaoke
 * home to its categories, then opens one category. The test checks that focus lands on the "Nhạc
 * thiếu nhi" card, and that the list it opens holds that category's song without a song from
 * outside it.
 */
package vn.brivinia.mytv.views.karaoke.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.views.splash.SplashScreenActivity;

/** Karaoke categories and a category's song list, from the karaoke home's "Thể loại" by keys. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class KaraokeCateTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh app and TV host.
     */
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aCategoryOpensTheListOfItsSongs() throws Exception {
        tv.boot(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
        // Five DOWN reach the services row and four RIGHT its Karaoke tile; CENTER opens the
        // karaoke home, CENTER again its categories, and RIGHT moves to the second category.
        for (String key : new String[] {"DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_RIGHT",
                "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_CENTER", "DPAD_RIGHT"}) {
            tv.key(key);
        }
        assertTrue(tv.screen(), tv.activity() instanceof KaraokeCateActivity && tv.screen().contains("focused: SimpleCateCardView \"Nhạc thiếu nhi\""));

        tv.key("DPAD_CENTER");
        assertTrue(tv.screen(), tv.activity() instanceof KaraokeListActivity && tv.screen().contains("focused: SimpleItemCardView \"Chú ếch con\""));
        // "Về quê mẹ" shows elsewhere in the karaoke data, so its absence shows the list is
        // limited to the chosen category.
        assertFalse(tv.screen(), tv.screen().contains("Về quê mẹ"));
    }
}
