package vn.brivinia.mytv.views.support.newlayout.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity;

/** Settings hub opened on notifications (id 11): the inbox from other/message-inbox; a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theInboxListsTheServersMessagesAndOpensOne() {
        app.start();
        LoginTest.signIn("0912345678", "matkhau123");
        Intent hub = new Intent().putExtra("id", SupportHomeNewActivity.SUPPORT_ID_NOTIFICATION);
        Activity support = Robolectric.buildActivity(SupportHomeNewActivity.class, hub).setup().get();
        List<String> texts = AppRun.textsOnceShown(support, "Lịch bảo trì hệ thống");
        assertTrue(texts.toString(), texts.contains("Chào mừng bạn đến với dịch vụ") && texts.contains("Lịch bảo trì hệ thống"));

        LoginTest.clickRow(support.findViewById(R.id.main_browse_fragment).findViewById(R.id.recycler), "Lịch bảo trì hệ thống");
        AppRun.settle();
        assertNotNull(((FragmentActivity) support).getSupportFragmentManager().findFragmentByTag("NotificationDetailFragment"));
    }
}
