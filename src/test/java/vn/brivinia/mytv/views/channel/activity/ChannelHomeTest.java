package vn.brivinia.mytv.views.channel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.player.channel.ChannelPlayerActivity;

/** C1: the channel home (home tile "channel") shows the server's categories and channel rows; a category opens its list, a channel plays. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class ChannelHomeTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void showsCategoriesAndChannelsThenOpensACategoryAndPlaysAChannel() {
        app.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelHomeActivity.class).putExtra("title", "Kênh truyền hình");
        Activity home = Robolectric.buildActivity(ChannelHomeActivity.class, intent).setup().get();
        List<String> texts = AppRun.textsOnceShown(home, "Tất cả kênh");
        assertTrue(texts.toString(), texts.containsAll(List.of("Thời sự", "Giải trí", "Tất cả kênh", "1", "4")));

        AppRun.click(home.getWindow().getDecorView(), "Giải trí");
        Intent list = AppRun.nextStartedActivity();
        assertEquals(ChannelListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("11", list.getStringExtra("cate_id"));

        // The channel tiles show each channel's number ("sort order").
        AppRun.click(home.getWindow().getDecorView(), "2");
        Intent player = AppRun.nextStartedActivity();
        assertEquals(ChannelPlayerActivity.class.getName(), player.getComponent().getClassName());
    }


}
