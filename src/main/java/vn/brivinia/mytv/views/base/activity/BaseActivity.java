/*
 * Shared base for the app's screens: onCreate sets a fixed layout, fragments are swapped in the
 * main_browse_fragment container, channel playback is created on demand, and the crash handler
 * starts ErrorActivity. Digit forwarding is turned on by either of two switches: the
 * keyInterceptEnabled field or an override of shouldConsumeKey. A Back press reaches the default
 * behaviour only when the fragment in main_browse_fragment declines it.
 */
package vn.brivinia.mytv.views.base.activity;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import vn.brivinia.mytv.R;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;

import unnamed.BackHandlerFragment;
import unnamed.ChannelPlayer;
import org.greenrobot.eventbus.EventBus;
import unnamed.KeyPressEvent;
import unnamed.LocaleHelper;

import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.model.ChannelModel;
import vn.brivinia.mytv.views.ErrorActivity;

/**
 * Base screen for the app. It loads resources through the wrapped locale context, routes digit
 * keys to EventBus when interception is on, and lets a BackHandlerFragment in the main
 * frame handle Back first.
 */
public class BaseActivity extends FragmentActivity implements Thread.UncaughtExceptionHandler {

    /**
     * Once enableKeyIntercept sets it, no method in this class sets it back to false.
     */
    public boolean keyInterceptEnabled = false;

    public void enableKeyIntercept() {
        keyInterceptEnabled = true;
    }

    /**
     * Null until playChannel first gets a non-null channel, which creates it; later channels reuse
     * the same player.
     */
    public ChannelPlayer channelPlayer;

    /**
     * The base context is wrapped before it is handed to super, so this activity's resource
     * lookups go through the context returned by LocaleHelper.
     */
    public void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.wrap(base));
    }

    public void hideLogo() {
        // If the current layout has no logo view, findViewById returns null and the
        // NullPointerException is caught, so the call then does nothing.
        try {
            View view = findViewById(R.id.logo);
            view.setVisibility(View.GONE);
        } catch (NullPointerException ex) {
        }

    }

    /**
     * Called from onCreate right after setContentView, so the logo is looked up in that layout;
     * here a missing view is not caught.
     */
    public void setLogoBackground() {
        View view = findViewById(R.id.logo);
        view.setBackground(ContextCompat.getDrawable(this, 2131165499));
    }

    /**
     * Returns true only when the fragment in main_browse_fragment is a BackHandlerFragment whose
     * onBackPressed consumed the event. An empty container, a fragment of another type
     * (ClassCastException) or any other exception yields false, so the activity handles Back
     * itself.
     */
    public final boolean isBackHandledByFragment() {
        try {
            BackHandlerFragment fragment = (BackHandlerFragment) this.getFragmentManager().findFragmentById(R.id.main_browse_fragment);
            return fragment != null?fragment.onBackPressed():false;
        } catch (Exception ex) {
            return false;
        }
    }

    public void onBackPressed() {
        if(!this.isBackHandledByFragment()) {
            super.onBackPressed();
        }

    }

    /**
     * setContentView must run before setLogoBackground, because the logo view is looked up in the
     * layout set here.
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131427356);
        this.setLogoBackground();
    }

    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Example: with interception off and shouldConsumeKey false, KEYCODE_5 goes straight to super.
     * With either switch on, KEYCODE_5 and KEYCODE_NUMPAD_5 are posted and consumed, while every
     * other key still falls through to super.
     */
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent keyEvent) {
        if (!this.keyInterceptEnabled && !this.shouldConsumeKey()) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        switch(keyCode) {
            // Digit keys 0-9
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
                return this.handleKeyPress(keyCode);
            default:
                switch(keyCode) {
                    // Numpad digit keys 0-9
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
                        return this.handleKeyPress(keyCode);
                    default:
                        return super.onKeyDown(keyCode, keyEvent);
                }
        }
    }

    /**
     * Posts the raw key code, so subscribers receive codes from both the top-row and the numpad
     * ranges unchanged. Returning true marks the key as handled.
     */
    private boolean handleKeyPress(int keyCode) {
        EventBus.getDefault().post(new KeyPressEvent(keyCode));
        return true;
    }

    /**
     * Hook for subclasses: returning true turns on digit forwarding without setting
     * keyInterceptEnabled.
     */
    public boolean shouldConsumeKey() {
        return false;
    }

    public void onPause() {
        super.onPause();
    }

    /**
     * Runs on every resume, not only at creation, so the decor view setup is applied again each
     * time the activity returns to the foreground.
     */
    public void onResume() {
        super.onResume();
        MainApp.setupDecorView(this.getWindow().getDecorView());
    }

    /**
     * Starts ErrorActivity with CLEAR_TOP, finishes every activity below this one with the same
     * affinity, then ends the process with status 0.
     */
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable exception) {
        Intent intent = new Intent(this, ErrorActivity.class);
        intent.addFlags(524288);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
        this.finishAffinity();
        System.exit(0);
    }

    /**
     * A null channel is ignored and does not create the player.
     */
    public void playChannel(@Nullable ChannelModel channel) {
        if (channel != null) {
            if (this.channelPlayer == null) {
                this.channelPlayer = new ChannelPlayer(this);
            }

            this.channelPlayer.play(channel);
        }
    }

    /**
     * The replaced fragment is recorded on the back stack under the given tag, so the default Back
     * handling can restore it.
     */
    public void replaceFragmentWithBackStack(@NonNull Fragment fragment, @Nullable String tag) {
        this.getFragmentManager().beginTransaction().replace(R.id.main_browse_fragment, fragment).addToBackStack(tag).commit();
    }

    /**
     * No back stack entry is added, so Back cannot return to the replaced fragment.
     */
    public void replaceFragment(@NonNull Fragment fragment) {
        this.getFragmentManager().beginTransaction().replace(R.id.main_browse_fragment, fragment).commit();
    }

    /**
     * setCancelable(false) keeps Back and outside touches from closing the dialog, so the caller
     * must dismiss the returned dialog.
     */
    @NonNull
    public ProgressDialog showProgressDialog(@Nullable Context context) {
        ProgressDialog progressDialog = new ProgressDialog(this, 2131689662);
        progressDialog.setCancelable(false);
        Drawable drawable = ContextCompat.getDrawable(this, 2131165496);
        progressDialog.setIndeterminateDrawable(drawable);
        progressDialog.show();
        return progressDialog;
    }
}
