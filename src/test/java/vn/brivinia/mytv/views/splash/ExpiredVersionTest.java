package vn.brivinia.mytv.views.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import vn.brivinia.mytv.AppRun;
import vn.brivinia.mytv.R;

/** The update screen the B2C start opens (extras is_force, end_date): an optional update shows its end date and Cancel lets the start go on. */
@RunWith(RobolectricTestRunner.class)
public class ExpiredVersionTest {
    private static Activity open(int force) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpiredVersionActivity.class)
                .putExtra("is_force", force).putExtra("end_date", "31/12/2026");
        return Robolectric.buildActivity(ExpiredVersionActivity.class, intent).setup().get();
    }

    @Test
    public void anOptionalUpdateShowsItsEndAndCancelGoesOn() {
        Activity screen = open(0);
        List<String> texts = AppRun.textsOnceShown(screen, "This version expires on 31/12/2026.");
        assertTrue(texts.toString(), texts.contains("This version expires on 31/12/2026.") && texts.contains("Cancel"));

        screen.findViewById(R.id.buttonAction).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aForcedUpdateOffersNoCancel() {
        Activity screen = open(1);
        List<String> texts = AppRun.textsOnceShown(screen, "Please update the app.");
        assertTrue(texts.toString(), texts.contains("Please update the app.") && !texts.contains("Cancel"));
    }
}
