/*
 * Drives the B2C player by keys from a freshly booted B2C home, which @Before sets up for every
 * test. One down and a centre press play the first channel of the home's row, kenh-101. From there
 * the tests cover the controls and the time-shift list, channel up and the related list, a rebuilt
 * related-list view, and a refused channel down. A film played from its detail must then offer, on
 * leaving, the point it was left at, and offer it again as a resume.
 */
package vn.brivinia.mytv.mytvb2c.player;

import static org.junit.Assert.assertTrue;

import android.app.FragmentManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;

/**
 * The B2C player by keys from the launcher: a channel of the home's row with its controls,
 * time-shift list, channel up and down and related list; a film of the home's row from its detail.
 */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class PlayerB2CTest {
    private final AppRun app = new AppRun();
    /**
     * Assigned in theB2CHome before each test, so the helpers below can use it.
     */
    private TvHost tv;

    @Before
    public void theB2CHome() throws Exception {
        tv = app.bootB2C();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Matches the screen line "player: <base URL><stream> playing", so a paused stream or another
     * URL fails.
     */
    private void assertPlays(String stream) {
        assertTrue(tv.screen(), tv.screen().contains("player: " + app.server.baseUrl() + stream + " playing"));
    }

    private void playTheFirstChannelOfTheHomeRow() throws Exception {
        tv.key("DPAD_DOWN");
        tv.key("DPAD_CENTER");
        assertPlays("stream/kenh-101.m3u8");
    }

    @Test
    public void downShowsTheControlsAndUpTheTimeShiftListWhoseThumbPlaysEarlier() throws Exception {
        playTheFirstChannelOfTheHomeRow();
        // Down moves focus onto the play/pause control, and the screen still shows the channel's
        // name.
        tv.key("DPAD_DOWN");
        assertTrue(tv.screen(), tv.screen().contains("focused: ImageView #playpause") && tv.screen().contains("Kênh Sông Hồng 1"));
        tv.key("DPAD_UP");
        // Up opens the time-shift list and pauses the live stream.
        assertTrue(tv.screen(), tv.screen().contains("kenh-101.m3u8 paused"));
        tv.key("DPAD_RIGHT");
        tv.key("DPAD_CENTER");
        // The thumb to the right plays the same channel with duration=1, an earlier point.
        assertPlays("stream/kenh-101.m3u8?duration=1");
    }

    @Test
    public void channelUpAndTheRelatedListChangeTheChannel() throws Exception {
        playTheFirstChannelOfTheHomeRow();
        tv.key("CHANNEL_UP");
        assertPlays("stream/kenh-102.m3u8");
        // The centre press opens the related list, and three downs land on the entry labelled "3".
        for (String key : "DPAD_CENTER DPAD_DOWN DPAD_DOWN DPAD_DOWN".split(" ")) tv.key(key);
        assertTrue(tv.screen(), tv.screen().contains("focused: LinearLayout \"3\""));
        tv.key("DPAD_CENTER");
        assertPlays("stream/kenh-103.m3u8");
    }

    @Test
    public void theRelatedListFillsAgainWhenItsViewIsRebuilt() throws Exception {
        playTheFirstChannelOfTheHomeRow();
        tv.key("DPAD_CENTER");
        FragmentManager fragments = tv.activity().getFragmentManager();
        // Detaching and reattaching the fragment destroys and rebuilds its view, and commitNow
        // applies each step at once rather than later.
        fragments.beginTransaction().detach(fragments.findFragmentById(R.id.fl_list_related)).commitNow();
        fragments.beginTransaction().attach(fragments.findFragmentById(R.id.fl_list_related)).commitNow();
        // The regex splits only at a space followed by D, so the keys are "WAIT 1" and then three
        // DPAD_DOWN presses.
        for (String key : "WAIT 1 DPAD_DOWN DPAD_DOWN DPAD_DOWN".split(" (?=D)")) tv.key(key);
        assertTrue(tv.screen(), tv.screen().contains("focused: LinearLayout \"3\""));
    }

    @Test
    public void channelDownToAChannelOfAPackageNotTakenIsRefused() throws Exception {
        playTheFirstChannelOfTheHomeRow();
        tv.key("CHANNEL_DOWN");
        assertTrue(tv.screen(), tv.screen().contains("Kênh thuộc gói chưa đăng ký"));
        // The refusal leaves kenh-101 playing.
        assertPlays("stream/kenh-101.m3u8");
    }

    @Test
    public void aFilmPlaysFromItsDetailAndWhereItWasLeftIsOfferedNextTime() throws Exception {
        // Two downs reach the film row, the first centre press opens the detail, and the second
        // plays partition 1.
        for (String key : "DPAD_DOWN DPAD_DOWN DPAD_CENTER DPAD_CENTER".split(" ")) tv.key(key);
        assertPlays("stream/phim-3001.m3u8?partition=1");
        tv.key("WAIT 10");
        tv.key("BACK");
        // After WAIT 10, BACK asks whether to stop at 00:00:18.
        assertTrue(tv.screen(), tv.screen().contains("dialog:\n  Stop watching at 00:00:18?"));
        // Two rights and a centre press choose the dialog's third button, which returns to the
        // film's detail.
        for (String key : "DPAD_RIGHT DPAD_RIGHT DPAD_CENTER".split(" ")) tv.key(key);
        assertTrue(tv.screen(), tv.screen().startsWith("== vn.brivinia.mytv.mytvb2c.view.movie.activity.MovieB2CDetailActivity"));
        tv.key("DPAD_CENTER");
        // Playing again from the detail offers to resume from the same 00:00:18.
        assertTrue(tv.screen(), tv.screen().contains("phim-3001.m3u8?partition=1") && tv.screen().contains("dialog:\n  Resume from 00:00:18?"));
    }
}
