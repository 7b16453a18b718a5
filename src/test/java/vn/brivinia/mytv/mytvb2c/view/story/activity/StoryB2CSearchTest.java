/*
 * Opens the story home's search and submits a query. It then checks that the search activity lists
 * a matching story and leaves out one that does not match. The run is stopped after the test.
 */
package vn.brivinia.mytv.mytvb2c.view.story.activity;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;

/** B2C story search (the story home's search), by keys from the launcher: a submitted query shows what it matches. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class StoryB2CSearchTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aQueryShowsWhatItMatches() throws Exception {
        TvHost tv = app.bootB2C();
        // Six RIGHTs and CENTER open the story home; UP, CENTER and RIGHT then lead to the query.
        for (String key : "DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT DPAD_CENTER DPAD_UP DPAD_CENTER DPAD_RIGHT".split(" ")) tv.key(key);
        tv.key("rua");
        tv.key("ENTER");
        assertTrue(tv.screen(), tv.screen().startsWith("== " + StoryB2CSearchActivity.class.getName()) && tv.screen().contains("Rùa và Thỏ"));
        // A story that does not match "rua" must be absent, which shows the results are narrowed
        // to the query.
        assertTrue(tv.screen(), !tv.screen().contains("Thánh Gióng"));
    }
}
