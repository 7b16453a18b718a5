package vn.brivinia.mytv.views.video4k.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;

/** 4K search (the 4K home's search entry): a word finds the 4K videos it matches, one opens its detail; a word that matches none is told. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class Video4KSearchTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    /** The search entry, the field, the word on the on-screen keyboard, its search key. */
    private void search(String word) throws Exception {
        Video4KHomeTest.open(tv);
        Video4KHomeTest.keys(tv, "CENTER CENTER");
        tv.key(word);
        Video4KHomeTest.keys(tv, "DOWN DOWN CENTER");
    }

    @Test
    public void aWordFindsTheVideosItMatches() throws Exception {
        search("thang");
        String screen = tv.screen();
        assertTrue(screen, screen.contains("focused: LinearLayout \"Ruộng bậc thang mùa nước đổ\""));
        assertFalse(screen, screen.contains("Vịnh đá vôi 4K"));
        // The focused card's title may take up to three lines.
        assertEquals(3, ((TextView) tv.focused().findViewById(R.id.titleView)).getMaxLines());
        tv.key("DPAD_CENTER");
        assertEquals(Video4KDetailActivity.class, tv.activity().getClass());
        assertTrue(tv.screen(), tv.screen().contains("Những thửa ruộng đầy nước trên núi cao."));
    }

    @Test
    public void aWordThatMatchesNothingIsTold() throws Exception {
        search("xyz");
        assertTrue(tv.screen(), tv.screen().contains(tv.activity().getString(R.string.no_data)));
    }
}
