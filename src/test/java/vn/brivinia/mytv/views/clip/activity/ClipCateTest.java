package vn.brivinia.mytv.views.clip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.views.home.HomeTest;

/**
 * Clip categories (home tile "Mở rộng", then a category of the "more" home): a category opens
 * its sub-categories, a leaf its clip list, and a clip of many parts its detail; so does
 * "Tin mới"'s category "Tin nóng".
 */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class ClipCateTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    /** Home, services row, "Mở rộng", its first category ("Ẩm thực & Du lịch"); the focus on the search entry. */
    private void openFoodAndTravel() throws Exception {
        HomeTest.start(tv);
        for (String key : "DOWN DOWN DOWN DOWN DOWN RIGHT RIGHT RIGHT RIGHT RIGHT RIGHT RIGHT CENTER CENTER".split(" ")) tv.key("DPAD_" + key);
        assertEquals(ClipCateActivity.class, tv.activity().getClass());
    }

    @Test
    public void aCategoryOpensItsSubCategoriesAndALeafItsClips() throws Exception {
        openFoodAndTravel();
        tv.key("DPAD_RIGHT");
        tv.key("DPAD_CENTER");
        String screen = tv.screen();
        assertTrue(screen, screen.contains("Món miền Bắc") && screen.contains("Món miền Nam"));
        assertFalse(screen, screen.contains("Du lịch"));

        tv.key("DPAD_CENTER");
        assertEquals(ClipListActivity.class, tv.activity().getClass());
        assertTrue(tv.screen(), tv.screen().contains("Phở bò Nam Định") && !tv.screen().contains("Bánh xèo miền Tây"));

        // Back to the "more" home; "Tin mới", its category "Tin nóng": its sub-category, whose clip list.
        for (String key : new String[] {"BACK", "BACK", "BACK", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_RIGHT", "DPAD_CENTER"}) tv.key(key);
        assertTrue(tv.screen(), tv.screen().contains("focused: FrameLayout \"Thời sự trong nước\""));
        tv.key("DPAD_CENTER");
        assertEquals(ClipListActivity.class, tv.activity().getClass());
        assertTrue(tv.screen(), tv.screen().contains("Bản tin giao thông sáng"));
    }

    @Test
    public void aClipOfManyPartsOpensItsDetail() throws Exception {
        openFoodAndTravel();
        tv.key("DPAD_RIGHT");
        tv.key("DPAD_RIGHT");
        tv.key("DPAD_CENTER");
        tv.key("DPAD_DOWN");
        assertTrue(tv.screen(), tv.screen().contains("focused: FrameLayout #container"));
        tv.key("DPAD_CENTER");
        assertEquals(ClipDetailActivity.class, tv.activity().getClass());
        assertTrue(tv.screen(), tv.screen().contains("Một ngày ở phố cổ"));
    }
}
