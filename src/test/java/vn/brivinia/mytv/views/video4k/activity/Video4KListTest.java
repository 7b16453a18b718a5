package vn.brivinia.mytv.views.video4k.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import androidx.fragment.app.FragmentActivity;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.player.newplayer.PlayerActivity;
import vn.brivinia.mytv.views.movie.activity.MovieDetailTest;
import vn.brivinia.mytv.views.movie.activity.MovieListTest;

/** The 4K lists (F2): "0" every 4K video (one opens its detail); "1" those the account has watched. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class Video4KListTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theAllListShowsEveryVideoAndOneOpensItsDetail() {
        app.start();
        Intent intent = new Intent().putExtra("cate_id", "0").putExtra("title", "Tất cả video 4K");
        Activity list = Robolectric.buildActivity(Video4KListActivity.class, intent).setup().get();
        assertEquals(Arrays.asList("Vịnh đá vôi 4K", "Ruộng bậc thang mùa nước đổ"), MovieListTest.tiles(list, "Vịnh đá vôi 4K"));

        AppRun.click(list.getWindow().getDecorView(), "Vịnh đá vôi 4K");
        Intent detail = AppRun.nextStartedActivity();
        assertEquals(Video4KDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("4001", detail.getStringExtra("content_id"));
    }

    @Test
    public void theRecentListShowsTheVideoJustWatched() {
        app.start();
        app.preference.saveLoginStatus(true); // the place is kept for a signed-in account
        FragmentActivity detail = Robolectric.buildActivity(Video4KDetailActivity.class, new Intent().putExtra("content_id", "4002")).setup().get();
        AppRun.textsOnceShown(detail, "Ruộng bậc thang mùa nước đổ");
        detail.findViewById(R.id.playMovie).performClick();
        AppRun.click(MovieDetailTest.dialog(detail, "QualitySelectionDialog").getView(), "SD");
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, AppRun.nextStartedActivity()).setup().get();
        for (int i = 0; i < 50; i++) AppRun.settle(); // 10 s of the video
        for (int i = 0; i < 3 && !player.isFinishing(); i++) {
            player.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            AppRun.settle();
        }

        Intent recent = new Intent().putExtra("cate_id", "1").putExtra("title", "Xem gần đây");
        Activity list = Robolectric.buildActivity(Video4KListActivity.class, recent).setup().get();
        assertEquals(Arrays.asList("Ruộng bậc thang mùa nước đổ"), MovieListTest.tiles(list, "Ruộng bậc thang mùa nước đổ"));
    }
}
