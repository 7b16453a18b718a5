package vn.brivinia.mytv.views.movie.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.views.payment.activity.IntroPaymentActivity;
import vn.brivinia.mytv.views.splash.SplashScreenActivity;

/**
 * Movie detail, from the home's film row by keys: an episode and a quality play that episode;
 * Favourite adds the film, the film home's favourites row then holds it, and pressing it again
 * takes it off; a film of a package not bought offers the package.
 */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class MovieDetailTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    private void keys(String... keys) throws Exception {
        for (String key : keys) tv.key(key);
    }

    /** The dialog fragment of the tag, once the screen shows it (the 4K list's test waits on its quality dialog). */
    public static DialogFragment dialog(FragmentActivity screen, String tag) {
        DialogFragment dialog = null;
        for (int i = 0; i < 50 && dialog == null; i++) {
            AppRun.settle();
            dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        }
        AppRun.settle();
        return dialog;
    }

    private void assertShown(String text) {
        assertTrue(tv.screen(), tv.screen().contains(text));
    }

    @Test
    public void anEpisodeAndAQualityPlayThatEpisode() throws Exception {
        tv.boot(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
        keys("DPAD_DOWN", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_RIGHT"); // the series, its episode 2
        assertShown("Người lái đò sông Đà\n");
        assertShown("> 2\n");
        keys("DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER"); // the second quality, SD
        assertShown("player: " + app.server.baseUrl() + "stream/phim-3002.m3u8?partition=2 playing");
        assertEquals("3", tv.activity().getIntent().getStringExtra("PlayerActivity:Quality"));
    }

    @Test
    public void favouriteAddsTheFilmToTheFavouritesRowAndTakesItOff() throws Exception {
        AppRun.start(tv, AppRun.service(1) + " DPAD_CENTER DPAD_DOWN DPAD_CENTER"); // the film home, Mùa lúa chín, Favourite
        assertShown("focused: LinearLayout #groupFavorite \"Added to favourites\"");
        keys("BACK", "BACK", "DPAD_CENTER", "DPAD_DOWN", "DPAD_DOWN"); // the film home anew, its favourites row
        assertShown("Phim bộ\n  Phim yêu thích\n");
        assertShown("  Mùa lúa chín\n  2023\n");
        keys("DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER");
        assertShown("focused: LinearLayout #groupFavorite \"Favourite\"");
        tv.key("BACK");
        assertFalse(tv.screen(), tv.screen().contains("Phim yêu thích"));
    }

    @Test
    public void aFilmOfAPackageNotBoughtOffersThePackage() throws Exception {
        tv.boot(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
        keys("DPAD_DOWN", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_CENTER", "DPAD_CENTER"); // Hoa sen trong bão, Play, HD
        assertShown("Phim thuộc gói chưa đăng ký\n  > Continue");
        tv.key("DPAD_CENTER");
        assertEquals(IntroPaymentActivity.class, tv.activity().getClass());
        assertShown("Gói Điện Ảnh");
    }
}
