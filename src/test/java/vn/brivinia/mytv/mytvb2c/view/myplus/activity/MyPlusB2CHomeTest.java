package vn.brivinia.mytv.mytvb2c.view.myplus.activity;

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
import vn.brivinia.mytv.mytvb2c.view.fimplus.activity.FimPlusB2CHomeActivity;

/** B2C MyPlus hub (E11, B home service "myplus"): the partner catalogues; FimPlus opens its home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class MyPlusB2CHomeTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void showsThePartnersAndOneOpensItsCatalogue() {
        app.signInB2C();
        Activity home = Robolectric.buildActivity(MyPlusB2CHomeActivity.class, new Intent().putExtra("title", "MyPlus")).setup().get();
        List<String> texts = AppRun.textsOnceShown(home, "FimPlus");
        assertTrue(texts.toString(), texts.contains("Danet"));
        assertTrue(texts.toString(), texts.contains("Fafilm"));

        AppRun.click(home.getWindow().getDecorView(), "FimPlus");
        assertEquals(FimPlusB2CHomeActivity.class.getName(), AppRun.nextStartedActivity().getComponent().getClassName());
    }
}
