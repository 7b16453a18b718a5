package vn.brivinia.mytv.mytvb2c.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.InitActivity;
import vn.brivinia.mytv.mytvb2c.view.movie.activity.MovieB2CDetailActivity;
import vn.brivinia.mytv.mytvb2c.view.movie.activity.MovieB2CHomeActivity;
import vn.brivinia.mytv.mytvb2c.view.splash.WelcomeB2CActivity;

/** B2C home (B5): the services, channel and film rows; a service opens its home, a film its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class HomeB2CTest {
    private final AppRun app = new AppRun();
    private Activity home;

    @Before
    public void theHomeAfterTheWelcome() {
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.example.tvlauncher";
        launcher.activityInfo.name = "com.example.tvlauncher.Home";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), launcher);
        app.signInB2C();
        Robolectric.buildActivity(InitActivity.class).setup();
        Robolectric.buildActivity(WelcomeB2CActivity.class, AppRun.nextStartedActivity()).setup();
        home = Robolectric.buildActivity(HomeB2CActivity.class, AppRun.nextStartedActivity()).setup().get();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aServiceOpensItsHomeWithItsTitle() {
        List<String> texts = AppRun.textsOnceShown(home, "Phim truyện");
        assertTrue(texts.toString(), texts.contains("PHIM MỚI"));
        AppRun.click(home.getWindow().getDecorView(), "Phim truyện");
        Intent movies = AppRun.nextStartedActivity();
        assertEquals(MovieB2CHomeActivity.class.getName(), movies.getComponent().getClassName());
        assertEquals("Phim truyện", movies.getStringExtra("title"));
    }

    @Test
    public void aFilmOfTheNewFilmsRowOpensItsDetail() {
        AppRun.textsOnceShown(home, "Hoa sen trong bão");
        AppRun.click(home.getWindow().getDecorView(), "Hoa sen trong bão");
        Intent detail = AppRun.nextStartedActivity();
        assertEquals(MovieB2CDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3003", detail.getStringExtra("movie_id"));
    }
}
