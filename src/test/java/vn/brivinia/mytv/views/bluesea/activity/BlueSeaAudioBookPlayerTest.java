package vn.brivinia.mytv.views.bluesea.activity;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;

/** BlueSea audio book: Listen on a story, from the home's stories tile by keys, plays its audio; the button pauses it. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class BlueSeaAudioBookPlayerTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theAudioBookPlaysAndTheButtonPausesIt() throws Exception {
        // Stories tile, "Truyện cổ tích", its sub-category, "Sự tích cây khế", Listen.
        AppRun.start(tv, AppRun.service(5) + " DPAD_CENTER DPAD_CENTER DPAD_CENTER DPAD_CENTER");
        String player = "player: " + app.server.baseUrl() + "stream/bs-1701.mp3 ";
        assertTrue(tv.screen(), tv.screen().contains(player + "playing"));
        tv.key("DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains(player + "paused"));
    }
}
