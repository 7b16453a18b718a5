package vn.brivinia.mytv.mytvb2c.view.channel.activity;

import static org.junit.Assert.assertEquals;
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

/** B2C channel home (C5, B home service "channel"): categories and a row of channels each; a category opens its list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class ChannelB2CHomeTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void showsTheChannelsByCategoryAndACategoryOpensItsList() {
        app.signInB2C();
        Activity home = Robolectric.buildActivity(ChannelB2CHomeActivity.class, new Intent().putExtra("title", "Truyền hình")).setup().get();
        List<String> texts = AppRun.textsOnceShown(home, "Kênh Phương Nam");
        assertTrue(texts.toString(), texts.contains("Thời sự"));
        assertTrue(texts.toString(), texts.contains("Tất cả"));

        AppRun.click(home.getWindow().getDecorView(), "Tất cả");
        Intent list = AppRun.nextStartedActivity();
        assertEquals(ChannelB2CListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("0", list.getStringExtra("cate_id"));
    }
}
