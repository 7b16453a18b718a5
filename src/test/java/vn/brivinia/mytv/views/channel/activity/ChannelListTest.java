package vn.brivinia.mytv.views.channel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.payment.activity.IntroPaymentActivity;

/** C2 and C4: one category's channel grid; a channel of an unbought package shows the server's message and leads to the payment intro. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class ChannelListTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void showsTheCategorysChannelsAndAsksToBuyThePackageOfALockedOne() {
        app.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelListActivity.class)
                .putExtra("cate_name", "Giải trí").putExtra("cate_id", "11").putExtra("cate_logo", "");
        FragmentActivity list = Robolectric.buildActivity(ChannelListActivity.class, intent).setup().get();
        // Tiles show the channel numbers: 103 and 104 are in category 11, 101 and 102 are not.
        List<String> texts = AppRun.textsOnceShown(list, "4");
        assertTrue(texts.toString(), texts.containsAll(List.of("3", "4")));
        assertFalse(texts.toString(), texts.contains("1"));

        AppRun.click(list.getWindow().getDecorView(), "4");
        DialogFragment dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++) {
            AppRun.settle();
            dialog = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("TwoButtonDialog");
        }
        assertEquals("Kênh thuộc gói chưa đăng ký", ((TextView) dialog.getView().findViewById(R.id.message)).getText().toString());
        dialog.getView().findViewById(R.id.button_ok).performClick();
        Intent payment = AppRun.nextStartedActivity();
        assertEquals(IntroPaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertTrue(payment.getStringExtra("data"), payment.getStringExtra("data").contains("Gói Điện Ảnh"));
    }
}
