package vn.brivinia.mytv.views.video4k.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.views.home.HomeTest;

/** The 4K home (the home's services tile "Video 4K"): the server's 4K lists; "all" shows every 4K video, the focused one told. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class Video4KHomeTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    /** Presses the keys of a line ("RIGHT CENTER": DPAD_RIGHT, DPAD_CENTER). */
    public static void keys(TvHost tv, String keys) throws Exception {
        for (String key : keys.split(" ")) tv.key("DPAD_" + key);
    }

    /** Home, services row, "Video 4K": the 4K home, its search entry focused. */
    public static void open(TvHost tv) throws Exception {
        HomeTest.start(tv);
        keys(tv, "DOWN DOWN DOWN DOWN DOWN RIGHT RIGHT RIGHT CENTER");
        assertEquals(Video4KHomeActivity.class, tv.activity().getClass());
    }

    @Test
    public void theTileOpensTheListsAndAllShowsEveryVideo() throws Exception {
        open(tv);
        String screen = tv.screen();
        assertTrue(screen, screen.contains("Tất cả video 4K") && screen.contains("Xem gần đây") && screen.contains("Yêu thích"));

        keys(tv, "RIGHT CENTER");
        assertEquals(Video4KListActivity.class, tv.activity().getClass());
        assertTrue(tv.screen(), tv.screen().contains("Bay trên vịnh đá vôi lúc bình minh."));
        tv.key("DPAD_RIGHT");
        assertTrue(tv.screen(), tv.screen().contains("Những thửa ruộng đầy nước trên núi cao."));
    }
}
