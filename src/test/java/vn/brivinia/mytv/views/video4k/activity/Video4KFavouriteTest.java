package vn.brivinia.mytv.views.video4k.activity;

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
import vn.brivinia.mytv.R;

/** 4K favourite (O): the detail's favourite button adds the video, and the favourites list ("2") shows it alone. */
@RunWith(RobolectricTestRunner.class)
public class Video4KFavouriteTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aVideoAddedFromItsDetailIsInTheFavouritesList() {
        app.start();
        Activity detail = Robolectric.buildActivity(Video4KDetailActivity.class, new Intent().putExtra("content_id", "4001")).setup().get();
        AppRun.textsOnceShown(detail, "Vịnh đá vôi 4K");
        detail.findViewById(R.id.groupFavorite).performClick();
        String added = detail.getString(R.string.favourite_added);
        assertTrue(AppRun.textsOnceShown(detail, added).contains(added));

        Intent favourites = new Intent().putExtra("cate_id", "2").putExtra("title", "Yêu thích");
        Activity list = Robolectric.buildActivity(Video4KListActivity.class, favourites).setup().get();
        List<String> texts = AppRun.textsOnceShown(list, "Vịnh đá vôi 4K");
        assertTrue(texts.toString(), texts.contains("Vịnh đá vôi 4K"));
        assertFalse(texts.contains("Ruộng bậc thang mùa nước đổ"));
    }
}
