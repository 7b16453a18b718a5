package vn.brivinia.mytv.views.support.account.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.support.account.activity.AccountUpdateVerifyInfoActivity;
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity;
import vn.brivinia.mytv.views.support.newlayout.fragment.LoginTest;

/** An account without e-mail adds one from its details: account/update sends a code to it and the screen says so. */
@RunWith(RobolectricTestRunner.class)
public class AccountUpdateEmailTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void addingAnEmailSendsItACode() {
        app.start();
        LoginTest.signIn("0987654321", "binh2024");
        Activity support = Robolectric.buildActivity(SupportHomeNewActivity.class).setup().get();
        AppRun.textsOnceShown(support, "Trần Thị Bình");
        RecyclerView details = support.findViewById(R.id.main_browse_fragment).findViewById(R.id.recycler);
        // Rows: account, device, name, e-mail (empty here, so its button adds one), phone ...
        details.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.buttonAction).performClick();
        Intent update = AppRun.nextStartedActivity();
        assertEquals(AccountUpdateVerifyInfoActivity.class.getName(), update.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(AccountUpdateVerifyInfoActivity.class, update).setup().get();
        AppRun.settle();
        ((TextView) screen.findViewById(R.id.inputData)).setText("binh@thu.local");
        screen.findViewById(R.id.buttonNext).performClick();
        List<String> texts = AppRun.textsOnceShown(screen, "Mã xác thực đã được gửi tới binh@thu.local");
        assertTrue(texts.toString(), texts.contains("Mã xác thực đã được gửi tới binh@thu.local"));
        assertNotNull(app.server.lastOtp("binh@thu.local"));
    }
}
