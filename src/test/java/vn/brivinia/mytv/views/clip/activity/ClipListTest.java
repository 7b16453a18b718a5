/*
 * Uses AppRun.service(6) and then RIGHT, CENTER to reach the clip list. The screen dump must begin
 * with ClipListActivity's header, list two free clips and leave out one that is not free. Opening
 * a series is checked through the clip_id extra the detail activity received.
 */
package vn.brivinia.mytv.views.clip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;

/** Clip list (here the free home's "Clip miễn phí", the "free/list" of a whole type), by keys: only free clips; a series opens its detail. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class ClipListTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theFreeListShowsFreeClipsAndASeriesOpensItsDetail() throws Exception {
        AppRun.start(tv, AppRun.service(6) + " DPAD_RIGHT DPAD_CENTER");
        String screen = tv.screen();
        // "== " followed by the class name heads the dump, so startsWith checks that the list
        // itself is on top.
        assertTrue(screen, screen.startsWith("== " + ClipListActivity.class.getName()) && screen.contains("  Phở bò Nam Định\n  Một ngày ở phố cổ\n"));
        assertTrue(screen, !screen.contains("Bánh xèo miền Tây"));

        AppRun.keys(tv, "DPAD_RIGHT DPAD_RIGHT DPAD_CENTER");
        assertEquals(ClipDetailActivity.class, tv.activity().getClass());
        // 5003 is the clip whose parts ClipDetailTest plays as clip-5003.m3u8.
        assertEquals("5003", tv.activity().getIntent().getStringExtra("clip_id"));
    }
}
