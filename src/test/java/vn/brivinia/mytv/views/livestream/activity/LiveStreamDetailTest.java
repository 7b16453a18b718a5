package vn.brivinia.mytv.views.livestream.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.player.livestream.LivestreamPlayerActivity;
import vn.brivinia.mytv.views.support.newlayout.fragment.LoginTest;

/**
 * Livestream list (H2) and detail (H3): the news list shows the events; an event's detail saves it
 * as a favourite (the "general" list then shows it alone) and plays it live.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveStreamDetailTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    /** The event cards (posters only) a list screen shows once it has some. */
    static List<View> cards(Activity list) {
        List<View> cards = new ArrayList<>();
        for (int i = 0; i < 100 && cards.isEmpty(); i++) {
            AppRun.settle();
            collect(list.getWindow().getDecorView(), cards);
        }
        return cards;
    }

    private static void collect(View view, List<View> cards) {
        if (view.getId() == R.id.clickView && view.isShown()) cards.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), cards);
        }
    }

    @Test
    public void theListOpensAnEventWhoseFavouriteIsSavedAndWhichPlaysLive() {
        app.start();
        LoginTest.signIn("0912345678", "matkhau123"); // favourites need a signed-in account
        Intent news = new Intent().putExtra("title", "Tin tức").putExtra("type", 1);
        List<View> events = cards(Robolectric.buildActivity(LiveStreamListActivity.class, news).setup().get());
        assertEquals(2, events.size());
        events.get(0).performClick();
        Intent detailIntent = AppRun.nextStartedActivity();
        assertEquals("3301", detailIntent.getStringExtra("content_id"));

        Activity detail = Robolectric.buildActivity(LiveStreamDetailActivity.class, detailIntent).setup().get();
        List<String> texts = AppRun.textsOnceShown(detail, "Trực tiếp: Lễ hội đền Hùng");
        assertTrue(texts.toString(), texts.contains(detail.getString(R.string.live)));
        detail.findViewById(R.id.btn_fav).performClick();
        texts = AppRun.textsOnceShown(detail, detail.getString(R.string.favored));
        assertTrue(texts.toString(), texts.contains(detail.getString(R.string.favored)));

        detail.findViewById(R.id.play_button).performClick();
        Intent player = AppRun.nextStartedActivity();
        assertEquals(LivestreamPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertTrue(player.getStringExtra("PlayerActivity:Url").contains("live-3301"));
        assertEquals("PlayerActivity:PlayLiveTypeLiveTV", player.getStringExtra("PlayerActivity:PlayLiveType"));

        Intent general = new Intent().putExtra("title", "Tổng hợp").putExtra("type", 2);
        List<View> favourites = cards(Robolectric.buildActivity(LiveStreamListActivity.class, general).setup().get());
        assertEquals(1, favourites.size());
        favourites.get(0).performClick();
        assertEquals("3301", AppRun.nextStartedActivity().getStringExtra("content_id"));
    }
}
