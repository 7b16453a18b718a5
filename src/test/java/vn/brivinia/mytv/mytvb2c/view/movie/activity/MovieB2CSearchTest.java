package vn.brivinia.mytv.mytvb2c.view.movie.activity;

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

/** B2C film search (E7), started directly with the saved B2C login: a submitted query shows what it matches. */
@RunWith(RobolectricTestRunner.class)
public class MovieB2CSearchTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aQueryShowsWhatItMatches() {
        app.signInB2C();
        FragmentActivity screen = Robolectric.buildActivity(MovieB2CSearchActivity.class, new Intent()).setup().get();
        SearchSupportFragment search = (SearchSupportFragment) screen.getSupportFragmentManager().getFragments().get(0);
        search.setSearchQuery("lua", true);

        List<String> texts = AppRun.textsOnceShown(screen, "Mùa lúa chín");
        assertTrue(texts.toString(), texts.contains("Mùa lúa chín"));
        assertFalse(texts.contains("Hoa sen trong bão"));
    }
}
