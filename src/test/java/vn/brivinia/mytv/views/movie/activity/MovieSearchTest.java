package vn.brivinia.mytv.views.movie.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.keyboard.KeyBoard;

/** Movie search (E3): the on-screen keyboard's text asks the server and the found films are shown. */
@RunWith(RobolectricTestRunner.class)
public class MovieSearchTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    /** Opens the screen's keyboard from its search field, types the text and confirms it. */
    static void search(FragmentActivity screen, String text) {
        screen.findViewById(R.id.searchView).performClick();
        AppRun.settle();
        KeyBoard keyBoard = (KeyBoard) screen.getSupportFragmentManager().findFragmentByTag(KeyBoard.TAG);
        keyBoard.textField.setValue(text);
        keyBoard.submitKey.performClick();
    }

    @Test
    public void aKeywordShowsTheFilmsItMatches() {
        app.start();
        FragmentActivity screen = Robolectric.buildActivity(MovieSearchActivity.class, new Intent()).setup().get();
        search(screen, "lua");
        List<String> texts = AppRun.textsOnceShown(screen, "Mùa lúa chín");
        assertTrue(texts.toString(), texts.contains("Mùa lúa chín"));
        assertTrue(texts.contains("lua"));
    }
}
