package vn.brivinia.mytv.mytvb2c.view.channel.activity;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.annotation.Config;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.mytvb2c.player.PlayerB2CActivity;

/** B2C channel list of a category (C5, from the channel home): only that category's channels; one plays. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class ChannelB2CListTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void showsTheCategorysChannelsAndOnePlays() {
        app.signInB2C();
        Intent intent = new Intent().putExtra("cate_name", "Giải trí").putExtra("cate_id", "11").putExtra("cate_logo", "");
        Activity list = Robolectric.buildActivity(ChannelB2CListActivity.class, intent).setup().get();
        List<String> texts = AppRun.textsOnceShown(list, "Kênh Mây Trắng");
        assertTrue(texts.toString(), texts.contains("Kênh Điện Ảnh Vàng"));
        assertFalse(texts.toString(), texts.contains("Kênh Phương Nam"));

        AppRun.click(list.getWindow().getDecorView(), "Kênh Mây Trắng");
        Intent player = AppRun.nextStartedActivity();
        assertEquals(PlayerB2CActivity.class.getName(), player.getComponent().getClassName());
    }
}
