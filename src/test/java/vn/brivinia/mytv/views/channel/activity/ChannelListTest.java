/*
 * Both tests open the "Giải trí" grid through openEntertainment, which also checks that the grid
 * holds only that category's tiles. Each test then picks a tile and follows its dialog's Continue
 * to another screen. Tile 3, focused first, asks for sign-in and leads to the support home. Tile
 * 4, one step right, belongs to a package not bought and leads to the payment intro naming that
 * package. Neither test signs in, which is what makes tile 3 show its dialog.
 */
package vn.brivinia.mytv.views.channel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.views.payment.activity.IntroPaymentActivity;
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity;

/** A category's channel grid; a channel of an unbought package, or one for signed-in viewers, says so and leads on. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class ChannelListTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    /** The channel home's category "Giải trí": channels 3 and 4 (tiles show the numbers), the focus on 3. */
    private void openEntertainment() throws Exception {
        // RIGHT moves from the first category to the second before CENTER opens it.
        AppRun.start(tv, AppRun.service(0) + " DPAD_RIGHT DPAD_CENTER");
        assertEquals(ChannelListActivity.class, tv.activity().getClass());
        assertTrue(tv.screen(), tv.screen().contains("  3\n  4\n"));
        // Tile 1 belongs to another category, so its absence shows the grid is filtered.
        assertFalse(tv.screen(), tv.screen().contains("  1\n"));
    }

    @Test
    public void aChannelOfAnUnboughtPackageLeadsToThePackage() throws Exception {
        openEntertainment();
        // RIGHT moves the focus from tile 3 to tile 4.
        AppRun.keys(tv, "DPAD_RIGHT DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("dialog:\n  Kênh thuộc gói chưa đăng ký\n  > Continue\n"));
        tv.key("DPAD_CENTER");
        assertEquals(IntroPaymentActivity.class, tv.activity().getClass());
        // The intro must name the channel's package, not merely open.
        assertTrue(tv.screen(), tv.screen().contains("Gói Điện Ảnh"));
    }

    @Test
    public void aChannelForSignedInViewersLeadsToSignIn() throws Exception {
        openEntertainment();
        tv.key("DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("dialog:\n  Vui lòng đăng nhập để xem kênh này\n  > Continue\n"));
        tv.key("DPAD_CENTER");
        assertEquals(SupportHomeNewActivity.class, tv.activity().getClass());
    }
}
