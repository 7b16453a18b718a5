package vn.brivinia.mytv.views.bluesea.activity;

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

/** BlueSea search (J3): a submitted query shows the stories and videos it matches. */
@RunWith(RobolectricTestRunner.class)
public class BlueSeaSearchTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aQueryShowsTheTitlesItMatches() {
        app.start();
        FragmentActivity screen = Robolectric.buildActivity(BlueSeaSearchActivity.class, new Intent()).setup().get();
        SearchSupportFragment search = (SearchSupportFragment) screen.getSupportFragmentManager().getFragments().get(0);
        search.setSearchQuery("tam cam", true);

        List<String> texts = AppRun.textsOnceShown(screen, "Tấm Cám");
        assertTrue(texts.toString(), texts.contains("Tấm Cám"));
        assertFalse(texts.contains("Sự tích cây khế"));
    }
}
