/*
 * Starts from the home reached through FafilmSplashTest.fafilmHome. The free card's list must hold
 * free films only, and the category activity, opened directly with a package_movie cate_id and no
 * title extra, must still show its categories.
 */
package vn.brivinia.mytv.mytvb2c.view.fafilm.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;

/** Fafilm free list (the Fafilm home's free card), by keys from the launcher: only the free films. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class FafilmB2CListTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theFreeCardListsTheFreeFilms() throws Exception {
        // The shared helper already asserts the home opened with its first card focused.
        TvHost tv = FafilmSplashTest.fafilmHome(app);
        AppRun.keys(tv, "DPAD_RIGHT DPAD_CENTER");
        // One free film is focused, and a non-free film must be absent.
        assertTrue(tv.screen(), tv.screen().contains("FafilmB2CListActivity\nfocused: SimpleItemCardView \"Mùa lúa chín\"") && !tv.screen().contains("Hoa sen trong bão"));
    }

    @Test
    public void thePackageCategoriesOpenWithoutATitle() throws Exception {
        TvHost tv = FafilmSplashTest.fafilmHome(app);
        // The activity is started straight from the home with only the cate_id extra, so the
        // screen has to cope without a title.
        tv.activity().startActivity(new Intent(tv.activity(), FafilmB2CCateActivity.class).putExtra("cate_id", "package_movie"));
        tv.key("WAIT 1");
        // The screen dump must begin with the category activity and have its first card focused.
        assertTrue(tv.screen(), tv.screen().startsWith("== vn.brivinia.mytv.mytvb2c.view.fafilm.activity.FafilmB2CCateActivity\nfocused: SimpleItemCardView \"Phim lẻ\""));
    }
}
