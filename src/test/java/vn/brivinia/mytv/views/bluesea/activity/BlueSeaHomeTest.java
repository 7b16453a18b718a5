/*
 * Starts the app at the stories tile and presses CENTER twice. After each press it checks which
 * activity is on top and which titles the screen text holds and lacks. Each level is checked for
 * entries that should be missing, so a screen listing the parent's other items would fail.
 */
package vn.brivinia.mytv.views.bluesea.activity;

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

/** The home's story tile opens the BlueSea categories; one opens its sub-categories, a sub-category its stories. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class BlueSeaHomeTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aCategoryLeadsToItsStories() throws Exception {
        AppRun.start(tv, AppRun.service(5));
        assertEquals(BlueSeaHomeActivity.class, tv.activity().getClass());
        // The top level must list both the focused first category and another one, "Sách nói".
        assertTrue(tv.screen(), tv.screen().contains("focused: SimpleCateCardView \"Truyện cổ tích\"") && tv.screen().contains("  Sách nói\n"));
        tv.key("DPAD_CENTER");
        assertEquals(BlueSeaCateActivity.class, tv.activity().getClass());
        // The sub-category screen must leave out the sibling category, so it shows only the chosen
        // one's children.
        assertTrue(tv.screen(), tv.screen().contains("focused: SimpleCateCardView \"Cổ tích Việt Nam\"") && !tv.screen().contains("Sách nói"));
        tv.key("DPAD_CENTER");
        assertEquals(BlueSeaListActivity.class, tv.activity().getClass());
        assertTrue(tv.screen(), tv.screen().contains("  Sự tích cây khế\n  Tấm Cám\n"));
        // A story outside the chosen sub-category must be absent, which shows the list is filtered
        // rather than showing every story.
        assertFalse(tv.screen(), tv.screen().contains("Đất rừng phương Nam"));
    }
}
