/*
 * Drives the 4K detail screen with the keys of a TV host in Robolectric: from the 4K home it opens
 * the focused video's detail and checks its description and focused Watch button, then chooses a
 * quality and checks that the player is playing that video's stream.
 */
package vn.brivinia.mytv.views.video4k.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.player.newplayer.PlayerActivity;

/** 4K detail (a video of a 4K list): its details; Watch, then a quality, plays its 4K stream. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class Video4KDetailTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void watchAndAQualityPlayTheVideo() throws Exception {
        Video4KHomeTest.open(tv);
        // From the search entry, RIGHT reaches the "all" list and CENTER opens it; the second
        // CENTER opens the focused video's detail.
        Video4KHomeTest.keys(tv, "RIGHT CENTER CENTER");
        assertEquals(Video4KDetailActivity.class, tv.activity().getClass());
        assertTrue(tv.screen(), tv.screen().contains("focused: LinearLayout #playMovie") && tv.screen().contains("Bay trên vịnh đá vôi lúc bình minh."));

        tv.key("DPAD_CENTER");
        // Watch first offers a choice of quality, HD and SD; the next CENTER takes the focused
        // one.
        assertTrue(tv.screen(), tv.screen().contains("HD") && tv.screen().contains("SD"));
        tv.key("DPAD_CENTER");
        assertEquals(PlayerActivity.class, tv.activity().getClass());
        // Part 1 of the video is what plays.
        assertTrue(tv.screen(), tv.screen().contains("/stream/4k-4001.m3u8?partition=1 playing"));
    }
}
