package vn.brivinia.mytv.views.movie.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.player.newplayer.PlayerActivity;
import vn.brivinia.mytv.views.payment.activity.IntroPaymentActivity;

/** Movie detail (E4): an episode and a quality play it; favourite is kept; a package film offers the package; a server error shows its message. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class MovieDetailTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    private static FragmentActivity open(String movieId, String name) {
        FragmentActivity screen = Robolectric.buildActivity(MovieDetailActivity.class, new Intent().putExtra("movie_id", movieId)).setup().get();
        List<String> texts = AppRun.textsOnceShown(screen, name);
        assertTrue(texts.toString(), texts.contains(name));
        return screen;
    }

    public static DialogFragment dialog(FragmentActivity screen, String tag) {
        DialogFragment dialog = null;
        for (int i = 0; i < 50 && dialog == null; i++) {
            AppRun.settle();
            dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        }
        AppRun.settle();
        return dialog;
    }

    @Test
    public void anEpisodeAndAQualityPlayThatEpisode() {
        app.start();
        FragmentActivity screen = open("3002", "Người lái đò sông Đà");
        AppRun.click(screen.getWindow().getDecorView(), "2");
        AppRun.click(dialog(screen, "QualitySelectionDialog").getView(), "HD");
        Intent player = AppRun.nextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        String url = player.getStringExtra("PlayerActivity:Url");
        assertTrue(url, url.contains("phim-3002") && url.contains("partition=2"));
        assertEquals("2", player.getStringExtra("PlayerActivity:Quality"));
    }

    @Test
    public void aFavouriteIsKeptForTheNextVisit() {
        app.start();
        FragmentActivity screen = open("3001", "Mùa lúa chín");
        screen.findViewById(R.id.groupFavorite).performClick();
        String added = screen.getString(R.string.favourite_added);
        assertTrue(AppRun.textsOnceShown(screen, added).contains(added));

        FragmentActivity again = open("3001", "Mùa lúa chín");
        assertEquals(added, ((TextView) again.findViewById(R.id.textFav)).getText().toString());
    }

    @Test
    public void aFilmOfAPackageNotBoughtOffersThePackage() {
        app.start();
        FragmentActivity screen = open("3003", "Hoa sen trong bão");
        screen.findViewById(R.id.playMovie).performClick();
        AppRun.click(dialog(screen, "QualitySelectionDialog").getView(), "HD");
        DialogFragment offer = dialog(screen, "TwoButtonDialog");
        assertEquals("Phim thuộc gói chưa đăng ký", ((TextView) offer.getView().findViewById(R.id.message)).getText().toString());

        offer.getView().findViewById(R.id.button_ok).performClick();
        Intent payment = AppRun.nextStartedActivity();
        assertEquals(IntroPaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertTrue(payment.getStringExtra("data"), payment.getStringExtra("data").contains("Gói Điện Ảnh"));
    }

    @Test
    public void aFilmTheServerDoesNotKnowShowsItsMessageAndExitCloses() {
        app.start();
        FragmentActivity screen = Robolectric.buildActivity(MovieDetailActivity.class, new Intent().putExtra("movie_id", "9999")).setup().get();
        DialogFragment error = dialog(screen, "TwoButtonFullScreenDialog");
        assertEquals("Không tìm thấy phim", ((TextView) error.getView().findViewById(R.id.message)).getText().toString());

        error.getView().findViewById(R.id.button_cancel).performClick();
        assertTrue(screen.isFinishing());
    }
}
