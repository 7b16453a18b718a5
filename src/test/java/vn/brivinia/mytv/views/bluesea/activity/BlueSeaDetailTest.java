package vn.brivinia.mytv.views.bluesea.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.views.support.account.activity.LoginActivity;
import vn.brivinia.mytv.views.support.newlayout.fragment.LoginTest;

/** A story's page; a signed-in viewer marks it favourite and rates it, Listen opens the audio-book player, a video's Watch plays it; favourites ask others to sign in. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class BlueSeaDetailTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    /** Home, stories tile, "Truyện cổ tích", its sub-category, the first story: "Sự tích cây khế". */
    private void openStory() throws Exception {
        if (tv.activity() == null) AppRun.start(tv, "");
        AppRun.keys(tv, AppRun.service(5) + " DPAD_CENTER DPAD_CENTER DPAD_CENTER");
        assertEquals(BlueSeaDetailActivity.class, tv.activity().getClass());
        assertTrue(tv.screen(), tv.screen().contains("  Sự tích cây khế\n  Truyện cổ tích kể cho bé.\n"));
        assertTrue(tv.screen(), tv.screen().contains("focused: TextView #play_button \"Listen\""));
    }

    @Test
    public void aSignedInViewerMarksTheStoryFavouriteRatesItAndListens() throws Exception {
        LoginTest.signIn(tv, "0912345678", "matkhau123");
        openStory();
        AppRun.keys(tv, "DPAD_DOWN DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("  > Favourited\n"));
        // Rate: a popup of stars, RIGHT gives half a star more, CENTER sends them.
        AppRun.keys(tv, "DPAD_DOWN DPAD_CENTER DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT DPAD_CENTER");
        assertEquals("You have rated", ShadowToast.getTextOfLatestToast());
        AppRun.keys(tv, "DPAD_UP DPAD_UP DPAD_CENTER");
        assertEquals(BlueSeaAudioBookPlayerActivity.class, tv.activity().getClass());
        // Back to the list, its video "Thánh Gióng (phim hoạt hình)": Watch.
        AppRun.keys(tv, "BACK BACK DPAD_RIGHT DPAD_RIGHT DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("focused: TextView #play_button \"Watch\""));
        tv.key("DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("player: " + app.server.baseUrl() + "stream/bs-1704.m3u8 playing"));
    }

    @Test
    public void favouritesAskAViewerNotSignedInToSignIn() throws Exception {
        openStory();
        AppRun.keys(tv, "DPAD_DOWN DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("dialog:\n  Please log in to use this\n  > Log in\n"));
        tv.key("DPAD_CENTER");
        assertEquals(LoginActivity.class, tv.activity().getClass());
    }
}
