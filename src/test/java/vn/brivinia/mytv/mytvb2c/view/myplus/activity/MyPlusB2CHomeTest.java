/*
 * Opens the MyPlus hub from the launcher and checks that the partner catalogues are listed in
 * order with the first focused. It then moves one card right and opens it, which must start the
 * FimPlus home activity from another package. The run is stopped after the test.
 */
package vn.brivinia.mytv.mytvb2c.view.myplus.activity;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.mytvb2c.view.fimplus.activity.FimPlusB2CHomeActivity;

/** B2C MyPlus hub (the B2C home's service "MyPlus"), by keys from the launcher: the partner catalogues; FimPlus opens its home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class MyPlusB2CHomeTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void showsThePartnersAndOneOpensItsCatalogue() throws Exception {
        TvHost tv = app.bootB2C();
        // Seven RIGHTs reach the MyPlus service, one further than the six that reach the story
        // service.
        for (String key : "DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT DPAD_CENTER".split(" ")) tv.key(key);
        // Focus lands on Fafilm, and the three catalogues must appear in the order Fafilm,
        // FimPlus, Danet.
        assertTrue(tv.screen(), tv.screen().contains("MyPlusB2CHomeActivity\nfocused: SimpleCateCardView \"Fafilm\"\n") && tv.screen().contains("  Fafilm\n  FimPlus\n  Danet\n"));
        // One RIGHT moves focus from Fafilm to FimPlus, and CENTER opens it.
        tv.key("DPAD_RIGHT");
        tv.key("DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().startsWith("== " + FimPlusB2CHomeActivity.class.getName()));
    }
}
