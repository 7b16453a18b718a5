/*
 * Walks from the B2C home into a catalogue's category page, then into a sub-category's film list,
 * then into a film's detail. A second path opens the next category and checks the id and code
 * extras its intent carries.
 */
package vn.brivinia.mytv.mytvb2c.view.danet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.mytvb2c.view.movie.activity.MovieB2CDetailActivity;

/** Danet catalogue (from the film home), by keys from the launcher: a category's page holds its sub-categories and their rows; a sub-category lists its films, which open their detail. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class DanetB2CHomeTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aCategoryThenASubCategoryListsItsFilmsAndOneOpens() throws Exception {
        TvHost tv = app.bootB2C();
        // The last two centre presses open the category, then its page, where the first card,
        // "Phim lẻ", is focused.
        for (String key : "DPAD_RIGHT DPAD_CENTER DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT DPAD_CENTER DPAD_CENTER".split(" ")) tv.key(key);
        assertTrue(tv.screen(), tv.screen().contains("DanetB2CCateActivity\nfocused: SimpleItemCardView \"Phim lẻ\""));
        assertTrue(tv.screen(), tv.screen().contains("Người lái đò sông Đà"));
        for (String key : "DPAD_RIGHT DPAD_CENTER".split(" ")) tv.key(key);
        // The sub-category's list holds its own film but not a film listed elsewhere.
        assertTrue(tv.screen(), tv.screen().contains("DanetB2CListActivity\nfocused: SimpleItemCardView \"Người lái đò sông Đà\"") && !tv.screen().contains("Mùa lúa chín"));
        tv.key("DPAD_CENTER");
        // The detail screen shows the film's description, which proves the selected film's data
        // loaded.
        assertTrue(tv.screen(), tv.screen().startsWith("== " + MovieB2CDetailActivity.class.getName()) && tv.screen().contains("Những chuyến đò trên dòng sông dữ."));
    }

    @Test
    public void theSecondCategoryOpensWithItsOwnIdAndCode() throws Exception {
        TvHost tv = app.bootB2C();
        // Same path as the first test, but with one extra right before the last centre press, so
        // the second category opens.
        for (String key : "DPAD_RIGHT DPAD_CENTER DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT DPAD_CENTER DPAD_RIGHT DPAD_CENTER".split(" ")) tv.key(key);
        // Both values are read from the launching intent, so this checks what the previous screen
        // passed rather than what the page shows.
        assertEquals(tv.screen(), "202", tv.activity().getIntent().getStringExtra("cate_id"));
        assertEquals(tv.screen(), "PHIMBO", tv.activity().getIntent().getStringExtra("cate_code"));
    }
}
