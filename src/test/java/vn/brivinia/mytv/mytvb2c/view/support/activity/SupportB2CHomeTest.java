package vn.brivinia.mytv.mytvb2c.view.support.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ChannelFavoriteStore;
import unnamed.GeneralB2CRepository;
import unnamed.ServerClock;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.danet.activity.DanetRegisterActivity;

/** The B2C support screen, started directly with the saved B2C login: account info (R1), top-ups (R3), extra packages (R4) and settings (R11). */
@RunWith(RobolectricTestRunner.class)
public class SupportB2CHomeTest {
    private final AppRun app = new AppRun();

    @Before
    public void signIn() {
        app.signInB2C();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theAccountTabShowsTheServersAccount() {
        SupportB2CHomeActivity screen = Robolectric.buildActivity(SupportB2CHomeActivity.class).setup().get();
        List<String> texts = AppRun.textsOnceShown(screen, "1001");
        assertTrue(texts.toString(), texts.contains("1001"));
        assertTrue(texts.contains("0912345678"));
        assertTrue(texts.contains("Gói Cơ Bản"));
    }

    @Test
    public void theExtraPackageTabListsThePackagesUnregisteredAndOpensTheirRegisterFlow() {
        SupportB2CHomeActivity screen = Robolectric.buildActivity(SupportB2CHomeActivity.class).setup().get();
        RecyclerView tabs = screen.findViewById(R.id.recycler_item);
        tabs.scrollToPosition(3);
        AppRun.settle();
        tabs.findViewHolderForAdapterPosition(3).itemView.performClick();
        List<String> texts = AppRun.textsOnceShown(screen, "Danet");
        assertTrue(texts.toString(), texts.contains("Danet"));
        assertTrue(texts.contains("FimPlus"));
        assertTrue(texts.contains(screen.getString(R.string.unregistered)));

        View danet = rowWithText(screen.findViewById(R.id.recyclerView), "Danet");
        danet.findViewById(R.id.manipulation).performClick();
        Intent register = AppRun.nextStartedActivity();
        assertEquals(DanetRegisterActivity.class.getName(), register.getComponent().getClassName());
    }

    @Test
    public void theTopUpTabFindsNoTopUpOfTheMonthForAnAccountThatNeverPaid() {
        // The account the welcome screen keeps (its username_mytv is the one searched).
        ServerClock.getInstance().setUserInfo(new GeneralB2CRepository().getUserInfo().blockingFirst());
        SupportB2CHomeActivity screen = Robolectric.buildActivity(SupportB2CHomeActivity.class).setup().get();
        screen.selectItem(2);
        AppRun.settle();
        // The answer hides the list and shows the "no data" text.
        View list = screen.findViewById(R.id.list_item);
        for (int i = 0; i < 100 && list.getVisibility() != View.GONE; i++) AppRun.settle();
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.root).getVisibility());
    }

    @Test
    public void theSettingsTabKeepsTheWeatherAreaChosenFromTheServersAreas() {
        ServerClock.getInstance().setUserInfo(new GeneralB2CRepository().getUserInfo().blockingFirst());
        SupportB2CHomeActivity screen = Robolectric.buildActivity(SupportB2CHomeActivity.class).setup().get();
        screen.selectItem(4);
        AppRun.settle();
        TextView area = screen.findViewById(R.id.areaValue);
        for (int i = 0; i < 100 && !"HNI".contentEquals(area.getText()); i++) AppRun.settle();
        screen.findViewById(R.id.area).performClick();
        AppRun.settle();
        android.app.DialogFragment picker = (android.app.DialogFragment) screen.getFragmentManager().findFragmentByTag("SelectAreaB2CDialogFragment");
        RecyclerView areas = picker.getView().findViewById(R.id.list_item);
        rowWithText(areas, "TP Hồ Chí Minh").performClick();
        AppRun.settle();
        assertEquals("TP Hồ Chí Minh", area.getText().toString());
        assertEquals("HCM", ChannelFavoriteStore.INSTANCE.getArea().getCode());
    }

    private static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row instanceof TextView ? (TextView) row : row.findViewById(R.id.title);
            if (text.equals(title.getText().toString())) return row;
        }
        throw new AssertionError("no row " + text);
    }
}
