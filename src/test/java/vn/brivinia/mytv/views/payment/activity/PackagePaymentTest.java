package vn.brivinia.mytv.views.payment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity;
import vn.brivinia.mytv.views.support.newlayout.fragment.LoginTest;

/** Settings hub "package" item -> product intro -> tariff -> method -> QR; the server answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PackagePaymentTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void buyingAPackageByQrShowsTheTariffsThenThatItIsNotPaid() {
        app.start();
        LoginTest.signIn("0912345678", "matkhau123");
        Intent hub = new Intent().putExtra("id", SupportHomeNewActivity.SUPPORT_ID_PACKAGE);
        Activity support = Robolectric.buildActivity(SupportHomeNewActivity.class, hub).setup().get();
        assertTrue(AppRun.textsOnceShown(support, "Gói Cơ Bản").contains("Gói Cơ Bản"));
        support.findViewById(R.id.manipulation).performClick();

        Intent intro = AppRun.nextStartedActivity();
        Activity introScreen = Robolectric.buildActivity(IntroPaymentActivity.class, intro).setup().get();
        assertEquals("Thông tin gói Gói Cơ Bản", ((TextView) introScreen.findViewById(R.id.title)).getText().toString());
        introScreen.findViewById(R.id.button_continue).performClick();

        Activity payment = Robolectric.buildActivity(MyTvNetPaymentActivity.class, AppRun.nextStartedActivity()).setup().get();
        List<String> texts = AppRun.textsOnceShown(payment, "6 tháng - 270.000 VNĐ");
        assertTrue(texts.toString(), texts.contains("1 tháng - 50.000 VNĐ") && texts.contains("6 tháng - 270.000 VNĐ"));
        RecyclerView tariffs = payment.findViewById(R.id.recycler);
        tariffs.findViewHolderForAdapterPosition(1).itemView.performClick();
        payment.findViewById(R.id.btnNext).performClick();
        AppRun.settle();
        payment.findViewById(R.id.titleQrCode).performClick();
        payment.findViewById(R.id.btnNext).performClick();
        // The QR step shows its code once the server has made the bill.
        String scan = payment.getString(2131624428);
        assertTrue(AppRun.textsOnceShown(payment, scan).contains(scan));
        payment.findViewById(R.id.btnCheckPayment).performClick();

        List<String> message = LoginTest.dialogTextsOnceShown("Giao dịch chưa được thanh toán");
        assertTrue(message.toString(), message.contains("Giao dịch chưa được thanh toán"));
        // Unpaid: the app keeps its session and does not restart as it does after a payment.
        assertTrue(app.preference.getSession().length() > 0);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void signedOutThePackageButtonOpensNoPayment() {
        app.start();
        Activity support = Robolectric.buildActivity(SupportHomeNewActivity.class).setup().get();
        AppRun.settle();
        LoginTest.clickRow(support.findViewById(R.id.recycler), support.getString(R.string._package));
        assertTrue(AppRun.textsOnceShown(support, "Gói Cơ Bản").contains("Gói Cơ Bản"));
        support.findViewById(R.id.manipulation).performClick();
        AppRun.settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
