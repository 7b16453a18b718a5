/*
 * Checks the 4K recent list, "Xem gần đây", for a signed-in account. The test plays the second 4K
 * video for a few seconds and walks back to the 4K home. It then expects the recent list to show
 * that video and not the first one.
 */
package vn.brivinia.mytv.views.video4k.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import unnamed.ContextUtils;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.player.newplayer.PlayerActivity;

/** The 4K list "Xem gần đây" (recent): the video a signed-in account has just watched, alone. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class Video4KListTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theRecentListShowsTheVideoJustWatched() throws Exception {
        // These are saved before the app starts, as an earlier sign-in would have left them, so
        // the app runs signed in to this account.
        app.preference.saveUserInfo("0912345678", ContextUtils.INSTANCE.md5("matkhau123")); // signed in before
        app.preference.saveLoginStatus(true);
        Video4KHomeTest.open(tv);
        // RIGHT CENTER opens the "all" list and RIGHT moves to its second video. CENTER opens that
        // video's detail, CENTER on Watch opens the choice of quality, and the last CENTER plays.
        Video4KHomeTest.keys(tv, "RIGHT CENTER RIGHT CENTER CENTER CENTER");
        assertEquals(PlayerActivity.class, tv.activity().getClass());
        // The server counts a 4K video as recent only once a break point is stored for it, so the
        // video has to play for a while before the player is left.
        tv.key("WAIT 5"); // of the 18 s video
        // Back through the player, the detail and the list.
        for (int i = 0; i < 3 && tv.activity().getClass() != Video4KHomeActivity.class; i++) tv.key("BACK");
        // The loop stops as soon as the home is on top, so it presses three BACKs at most.
        assertEquals(tv.screen(), Video4KHomeActivity.class, tv.activity().getClass());

        Video4KHomeTest.keys(tv, "RIGHT CENTER");
        assertTrue(tv.screen(), tv.screen().contains("Những thửa ruộng đầy nước trên núi cao."));
        tv.key("DPAD_RIGHT");
        // The first video was never played, so it must not be in the list.
        assertFalse(tv.screen(), tv.screen().contains("Bay trên vịnh đá vôi lúc bình minh."));
    }
}
