/*
 * Moves from the launcher onto a card in the home's film row and opens it. It then checks that the
 * film detail activity shows its synopsis with focus on the title, and that one DOWN moves focus
 * to the primary action. The AppRun is stopped after the test.
 */
package vn.brivinia.mytv.mytvb2c.view.movie.activity;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;

/** B2C film detail, from the B2C home's film row: the film and its actions, reached by keys. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class MovieB2CDetailTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aFilmOfTheHomeShowsItsDetailWithItsActionsFocused() throws Exception {
        TvHost tv = app.bootB2C();
        // Two DOWNs from the launcher's first focus land on the first card of the film row.
        tv.key("DPAD_DOWN");
        tv.key("DPAD_DOWN");
        assertTrue(tv.screen(), tv.screen().contains("focused: SimpleItemCardView \"Mùa lúa chín\""));
        tv.key("DPAD_CENTER");
        String screen = tv.screen();
        assertTrue(screen, screen.startsWith("== " + MovieB2CDetailActivity.class.getName()));
        // On opening, focus sits on the title view, not on a button; the synopsis line shows the
        // film's own data reached the screen.
        assertTrue(screen, screen.contains("Một mùa gặt ở đồng bằng.") && screen.contains("focused: TextView #textTitle"));
        // A single DOWN must move focus from the title to the primary action button.
        tv.key("DPAD_DOWN");
        assertTrue(tv.screen(), tv.screen().contains("focused: TextView #buttonPrimary"));
    }
}
