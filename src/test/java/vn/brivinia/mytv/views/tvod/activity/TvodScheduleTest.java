package vn.brivinia.mytv.views.tvod.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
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
import vn.brivinia.mytv.player.tvod.TvodPlayerActivity;
import vn.brivinia.mytv.views.payment.activity.IntroPaymentActivity;

/** D2 and D3: a channel's replay schedule, one row per day; a past programme plays in the TVOD player; a locked channel asks to buy its package. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class TvodScheduleTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    private FragmentActivity open(String channelId, String name) {
        app.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TVODScheduleActivity.class)
                .putExtra("channel_id", channelId).putExtra("mf_code", "").putExtra("tvod", "2").putExtra("title", name)
                .putExtra("productPluginId", "1").putExtra("contentTypeId", "18");
        FragmentActivity schedule = Robolectric.buildActivity(TVODScheduleActivity.class, intent).setup().get();
        List<String> texts = AppRun.textsOnceShown(schedule, "Phim truyện đêm khuya");
        assertTrue(texts.toString(), texts.containsAll(List.of(name, "00:00", "Phim truyện đêm khuya", "06:00", "Chào buổi sáng")));
        // The first programme of a day starts at 00:00, so it has always begun.
        AppRun.click(schedule.getWindow().getDecorView(), "Phim truyện đêm khuya");
        return schedule;
    }

    @Test
    public void playsAPastProgrammeInTheTvodPlayer() {
        open("103", "Kênh Mây Trắng");
        Intent play = AppRun.nextStartedActivity();
        assertEquals(TvodPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getExtras().toString(), play.getStringExtra("TvodPlayerActivity:Url").endsWith("/stream/kenh-103.m3u8?st=0000&et=0600"));

        TvodPlayerActivity player = Robolectric.buildActivity(TvodPlayerActivity.class, play).setup().get();
        AppRun.settle();
        // DOWN shows the controller with the programme's title.
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
        List<String> texts = AppRun.textsOnceShown(player, "Phim truyện đêm khuya");
        assertTrue(texts.toString(), texts.contains("Phim truyện đêm khuya"));
    }

    @Test
    public void aLockedChannelAsksToBuyItsPackage() {
        FragmentActivity schedule = open("104", "Kênh Điện Ảnh Vàng");
        DialogFragment dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++) {
            AppRun.settle();
            dialog = (DialogFragment) schedule.getSupportFragmentManager().findFragmentByTag("TwoButtonDialog");
        }
        assertEquals("Kênh thuộc gói chưa đăng ký", ((TextView) dialog.getView().findViewById(R.id.message)).getText().toString());
        dialog.getView().findViewById(R.id.button_ok).performClick();
        Intent payment = AppRun.nextStartedActivity();
        assertEquals(IntroPaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertTrue(payment.getStringExtra("data"), payment.getStringExtra("data").contains("Gói Điện Ảnh"));
    }
}
