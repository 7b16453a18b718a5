/*
 * Opens the hub without signing in, checks that two inbox messages from the server are listed,
 * then opens one and checks its detail is showing.
 */
package vn.brivinia.mytv.views.support.newlayout.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;

/** Settings hub notifications: the inbox from other/message-inbox; a row opens its detail. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theInboxListsTheServersMessagesAndOpensOne() throws Exception {
        LoginTest.openHub(tv);
        // openHub boots the splash itself, and six downs reach the notifications entry.
        AppRun.keys(tv, "DPAD_DOWN ".repeat(6) + "DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("Chào mừng bạn đến với dịch vụ") && tv.screen().contains("Lịch bảo trì hệ thống"));

        // Right moves focus into the message list, and up picks a row before it is opened.
        AppRun.keys(tv, "DPAD_RIGHT DPAD_UP DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("focused: Button #close \"Close\""));
        // The cast reaches the support fragment manager. Finding the tag proves the detail
        // fragment was added, not just that a Close button is focused.
        assertNotNull(((FragmentActivity) tv.activity()).getSupportFragmentManager().findFragmentByTag("NotificationDetailFragment"));
    }
}
