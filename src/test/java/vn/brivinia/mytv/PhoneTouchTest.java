/*
 * Drives the B2C start on a 360 by 740 dp phone by touches alone: sign-in on LoginB2CActivity,
 * then the home, the support hub and its settings tab. Each touch finds a view by id or text in
 * the front window (the latest dialog while it shows, otherwise the activity), asserts that it has
 * a size and lies wholly on the screen, and hit-tests its centre to prove the touch lands on it or
 * on a view inside or around it. Only then is a down and up pair dispatched to the window's root
 * at that centre.
 */
package vn.brivinia.mytv;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import standin.device.TvHost;
import unnamed.ApiConfig;
import vn.brivinia.mytv.mytvb2c.view.account.LoginB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.main.HomeB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.support.activity.SupportB2CHomeActivity;

/** The start on a phone of 360 by 740 dp, by touch: each control touched shows on the screen, is not 0 px and takes the touch at its middle. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneTouchTest {
    private final AppRun app = new AppRun();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theSignInByTouchReachesTheHomeAndTheSupportHubsTabs() throws Exception {
        // The B2C calls are pointed at the server before the boot.
        ApiConfig.INSTANCE.setBaseUrl(app.server.baseUrl());
        TvHost tv = new TvHost();
        tv.boot(new Intent(RuntimeEnvironment.getApplication(), InitActivity.class));
        assertTrue(tv.screen(), tv.activity() instanceof LoginB2CActivity);
        touch(tv, "#inputUsername");
        // Each character is touched as a key of the app's keyboard, found as the clickable view
        // showing that one character.
        for (char key : "0912345678".toCharArray()) touch(tv, String.valueOf(key));
        touch(tv, "OK");
        touch(tv, "#inputPassword");
        for (char key : "matkhau123".toCharArray()) touch(tv, String.valueOf(key));
        touch(tv, "OK");
        // The password shows as one star per character: ten characters give ten stars.
        assertTrue(tv.screen(), tv.screen().contains("0912345678\n  **********"));
        touch(tv, "#loginButton");
        assertTrue(tv.screen(), tv.activity() instanceof HomeB2CActivity);
        touch(tv, "#progressBar");
        assertTrue(tv.screen(), tv.activity() instanceof SupportB2CHomeActivity);
        touch(tv, "System settings");
        assertTrue(tv.screen(), tv.screen().contains("Hà Nội"));
    }

    /** Touches the view of the front window with that id (#name) or text, once it is seen to take the touch. */
    private static void touch(TvHost tv, String what) throws Exception {
        // A keyboard opened as a dialog is the front window, so its keys are looked for there; a
        // dismissed dialog falls back to the activity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : tv.activity().getWindow().getDecorView();
        View view = find(root, what);
        assertNotNull(what + " is not shown\n" + tv.screen(), view);
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // The centre in screen coordinates: a view at 40,600 sized 200x80 gives 140,640.
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        String place = what + " at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight();
        assertTrue(place + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        int width = root.getResources().getDisplayMetrics().widthPixels, height = root.getResources().getDisplayMetrics().heightPixels;
        // The whole view must fit in the display's pixels: left and top not negative, right and
        // bottom not past its width and height.
        assertTrue(place + " is off the screen", at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= width && at[1] + view.getHeight() <= height);
        View reached = reached(root, x, y);
        // The found view may be a text inside a clickable card, or contain the clickable view, so
        // a hit on an ancestor or a descendant also passes.
        assertTrue(place + ": the touch reaches " + reached, reached == view || isWithin(reached, view) || isWithin(view, reached));
        // The event goes to the window's root, so the centre is taken again in window coordinates;
        // in a dialog's window these differ from screen ones.
        view.getLocationInWindow(at);
        float inWindowX = at[0] + view.getWidth() / 2f, inWindowY = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, inWindowX, inWindowY, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, inWindowX, inWindowY, 0));
        tv.key("WAIT 0");
    }

    private static View find(View view, String what) {
        if (!view.isShown()) return null;
        // Only a positive id is looked up by its resource entry name, so "#loginButton" matches
        // the view whose id entry is loginButton and views without an id are skipped.
        boolean byId = what.startsWith("#") && view.getId() != View.NO_ID && view.getId() > 0
                && what.substring(1).equals(view.getResources().getResourceEntryName(view.getId()));
        // A key of the keyboard is the clickable view with that one character; other texts are found as shown.
        boolean byText = view instanceof TextView && what.contentEquals(((TextView) view).getText()) && (what.length() > 1 || view.isClickable());
        // Depth first, parent before children, so the first match in child order wins; hidden
        // subtrees were already skipped above.
        if (byId || byText) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), what);
            if (found != null) return found;
        }
        return null;
    }

    /** The view a touch at that point of the screen goes to: the topmost clickable one there. */
    private static View reached(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // The bounds are half-open: a point at x equal to the left edge plus the width lies
        // outside the view.
        if (!view.isShown() || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            // Children are tried from last to first, since a later child is drawn over an earlier
            // one.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View child = reached(((ViewGroup) view).getChildAt(i), x, y);
                if (child != null) return child;
            }
        }
        // No clickable child covers the point, so the view itself counts only if it is clickable;
        // otherwise the caller keeps looking.
        return view.isClickable() ? view : null;
    }

    private static boolean isWithin(View view, View ancestor) {
        // The walk climbs parents until one is not a View, which ends it at the window's root; a
        // view counts as within itself.
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) if (at == ancestor) return true;
        return false;
    }
}
