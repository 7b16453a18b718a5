package vn.brivinia.mytv.mytvb2c.view.entertainment.activity;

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

/** B2C entertainment search (G9; only the screen's type), started directly with the saved B2C login: a submitted query shows what it matches. */
@RunWith(RobolectricTestRunner.class)
public class EntertainmentB2CSearchTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aQueryShowsWhatItMatches() {
        app.signInB2C();
        FragmentActivity screen = Robolectric.buildActivity(EntertainmentB2CSearchActivity.class, new Intent().putExtra("type_id", "7")).setup().get();
        SearchSupportFragment search = (SearchSupportFragment) screen.getSupportFragmentManager().getFragments().get(0);
        search.setSearchQuery("pho bo", true);

        List<String> texts = AppRun.textsOnceShown(screen, "Hài kịch cuối tuần");
        assertTrue(texts.toString(), texts.contains("Hài kịch cuối tuần"));
        assertFalse(texts.contains("Chú mèo tinh nghịch"));
    }
}
