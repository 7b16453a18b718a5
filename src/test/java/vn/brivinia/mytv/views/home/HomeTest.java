package vn.brivinia.mytv.views.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.player.channel.ChannelPlayerActivity;
import vn.brivinia.mytv.views.movie.activity.MovieDetailActivity;
import vn.brivinia.mytv.views.movie.activity.MovieSearchActivity;
import vn.brivinia.mytv.views.splash.SplashScreenActivity;
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity;
import vn.brivinia.mytv.views.support.newlayout.fragment.LoginTest;

/**
 * The current home: its clock moves on each minute; its top menu opens what its buttons name;
 * a 4K row's video opens in the film detail; the channel last played plays
 * by itself when the app starts again, at once (mode 0) or 15 s after the last key (mode 1).
 */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    /** The TV's start (boot, screen-on, restart): the splash, then the home. */
    public static TvHost start(TvHost tv) throws Exception {
        tv.boot(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
        return tv;
    }

    @Test
    public void theTopMenuOpensSearchAndTheSettingsHubAtNotifications() throws Exception {
        LoginTest.signIn(tv, "0912345678", "matkhau123");
        tv.key("DPAD_UP");
        assertTrue(tv.screen(), tv.screen().contains("> " + tv.activity().getString(R.string.notify_title)));
        tv.key("DPAD_CENTER");
        assertEquals(SupportHomeNewActivity.class, tv.activity().getClass());
        assertEquals(SupportHomeNewActivity.SUPPORT_ID_NOTIFICATION, tv.activity().getIntent().getIntExtra("id", -1));
        assertTrue(tv.screen(), tv.screen().contains("Lịch bảo trì hệ thống"));

        tv.key("BACK");
        tv.key("DPAD_LEFT");
        tv.key("DPAD_LEFT");
        tv.key("DPAD_CENTER");
        assertEquals(MovieSearchActivity.class, tv.activity().getClass());

        // DOWN from the top menu reaches the first channel tile, which CENTER plays.
        tv.key("BACK");
        tv.key("DPAD_DOWN");
        assertTrue(tv.screen(), tv.screen().contains("focused: LinearLayout \"1\""));
        tv.key("DPAD_CENTER");
        assertEquals(ChannelPlayerActivity.class, tv.activity().getClass());
    }

    @Test
    public void theClockMovesAndAVideoOfThe4KRowOpensInTheFilmDetail() throws Exception {
        // The clock moves on with the TV's minutes (TIME_TICK).
        String clock = ((TextView) start(tv).activity().findViewById(R.id.clockView)).getText().toString();
        tv.key("WAIT 65");
        assertNotEquals(clock, ((TextView) tv.activity().findViewById(R.id.clockView)).getText().toString());
        tv.key("DPAD_DOWN");
        tv.key("DPAD_DOWN");
        tv.key("DPAD_CENTER");
        assertEquals(MovieDetailActivity.class, tv.activity().getClass());
        assertTrue(tv.screen(), tv.screen().contains("Bay trên vịnh đá vôi lúc bình minh."));
    }

    @Test
    public void aServiceTheAppDoesNotKnowIsIgnored() throws Exception {
        // The ninth service tile ("sport") is none of the eight that the app opens.
        AppRun.start(tv, AppRun.service(8));
        assertEquals(MainActivity.class, tv.activity().getClass());
        assertTrue(tv.screen(), tv.screen().contains("focused: LinearLayout \"Thể thao\""));
    }

    private void playChannelOneThenLeave() throws Exception {
        start(tv).key("DPAD_CENTER");
        assertEquals(ChannelPlayerActivity.class, tv.activity().getClass());
        tv.key("HOME");
    }

    @Test
    public void theLastChannelPlaysAtOnceWhenTheAppStartsAgain() throws Exception {
        playChannelOneThenLeave();
        start(tv);
        assertEquals(ChannelPlayerActivity.class, tv.activity().getClass());
        assertTrue(tv.screen(), tv.screen().contains("kenh-101"));
    }

    @Test
    public void inModeOneTheLastChannelPlaysFifteenSecondsAfterTheLastKey() throws Exception {
        playChannelOneThenLeave();
        app.preference.saveConfigHomePage(1); // Settings: the last channel after 15 s
        start(tv);
        // Each key is followed by the host's 4.8 s of quiet and starts the 15 s again.
        for (String key : new String[] {"DPAD_DOWN", "DPAD_DOWN", "DPAD_UP"}) tv.key(key);
        assertEquals(MainActivity.class, tv.activity().getClass());
        tv.key("WAIT 10");
        assertEquals(ChannelPlayerActivity.class, tv.activity().getClass());
    }
}
