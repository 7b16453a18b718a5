package vn.brivinia.mytv.mytvb2c.view.music.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.SearchSupportFragment;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import vn.brivinia.mytv.AppRun;

/** B2C music search (G10), started directly with the saved B2C login: a submitted query shows what it matches. */
@RunWith(RobolectricTestRunner.class)
public class MusicB2CSearchTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aQueryShowsWhatItMatches() {
        app.signInB2C();
        FragmentActivity screen = Robolectric.buildActivity(MusicB2CSearchActivity.class, new Intent()).setup().get();
        SearchSupportFragment search = (SearchSupportFragment) screen.getSupportFragmentManager().getFragments().get(0);
        search.setSearchQuery("giao thong", true);

        List<String> texts = AppRun.textsOnceShown(screen, "Bản tin giao thông sáng");
        assertTrue(texts.toString(), texts.contains("Bản tin giao thông sáng"));
        assertFalse(texts.contains("Phở bò Nam Định"));
    }
}
