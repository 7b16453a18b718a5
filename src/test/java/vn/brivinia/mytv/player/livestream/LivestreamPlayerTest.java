package vn.brivinia.mytv.player.livestream;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.livestream.activity.LiveStreamDetailActivity;

/** Livestream player (H4): when the live stream stops, the player asks the server for the event's status and shows its message. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class LivestreamPlayerTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aStoppedLiveStreamShowsTheServersStatus() {
        app.start();
        FragmentActivity detail = Robolectric.buildActivity(LiveStreamDetailActivity.class, new Intent().putExtra("content_id", "3301")).setup().get();
        AppRun.textsOnceShown(detail, "Trực tiếp: Lễ hội đền Hùng");
        detail.findViewById(R.id.play_button).performClick();
        FragmentActivity player = Robolectric.buildActivity(LivestreamPlayerActivity.class, AppRun.nextStartedActivity()).setup().get();
        DialogFragment status = null;
        for (int i = 0; i < 100 && status == null; i++) {
            AppRun.settle();
            status = (DialogFragment) player.getSupportFragmentManager().findFragmentByTag("TwoButtonDialog");
        }
        AppRun.settle();
        assertNotNull(AppRun.find(status.getView(), "Sự kiện đang phát trực tiếp"));
        assertNotNull(AppRun.find(status.getView(), player.getString(R.string.action_retry)));
    }
}
