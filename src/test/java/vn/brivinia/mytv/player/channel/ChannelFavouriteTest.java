package vn.brivinia.mytv.player.channel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.KeyCode;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.channel.activity.ChannelHomeActivity;
import vn.brivinia.mytv.views.channel.activity.ChannelListActivity;
import vn.brivinia.mytv.views.support.newlayout.fragment.LoginTest;

/** Channel favourite (O): a signed-in viewer marks the playing channel favourite; the channel home then has a favourites row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class ChannelFavouriteTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    private static Activity channelHome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelHomeActivity.class).putExtra("title", "Kênh truyền hình");
        return Robolectric.buildActivity(ChannelHomeActivity.class, intent).setup().get();
    }

    @Test
    public void theFavouriteButtonOfThePlayerAddsTheChannelToTheFavouritesRow() {
        app.start();
        LoginTest.signIn("0912345678", "matkhau123");
        assertFalse(AppRun.textsOnceShown(channelHome(), "Tất cả kênh").contains("Kênh yêu thích"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelListActivity.class)
                .putExtra("cate_name", "Thời sự").putExtra("cate_id", "10").putExtra("cate_logo", "");
        ChannelListActivity list = Robolectric.buildActivity(ChannelListActivity.class, intent).setup().get();
        AppRun.textsOnceShown(list, "2");
        AppRun.click(list.getWindow().getDecorView(), "2");
        ChannelPlayerActivity player = Robolectric.buildActivity(ChannelPlayerActivity.class, AppRun.nextStartedActivity()).setup().get();
        for (int i = 0; i < 10; i++) AppRun.settle();
        // The remote's pause key shows the player's controls (and pauses), whose favourite button adds the channel.
        player.handleActionPlayer(KeyCode.KEY_PAUSE.getValue());
        AppRun.settle();
        player.findViewById(R.id.btnFav).performClick();
        for (int i = 0; i < 10; i++) AppRun.settle();

        List<String> texts = AppRun.textsOnceShown(channelHome(), "Kênh yêu thích");
        assertTrue(texts.toString(), texts.contains("Kênh yêu thích"));
    }
}
