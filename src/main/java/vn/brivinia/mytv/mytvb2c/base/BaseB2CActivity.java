/*
 * Base screen for the B2C activities. It wraps the base context through LocaleHelper, sets a fixed
 * layout with a logo background in onCreate, and reapplies the shared decor-view setup on every
 * resume. Digit key presses become EventBus KeyPressEvent posts until lockKeys is called. A
 * channel play helper is created lazily and sendEvent hands channels to it. Helpers show a
 * blocking progress dialog and swap framework or support fragments into one container view.
 */
package vn.brivinia.mytv.mytvb2c.base;

import androidx.fragment.app.FragmentActivity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import vn.brivinia.mytv.R;
import androidx.core.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import org.greenrobot.eventbus.EventBus;
import unnamed.KeyPressEvent;
import kotlin.reflect.KProperty;
import unnamed.LiveTVB2CPlayUtils;
import unnamed.LiveTVB2CPlayUtilsInitializer;
import unnamed.LocaleHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ChannelInfo;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;

import vn.brivinia.mytv.common.MainApp;

public class BaseB2CActivity extends FragmentActivity {
    /**
     * Kotlin reflection handle for the lazily created liveTVB2CPlayUtils property, looked up at
     * index 0 in its getter.
     */
    public static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseB2CActivity.class), "liveTVB2CPlayUtils", "getLiveTVB2CPlayUtils()Lvn/brivinia/mytv/mytvb2c/utils/playutils/LiveTVB2CPlayUtils;"))};
    public boolean keysLocked;
    /**
     * Built on the first getLiveTVB2CPlayUtils call, with this activity passed to the initializer,
     * and reused after that.
     */
    public final Lazy liveTVB2CPlayUtils$delegate = LazyKt.lazy(new LiveTVB2CPlayUtilsInitializer(this));

    /**
     * Despite its name, this posts no event: it starts playback of the channel through the play
     * helper, creating the helper on first use.
     */
    public final void sendEvent(ChannelInfo channelInfo) {
        getLiveTVB2CPlayUtils().play(channelInfo);
    }

    public final LiveTVB2CPlayUtils getLiveTVB2CPlayUtils() {
        Lazy lazy = this.liveTVB2CPlayUtils$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (LiveTVB2CPlayUtils) lazy.getValue();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        Intrinsics.checkParameterIsNotNull(newBase, "newBase");
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    public final void lockKeys() {
        // Once set, onKeyDown stops posting digit events and passes keys to the default handling;
        // nothing in this class sets it back to false.
        this.keysLocked = true;
    }

    /** Closes this screen and every screen of the app below it in the task. */
    public final void finishApp() {
        finishAffinity();
    }

    public final void hideLogo() {
        try {
            View findViewById = findViewById(R.id.logo);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById<ImageView>(R.id.logo)");
            // GONE rather than INVISIBLE, so the logo also stops taking layout space.
            findViewById.setVisibility(View.GONE);
        } catch (NullPointerException e) {
        }
    }

    public final void setLogoBackground() {
        View findViewById = findViewById(R.id.logo);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById<ImageView>(R.id.logo)");
        findViewById.setBackground(ContextCompat.getDrawable(this, 2131165498));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setLogoBackground, which looks up the logo view inside this layout.
        setContentView(2131427356);
        setLogoBackground();
    }

    // Digit keys (main row and numpad) are posted as key events unless keys are locked.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // Returning true consumes the key. For example, KEYCODE_5 posts a KeyPressEvent carrying
        // the raw key code, not the digit 5, so receivers must map codes to digits.
        if (!this.keysLocked) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_0:
                case KeyEvent.KEYCODE_1:
                case KeyEvent.KEYCODE_2:
                case KeyEvent.KEYCODE_3:
                case KeyEvent.KEYCODE_4:
                case KeyEvent.KEYCODE_5:
                case KeyEvent.KEYCODE_6:
                case KeyEvent.KEYCODE_7:
                case KeyEvent.KEYCODE_8:
                case KeyEvent.KEYCODE_9:
                    EventBus.getDefault().post(new KeyPressEvent(keyCode));
                    return true;
                default:
                    // Numpad digits have their own key codes and are posted unchanged, so
                    // receivers see different codes for main-row and numpad digits.
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_NUMPAD_0:
                        case KeyEvent.KEYCODE_NUMPAD_1:
                        case KeyEvent.KEYCODE_NUMPAD_2:
                        case KeyEvent.KEYCODE_NUMPAD_3:
                        case KeyEvent.KEYCODE_NUMPAD_4:
                        case KeyEvent.KEYCODE_NUMPAD_5:
                        case KeyEvent.KEYCODE_NUMPAD_6:
                        case KeyEvent.KEYCODE_NUMPAD_7:
                        case KeyEvent.KEYCODE_NUMPAD_8:
                        case KeyEvent.KEYCODE_NUMPAD_9:
                            EventBus.getDefault().post(new KeyPressEvent(keyCode));
                            return true;
                    }
            }
        }
        // Non-digit keys, and every key while locked, reach the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "window");
        // Runs on each resume rather than once in onCreate, so the setup is applied again whenever
        // the screen returns to the front.
        MainApp.setupDecorView(window.getDecorView());
    }

    public final ProgressDialog createProgressDialog(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Not cancelable, so the back key does not dismiss it; it is already showing when
        // returned, and the caller must dismiss it.
        ProgressDialog p = new ProgressDialog(context, 2131689662);
        p.setCancelable(false);
        p.setIndeterminateDrawable(ContextCompat.getDrawable(this, 2131165496));
        p.show();
        return p;
    }

    public final void showFragment(Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        // Replaces whatever sits in the container; commit is scheduled rather than run at once,
        // and it throws IllegalStateException if called after the activity state is saved.
        getFragmentManager().beginTransaction().replace(2131296696, fragment).commit();
    }

    /** The same for the support-library fragments (the shared grid, search and category screens). */
    public final void showFragment(androidx.fragment.app.Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        // Uses the support fragment manager, which keeps fragments apart from the framework
        // manager above, so both overloads share the container view but not fragment state.
        getSupportFragmentManager().beginTransaction().replace(2131296696, fragment).commit();
    }
}
