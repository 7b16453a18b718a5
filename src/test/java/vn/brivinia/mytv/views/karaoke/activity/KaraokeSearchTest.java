package vn.brivinia.mytv.views.karaoke.activity;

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

/** Karaoke search (I4): a submitted query shows the songs whose names match it. */
@RunWith(RobolectricTestRunner.class)
public class KaraokeSearchTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aQueryShowsTheSongsItMatches() {
        app.start();
        FragmentActivity screen = Robolectric.buildActivity(KaraokeSearchActivity.class, new Intent()).setup().get();
        SearchSupportFragment search = (SearchSupportFragment) screen.getSupportFragmentManager().getFragments().get(0);
        search.setSearchQuery("song", true);

        List<String> texts = AppRun.textsOnceShown(screen, "Chiều sông Thương");
        assertTrue(texts.toString(), texts.contains("Chiều sông Thương"));
        assertFalse(texts.contains("Về quê mẹ"));
    }
}
