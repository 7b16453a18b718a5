/*
 * From the B2C home, a centre press, two rights and another centre press open a category's channel
 * list. The test checks that only that category's channels are listed and that the focused channel
 * plays kenh-103.
 */
package vn.brivinia.mytv.mytvb2c.view.channel.activity;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;

/** B2C channel list of a category (from the channel home's categories), by keys: only that category's channels; one plays. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class ChannelB2CListTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aCategoryListsOnlyItsChannelsAndOnePlays() throws Exception {
        TvHost tv = app.bootB2C();
        for (String key : "DPAD_CENTER DPAD_RIGHT DPAD_RIGHT DPAD_CENTER".split(" ")) tv.key(key);
        // The list opens with its first card focused, directly under the activity's name line.
        assertTrue(tv.screen(), tv.screen().contains("ChannelB2CListActivity\nfocused: SimpleItemCardView \"Kênh Mây Trắng\""));
        // One channel of the category must be present and one from another category absent.
        assertTrue(tv.screen(), tv.screen().contains("Kênh Điện Ảnh Vàng") && !tv.screen().contains("Kênh Phương Nam"));
        tv.key("DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("player: " + app.server.baseUrl() + "stream/kenh-103.m3u8 playing"));
    }
}
