package vn.brivinia.mytv.player.newplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** The movie player, from the home's film row by keys: Back after a while keeps the place and the next play offers to resume there. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class MoviePlayerTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void backKeepsThePlaceAndTheNextPlayOffersToResume() throws Exception {
        tv.boot(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
        app.preference.saveLoginStatus(true); // the breakpoint is kept for a signed-in account
        // Mùa lúa chín, Play, HD; 5 s more of the film, then Back (twice if the controls were up).
        for (String key : new String[] {"DPAD_DOWN", "DPAD_CENTER", "DPAD_CENTER", "DPAD_CENTER", "WAIT 5", "BACK"}) tv.key(key);
        if (tv.activity() instanceof PlayerActivity) tv.key("BACK"); // the first Back hid the controls
        assertEquals(tv.screen(), "MovieDetailActivity", tv.activity().getClass().getSimpleName());

        tv.key("WAIT 2"); // the place kept reaches the server (a call on the app's own thread)
        tv.key("DPAD_CENTER");
        tv.key("DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("You stopped at "));
        int seconds = Integer.parseInt(tv.activity().getIntent().getStringExtra("PlayerActivity:BreakPoint"));
        assertTrue("breakpoint " + seconds, seconds > 5);
    }
}
