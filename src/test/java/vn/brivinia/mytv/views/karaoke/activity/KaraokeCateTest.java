package vn.brivinia.mytv.views.karaoke.activity;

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
import vn.brivinia.mytv.AppRun;

/** Karaoke categories (I2) and a category's song list (I3). */
@RunWith(RobolectricTestRunner.class)
public class KaraokeCateTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aCategoryOpensTheListOfItsSongs() {
        app.start();
        Activity cates = Robolectric.buildActivity(KaraokeCateActivity.class, new Intent().putExtra("title", "Thể loại")).setup().get();
        List<String> texts = AppRun.textsOnceShown(cates, "Nhạc thiếu nhi");
        assertTrue(texts.toString(), texts.contains("Nhạc trữ tình"));

        KaraokeHomeTest.click(cates, "Nhạc thiếu nhi");
        Intent list = AppRun.nextStartedActivity();
        assertEquals(KaraokeListActivity.class.getName(), list.getComponent().getClassName());
        Activity songs = Robolectric.buildActivity(KaraokeListActivity.class, list).setup().get();
        texts = AppRun.textsOnceShown(songs, "Chú ếch con");
        assertTrue(texts.toString(), texts.contains("Chú ếch con") && texts.contains("Nhạc thiếu nhi"));
        assertFalse(texts.contains("Về quê mẹ"));
    }
}
