package vn.brivinia.mytv.views.tvod.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import vn.brivinia.mytv.AppRun;

/** D1: the TV replay home (home tile "tvod") shows the channels with replay; a channel opens its schedule. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp")
public class TvodHomeTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void showsTheReplayChannelsAndOpensTheScheduleOfOne() {
        app.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TVODHomeActivity.class).putExtra("title", "Xem lại");
        Activity home = Robolectric.buildActivity(TVODHomeActivity.class, intent).setup().get();
        // The tiles show the channel logos only: the grid holds the four replay channels in the server's order.
        RecyclerView grid = null;
        for (int i = 0; i < 100 && (grid == null || grid.getChildCount() < 4); i++) {
            AppRun.settle();
            grid = grid(home.getWindow().getDecorView());
        }
        assertEquals(4, grid.getAdapter().getItemCount());

        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent schedule = AppRun.nextStartedActivity();
        assertEquals(TVODScheduleActivity.class.getName(), schedule.getComponent().getClassName());
        assertEquals("103", schedule.getStringExtra("channel_id"));
        assertEquals("2", schedule.getStringExtra("tvod"));
    }

    private static RecyclerView grid(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null && ((RecyclerView) view).getAdapter().getItemCount() > 0) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = grid(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
