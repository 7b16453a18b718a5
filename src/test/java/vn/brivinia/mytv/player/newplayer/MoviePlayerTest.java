package vn.brivinia.mytv.player.newplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.dialog.DialogClassic;
import vn.brivinia.mytv.views.movie.activity.MovieDetailActivity;
import vn.brivinia.mytv.views.movie.activity.MovieDetailTest;

/** The movie player (E6): Back after a while keeps the place and the next play offers to resume there; its favourite button adds the film. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class MoviePlayerTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    /** Plays the film from its detail screen, in HD, and returns the player the detail starts. */
    private static Intent play(String movieId, String name) {
        FragmentActivity detail = Robolectric.buildActivity(MovieDetailActivity.class, new Intent().putExtra("movie_id", movieId)).setup().get();
        AppRun.textsOnceShown(detail, name);
        detail.findViewById(R.id.playMovie).performClick();
        AppRun.click(MovieDetailTest.dialog(detail, "QualitySelectionDialog").getView(), "HD");
        return AppRun.nextStartedActivity();
    }

    @Test
    public void backKeepsThePlaceAndTheNextPlayOffersToResume() {
        app.start();
        app.preference.saveLoginStatus(true); // the breakpoint is kept for a signed-in account
        Intent first = play("3001", "Mùa lúa chín");
        assertEquals("0", first.getStringExtra("PlayerActivity:BreakPoint"));
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, first).setup().get();
        for (int i = 0; i < 50; i++) AppRun.settle(); // 10 s of the film
        for (int i = 0; i < 3 && !player.isFinishing(); i++) {
            player.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            AppRun.settle();
        }
        assertTrue(player.isFinishing());

        Intent again = play("3001", "Mùa lúa chín");
        int seconds = Integer.parseInt(again.getStringExtra("PlayerActivity:BreakPoint"));
        assertTrue("breakpoint " + seconds, seconds >= 8);
        PlayerActivity resumed = Robolectric.buildActivity(PlayerActivity.class, again).setup().get();
        for (int i = 0; i < 20 && resumed.getFragmentManager().findFragmentByTag("DialogClassic") == null; i++) AppRun.settle();
        DialogClassic prompt = (DialogClassic) resumed.getFragmentManager().findFragmentByTag("DialogClassic");
        String message = ((TextView) prompt.getView().findViewById(R.id.txt_dialog_message)).getText().toString();
        String stoppedAt = resumed.getString(R.string.breakPointMsg, "");
        assertTrue(message, message.startsWith(stoppedAt) && message.length() > stoppedAt.length());
    }

    @Test
    public void theFavouriteButtonAddsTheFilm() {
        app.start();
        app.preference.saveLoginStatus(true); // favourites belong to a signed-in account
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, play("3001", "Mùa lúa chín")).setup().get();
        AppRun.settle();
        player.controllerView.favButton.performClick();
        for (int i = 0; i < 10; i++) AppRun.settle();

        FragmentActivity detail = Robolectric.buildActivity(MovieDetailActivity.class, new Intent().putExtra("movie_id", "3001")).setup().get();
        String added = detail.getString(R.string.favourite_added);
        assertTrue(AppRun.textsOnceShown(detail, added).contains(added));
    }
}
