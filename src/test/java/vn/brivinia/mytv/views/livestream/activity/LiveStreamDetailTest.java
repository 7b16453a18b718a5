package vn.brivinia.mytv.views.livestream.activity;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.views.support.newlayout.fragment.LoginTest;

/**
 * Livestream detail from the home's live tile, by keys: Favourite saves the event, the
 * "General" list of the free home's live events (the favourites) then holds it, and its
 * Favourite pressed again takes it off that list.
 */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class LiveStreamDetailTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    private void keys(String... keys) throws Exception {
        for (String key : keys) tv.key(key);
    }

    private void assertShown(String text) {
        assertTrue(tv.screen(), tv.screen().contains(text));
    }

    @Test
    public void favouriteSavesTheEventInTheGeneralListAndTakesItOff() throws Exception {
        LoginTest.signIn(tv, "0912345678", "matkhau123"); // favourites need a signed-in account
        keys("DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER", "DPAD_DOWN");
        assertShown("Trực tiếp: Lễ hội đền Hùng\n");
        assertShown("focused: TextView #play_button \"Play now\"");
        keys("DPAD_DOWN", "DPAD_CENTER");
        assertShown("> Favourited\n");

        // Home, services row, "Miễn phí", "Sự kiện trực tiếp", "General", its one event.
        keys("BACK", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_CENTER",
                "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER");
        assertShown("Trực tiếp: Lễ hội đền Hùng\n");
        keys("DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER");
        assertShown("> Favourite\n");
        keys("BACK", "BACK", "DPAD_CENTER");
        assertShown("No data");
    }
}
