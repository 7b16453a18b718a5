package vn.brivinia.mytv.views.bluesea.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ContextUtils;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;

/** BlueSea detail (J4): the story's page, its favourite mark, and play opening the audio-book player (J5). */
@RunWith(RobolectricTestRunner.class)
public class BlueSeaDetailTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void detailShowsTheStoryMarksItFavouriteAndPlaysItsAudio() {
        // A TV signed in to an account earlier (the app keeps the password's MD5): favourites need one.
        app.preference.saveUserInfo("0912345678", ContextUtils.INSTANCE.md5("matkhau123"));
        app.preference.saveLoginStatus(true);
        app.start();
        Intent intent = new Intent().putExtra("content_id", "1701").putExtra("type_id", "16");
        Activity detail = Robolectric.buildActivity(BlueSeaDetailActivity.class, intent).setup().get();
        List<String> texts = AppRun.textsOnceShown(detail, "Sự tích cây khế");
        assertTrue(texts.toString(), texts.contains("Sự tích cây khế") && texts.contains("Truyện cổ tích kể cho bé."));

        TextView fav = detail.findViewById(R.id.btn_fav);
        assertEquals(detail.getString(R.string.favorite), fav.getText().toString());
        fav.performClick();
        AppRun.textsOnceShown(detail, detail.getString(R.string.favored));
        assertEquals(detail.getString(R.string.favored), fav.getText().toString());

        detail.findViewById(R.id.play_button).performClick();
        Intent player = AppRun.nextStartedActivity();
        assertEquals(BlueSeaAudioBookPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertTrue(player.getStringExtra("BlueSeaAudioBookPlayerActivity:Url"), player.getStringExtra("BlueSeaAudioBookPlayerActivity:Url").contains("stream/bs-1701"));
        assertEquals("Sự tích cây khế", player.getStringExtra("BlueSeaAudioBookPlayerActivity:Title"));
    }
}
