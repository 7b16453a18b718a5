/*
 * Checks that the 4K detail's favourite button and the "Yêu thích" list stay in step. The test
 * adds a video from its detail and finds it in the list. It then removes the video from that same
 * list's detail and sees the list say it has no data. Each step starts from the screen the
 * previous one left, so the order of key presses matters.
 */
package vn.brivinia.mytv.views.video4k.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.device.TvHost;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;

/** 4K favourites (the 4K detail's favourite button, the 4K list "Yêu thích"): a video added is in the list; removed, the list is empty. */
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class Video4KFavouriteTest {
    private final AppRun app = new AppRun();
    private final TvHost tv = new TvHost();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aVideoAddedIsInTheFavouritesListUntilRemoved() throws Exception {
        Video4KHomeTest.open(tv);
        // DOWN moves from the focused Watch button to the favourite button, and CENTER adds the
        // video, so the button's label becomes the favourite_added text.
        Video4KHomeTest.keys(tv, "RIGHT CENTER CENTER DOWN CENTER");
        String added = tv.activity().getString(R.string.favourite_added);
        assertTrue(tv.screen(), tv.screen().contains("focused: LinearLayout #groupFavorite \"" + added + "\""));

        // Two BACKs leave the detail and the list for the 4K home.
        tv.key("BACK");
        tv.key("BACK");
        Video4KHomeTest.keys(tv, "RIGHT RIGHT CENTER");
        assertEquals(Video4KListActivity.class, tv.activity().getClass());
        assertTrue(tv.screen(), tv.screen().contains("Bay trên vịnh đá vôi lúc bình minh."));

        // From the favourites list, CENTER opens the video's detail again, and DOWN then CENTER
        // presses the button once more, which puts its label back to add_to_fav.
        Video4KHomeTest.keys(tv, "CENTER DOWN CENTER");
        assertTrue(tv.screen(), tv.screen().contains("focused: LinearLayout #groupFavorite \"" + tv.activity().getString(R.string.add_to_fav) + "\""));
        tv.key("BACK");
        tv.key("BACK");
        // Back on the 4K home, CENTER opens the favourites list again, and with the video removed
        // it shows the no_data text.
        tv.key("DPAD_CENTER");
        assertTrue(tv.screen(), tv.screen().contains(tv.activity().getString(R.string.no_data)));
    }
}
