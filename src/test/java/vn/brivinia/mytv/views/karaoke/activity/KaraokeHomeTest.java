package vn.brivinia.mytv.views.karaoke.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.shadows.ShadowToast;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;

/** The karaoke home (I1): category strip, a row of songs per category, favourites (I3). */
@RunWith(RobolectricTestRunner.class)
public class KaraokeHomeTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aSongAddedToFavouritesFromTheHomeIsInTheFavouritesList() {
        app.start();
        Activity home = Robolectric.buildActivity(KaraokeHomeActivity.class, new Intent().putExtra("title", "Karaoke")).setup().get();
        List<String> texts = AppRun.textsOnceShown(home, "Về quê mẹ");
        assertTrue(texts.toString(), texts.contains("Nhạc trữ tình") && texts.contains("Yêu thích"));

        click(home, "Chiều sông Thương");
        String addToFavourites = home.getString(R.string.in_video_dialog_add_to_playlist); // the dialog's third action
        AppRun.textsOnceShown(home, addToFavourites);
        click(home, addToFavourites);
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) AppRun.settle();
        assertEquals(home.getString(R.string.karaoke_add_favorite_success), ShadowToast.getTextOfLatestToast());

        // The same song again: the server's answer (already a favourite) is shown as it is.
        ShadowToast.reset();
        click(home, "Chiều sông Thương");
        AppRun.textsOnceShown(home, addToFavourites);
        click(home, addToFavourites);
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) AppRun.settle();
        assertEquals("Bài hát đã có trong danh sách yêu thích", ShadowToast.getTextOfLatestToast());

        click(home, "Yêu thích");
        Intent list = AppRun.nextStartedActivity();
        assertEquals(KaraokeListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("favorite", list.getStringExtra("cate_id"));
        Activity favourites = Robolectric.buildActivity(KaraokeListActivity.class, list).setup().get();
        texts = AppRun.textsOnceShown(favourites, "Chiều sông Thương");
        assertTrue(texts.toString(), texts.contains("Chiều sông Thương"));
        assertFalse(texts.contains("Về quê mẹ"));
    }

    /** Clicks the view showing the text (the nearest clickable one holding it). */
    public static void click(Activity activity, String text) {
        AppRun.click(activity.getWindow().getDecorView(), text);
        AppRun.settle();
    }

}
