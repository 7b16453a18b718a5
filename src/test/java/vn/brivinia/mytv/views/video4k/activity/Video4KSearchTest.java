package vn.brivinia.mytv.views.video4k.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.keyboard.KeyBoard;

/** 4K search (F3): the keyword finds the 4K videos it matches, and a found video opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class Video4KSearchTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aKeywordShowsTheVideosItMatchesAndOpensTheirDetail() {
        app.start();
        FragmentActivity screen = Robolectric.buildActivity(Video4KSearchActivity.class, new Intent()).setup().get();
        screen.findViewById(R.id.searchView).performClick();
        AppRun.settle();
        KeyBoard keyBoard = (KeyBoard) screen.getSupportFragmentManager().findFragmentByTag(KeyBoard.TAG);
        keyBoard.textField.setValue("bac thang");
        keyBoard.submitKey.performClick();

        List<String> texts = AppRun.textsOnceShown(screen, "Ruộng bậc thang mùa nước đổ");
        assertTrue(texts.toString(), texts.contains("Ruộng bậc thang mùa nước đổ"));
        assertFalse(texts.contains("Vịnh đá vôi 4K"));

        RecyclerView list = screen.findViewById(R.id.containerList);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = AppRun.nextStartedActivity();
        assertEquals(Video4KDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("4002", detail.getStringExtra("content_id"));
    }
}
