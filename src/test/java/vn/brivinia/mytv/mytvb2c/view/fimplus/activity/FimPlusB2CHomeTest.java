package vn.brivinia.mytv.mytvb2c.view.fimplus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import vn.brivinia.mytv.AppRun;

/** FimPlus catalogue (E9, from the film home and MyPlus): the splash returns to the home, whose row holds the films. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class FimPlusB2CHomeTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theSplashReturnsToTheHomeWhichShowsTheFilms() {
        app.signInB2C();
        Activity home = Robolectric.buildActivity(FimPlusB2CHomeActivity.class, new Intent()).setup().get();
        ShadowActivity.IntentForResult splashStart = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(FimPlusB2CSplashActivity.class.getName(), AppRun.nextStartedActivity().getComponent().getClassName());
        assertEquals(1, splashStart.requestCode);

        Activity splash = Robolectric.buildActivity(FimPlusB2CSplashActivity.class, splashStart.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        shadowOf(home).receiveResult(splashStart.intent, shadowOf(splash).getResultCode(), null);
        List<String> texts = AppRun.textsOnceShown(home, "Mùa lúa chín");
        assertTrue(texts.toString(), texts.contains("Người lái đò sông Đà"));
    }
}
