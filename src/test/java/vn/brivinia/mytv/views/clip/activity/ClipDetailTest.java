package vn.brivinia.mytv.views.clip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.player.newplayer.PlayerActivity;
import vn.brivinia.mytv.views.support.newlayout.fragment.LoginTest;

/** Clip detail, from the home's clip row by keys: the clip and its parts; a part, then a quality, plays that part's stream; its player's Favourite marks the clip (signed in); the place left in a part is offered in that part alone. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class ClipDetailTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aPartAndAQualityPlayThatPart() throws Exception {
        LoginTest.signIn(tv, "0912345678", "matkhau123"); // the player offers favourites to a signed-in account
        for (String key : new String[] {"DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_RIGHT"}) tv.key(key);
        assertTrue(tv.screen(), tv.screen().contains("Một ngày ở phố cổ\n") && tv.screen().contains("> 2\n"));

        tv.key("DPAD_CENTER");
        tv.key("DPAD_DOWN"); // the second quality, SD
        tv.key("DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("player: " + app.server.baseUrl() + "stream/clip-5003.m3u8?partition=2 playing"));
        assertEquals("3", tv.activity().getIntent().getStringExtra("PlayerActivity:Quality"));
        // The controls, the thumbnails, back to Play, then Favourite above it: pressed, the clip is a favourite.
        for (String key : new String[] {"DPAD_DOWN", "DPAD_UP", "DPAD_UP", "DPAD_UP"}) tv.key(key);
        assertTrue(tv.screen(), tv.screen().contains("focused: ImageView #btn_fav\n"));
        tv.key("DPAD_CENTER");
        assertEquals("1", ((PlayerActivity) tv.activity()).getFavStatus());

        // The place left in part 2 is that part's: part 1 plays from its start, part 2 offers it.
        tv.key("WAIT 5");
        tv.key("BACK");
        if (tv.activity() instanceof PlayerActivity) tv.key("BACK"); // the first Back hid the controls
        for (String key : new String[] {"DPAD_LEFT", "DPAD_CENTER", "DPAD_CENTER"}) tv.key(key);
        assertTrue(tv.screen(), tv.screen().contains("stream/clip-5003.m3u8?partition=1 playing") && !tv.screen().contains("You stopped at "));
        tv.key("BACK");
        if (tv.activity() instanceof PlayerActivity) tv.key("BACK");
        for (String key : new String[] {"DPAD_RIGHT", "DPAD_CENTER", "DPAD_CENTER"}) tv.key(key);
        assertTrue(tv.screen(), tv.screen().contains("You stopped at "));
    }
}
