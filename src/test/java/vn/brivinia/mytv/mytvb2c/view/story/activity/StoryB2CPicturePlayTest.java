/*
 * Covers the three story players, each reached through StoryB2CHomeTest.storyDetail, which boots
 * this test's AppRun and returns on the chosen story's detail. In the picture player, the arrows
 * turn pages, and leaving mid-story makes the next open offer the page left at. The text player
 * loads its story into a WebView. The audio player plays an mp3 whose play/pause icon follows the
 * player state. Robolectric shadows read the WebView data and the drawable resources, which the
 * text screen dump does not show.
 */
package vn.brivinia.mytv.mytvb2c.view.story.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ImageView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;

/** B2C story players, from a story's detail by keys: picture pages turned by the arrows, the page left at resumed; the text story; the audio story. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class StoryB2CPicturePlayTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theArrowsTurnThePagesAndThePageLeftAtIsOfferedNextTime() throws Exception {
        // Type 0 is the picture story; CENTER on its detail starts the player at page 1 of 3.
        TvHost tv = StoryB2CHomeTest.storyDetail(app, 0);
        tv.key("DPAD_CENTER");
        assertTrue(tv.screen(), tv.activity() instanceof StoryB2CPicturePlayActivity && tv.screen().contains("1 / 3"));
        tv.key("DPAD_RIGHT");
        tv.key("DPAD_RIGHT");
        // Two RIGHTs from page 1 reach the last page, 3 of 3, and the LEFT after them goes back to
        // page 2.
        assertTrue(tv.screen(), tv.screen().contains("3 / 3"));
        tv.key("DPAD_LEFT");
        assertTrue(tv.screen(), tv.screen().contains("2 / 3"));
        // BACK leaves the player on page 2, and CENTER on the detail again brings up a dialog that
        // offers that page.
        tv.key("BACK");
        tv.key("DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("dialog:") && tv.screen().contains("2"));
    }

    @Test
    public void theTextStoryShowsItsText() throws Exception {
        // Type 1 is the text story, opened the same way from its detail.
        TvHost tv = StoryB2CHomeTest.storyDetail(app, 1);
        tv.key("DPAD_CENTER");
        assertTrue(tv.screen(), tv.activity() instanceof StoryB2CTextPlayActivity && tv.screen().contains("RÙA VÀ THỎ"));
        // The text goes into the WebView through loadDataWithBaseURL, so its shadow's last loaded
        // data is checked instead of the screen dump.
        WebView text = tv.activity().findViewById(R.id.playing);
        assertTrue(shadowOf(text).getLastLoadDataWithBaseURL().data.contains("Thỏ ngủ quên giữa đường"));
    }

    @Test
    public void theAudioStoryPlaysAndItsIconPausesIt() throws Exception {
        // Type 2 is the audio story; CENTER on its detail starts playback.
        TvHost tv = StoryB2CHomeTest.storyDetail(app, 2);
        tv.key("DPAD_CENTER");
        // The prefix ends with a space before the state, so the same string can match both
        // "playing" and "paused".
        String player = "player: " + app.server.baseUrl() + "stream/story-9004.mp3 ";
        assertTrue(tv.screen(), tv.screen().contains(player + "playing"));
        ImageView icon = tv.activity().findViewById(R.id.playIcon);
        // The shadow reports the resource each drawable was created from. While playing, the icon
        // must be the pause drawable.
        assertEquals(R.drawable.ic_pause, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // CENTER toggles the audio: the player pauses and the icon switches to the play drawable.
        tv.key("DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains(player + "paused"));
        assertEquals(R.drawable.ic_play, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
