package vn.brivinia.mytv.views.payment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static vn.brivinia.mytv.views.support.newlayout.fragment.LoginTest.keys;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity;
import vn.brivinia.mytv.views.support.newlayout.fragment.LoginTest;

/** Settings hub "Packages" -> "Mua gói" -> product intro -> tariff -> method -> QR; the billing stand-in answers unpaid. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class PackagePaymentTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    /** Packages -> a package's "Mua gói" (the hub from the splash first). */
    private void buy() throws Exception {
        LoginTest.openHub(tv);
        keys(tv, "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("Gói Cơ Bản") && tv.screen().contains("Gói Điện Ảnh"));
        keys(tv, "DPAD_RIGHT", "DPAD_CENTER");
    }

    /** Signed in, the package bought up to its method step: intro -> continue, the tariff chosen -> Next. */
    private void toTheMethodStep() throws Exception {
        LoginTest.signIn(tv, "0912345678", "matkhau123");
        buy();
        assertTrue(tv.screen(), tv.screen().contains("Thông tin gói Gói Điện Ảnh"));
        keys(tv, "DPAD_DOWN", "DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("1 tháng - 30.000 VNĐ"));
        keys(tv, "DPAD_DOWN", "DPAD_DOWN", "DPAD_UP", "DPAD_CENTER", "DPAD_CENTER");
    }

    @Test
    public void buyingAPackageByQrShowsTheCodeThenThatItIsNotPaid() throws Exception {
        toTheMethodStep();
        keys(tv, "DPAD_UP", "DPAD_UP", "DPAD_UP", "DPAD_CENTER", "DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains(tv.activity().getString(R.string.qr_code_instruction)));
        // The code the billing stand-in sent, a 200-pixel QR image.
        assertEquals(200, ((BitmapDrawable) ((ImageView) tv.activity().findViewById(R.id.imageQrCode)).getDrawable()).getBitmap().getWidth());
        keys(tv, "DPAD_UP", "DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains("Giao dịch chưa được thanh toán"));
        // Unpaid: the app keeps its session and does not restart as it does after a payment.
        assertEquals(MyTvNetPaymentActivity.class, tv.activity().getClass());
        assertTrue(app.preference.getSession().length() > 0);
    }

    @Test
    public void nextWithNoMethodChosenAsksForOne() throws Exception {
        toTheMethodStep();
        keys(tv, "DPAD_UP", "DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains(tv.activity().getString(R.string.payment_method_not_selected)));
    }

    @Test
    public void signedOutThePackageButtonOpensNoPayment() throws Exception {
        buy();
        assertEquals(tv.screen(), SupportHomeNewActivity.class, tv.activity().getClass());
    }
}
