/*
 * Checks the favourite button in the channel player's controls: a signed-in viewer has it, a
 * viewer not signed in does not. The signed-in test first confirms that the channel home has no
 * favourites row. It then marks the playing channel, backs out, and reopens the home to find the
 * row. The sign-in helper and the AppRun key helpers all act on the one TvHost that each test
 * instance holds.
 */
package vn.brivinia.mytv.player.channel;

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
import vn.brivinia.mytv.views.channel.activity.ChannelHomeActivity;
import vn.brivinia.mytv.views.support.newlayout.fragment.LoginTest;

/** A channel's favourite: the player's controls (shown by UP, kept by pausing) mark the channel; the channel home then has a favourites row. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class ChannelFavouriteTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aSignedInViewerMarksThePlayingChannelFavourite() throws Exception {
        LoginTest.signIn(tv, "0912345678", "matkhau123");
        AppRun.keys(tv, AppRun.service(0));
        // Precondition: without it the row found later could have been there before the mark.
        assertFalse(tv.screen(), tv.screen().contains("Kênh yêu thích"));
        AppRun.keys(tv, "DPAD_DOWN DPAD_RIGHT DPAD_CENTER DPAD_UP DPAD_CENTER DPAD_DOWN");
        assertTrue(tv.screen(), tv.screen().contains("focused: ImageView #btnFav"));

        AppRun.keys(tv, "DPAD_CENTER BACK BACK BACK DPAD_CENTER");
        assertEquals(ChannelHomeActivity.class, tv.activity().getClass());
        // The row's count line must read 2 after the mark; the assertion pins that exact dump
        // text.
        assertTrue(tv.screen(), tv.screen().contains("  Kênh yêu thích\n  2\n"));
    }

    @Test
    public void theControlsOfAViewerNotSignedInHaveNoFavouriteButton() throws Exception {
        AppRun.start(tv, AppRun.service(0) + " DPAD_DOWN DPAD_RIGHT DPAD_CENTER DPAD_UP DPAD_CENTER DPAD_DOWN");
        // With the same keys the signed-in run reached the favourite button, but here focus lands
        // on the seek button, which shows the controls have no favourite button.
        assertTrue(tv.screen(), tv.screen().contains("focused: ImageView #btnSeek"));
    }
}
