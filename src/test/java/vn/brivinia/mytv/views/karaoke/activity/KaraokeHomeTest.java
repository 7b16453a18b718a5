package vn.brivinia.mytv.views.karaoke.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.views.splash.SplashScreenActivity;

/**
 * The karaoke home and its songs' actions, from the home's Karaoke tile by keys: a song
 * added to favourites is in the favourites list (once: the server refuses it again) and its
 * Remove there takes it off; a song added to the playlist is in the playlist.
 */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class KaraokeHomeTest {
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

    /** Home, services row, "Karaoke", the song row: "Chiều sông Thương" and its actions. */
    private void openTheSongsActions() throws Exception {
        tv.boot(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
        keys("DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT",
                "DPAD_CENTER", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_CENTER");
        assertShown("Play\n  Play this item\n  Add to playlist\n  Add this song to the playlist\n  Add to favourites\n");
    }

    @Test
    public void aSongAddedToFavouritesIsInTheFavouritesListUntilRemoved() throws Exception {
        openTheSongsActions();
        keys("DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER");
        assertShown("toast: Added to the list");
        keys("DPAD_CENTER", "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER");
        assertShown("toast: Bài hát đã có trong danh sách yêu thích");

        keys("DPAD_UP", "DPAD_RIGHT", "DPAD_CENTER"); // "Yêu thích"
        assertShown("focused: SimpleItemCardView \"Chiều sông Thương\"");
        assertFalse(tv.screen(), tv.screen().contains("Về quê mẹ"));
        keys("DPAD_CENTER", "DPAD_DOWN", "DPAD_DOWN");
        assertShown("focused: GuidedActionItemContainer \"Remove\"");
        assertShown("Remove\n  Remove this song from favourites\n");
        tv.key("DPAD_CENTER");
        assertFalse(tv.screen(), tv.screen().contains("Chiều sông Thương"));
    }

    @Test
    public void aSongAddedToThePlaylistIsInThePlaylist() throws Exception {
        openTheSongsActions();
        keys("DPAD_DOWN", "DPAD_CENTER");
        assertShown("Add to the start\n  Add to the end\n  OK\n  Cancel\n");
        assertShown("focused: RelativeLayout #dialog_add_to_playlist_confirm_option \"OK\"");
        keys("DPAD_CENTER", "DPAD_UP", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_CENTER"); // "Danh sách phát"
        assertTrue(tv.screen(), tv.activity() instanceof KaraokeListActivity);
        assertShown("focused: SimpleItemCardView \"Chiều sông Thương\"");
    }

    /** Clicks the view showing the text (the nearest clickable one holding it); the BlueSea home's test uses it. */
    public static void click(Activity activity, String text) {
        AppRun.click(activity.getWindow().getDecorView(), text);
        AppRun.settle();
    }
}
