/*
 * Shared base for the app's TV activities: it injects dependencies, wraps the context through
 * LocaleHelper, sets the common layout with a logo and a loading dialog, and re-applies fullscreen
 * each time the window regains focus. Key input is filtered here: channel and D-pad keys are
 * throttled, and digit keys either publish a channel event or are typed into a focused input view.
 * It also implements the remote-control callbacks of its socket receiver superclass, opening
 * sections, showing pairing codes and errors, and passing text to an on-screen keyboard fragment.
 * Set as the uncaught exception handler, it opens an error screen and ends the process.
 */
package vn.brivinia.mytv.base.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.List;

import javax.inject.Inject;

import dagger.android.support.HasSupportFragmentInjector;
import unnamed.ErrorDialogs;
import unnamed.EventBus;
import unnamed.KeyCode;
import unnamed.LocaleHelper;
import unnamed.ConnectionState;
import unnamed.Logger2;
import dagger.android.AndroidInjection;
import androidx.core.content.ContextCompat;
import dagger.android.AndroidInjector;
import unnamed.AppPreference;
import dagger.android.DispatchingAndroidInjector;
import unnamed.LoadingDialog;
import unnamed.FocusResettable;
import unnamed.ChannelKeyEvent;
import androidx.fragment.app.FragmentTransaction;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.dialog.SingleButtonFullScreenDialog;
import vn.brivinia.mytv.keyboard.KeyBoard;
import vn.brivinia.mytv.mylib.widget.CustomInputView;
import vn.brivinia.mytv.player.base.BasePlayer2Activity;
import vn.brivinia.mytv.views.ErrorActivity;
import vn.brivinia.mytv.views.channel.activity.ChannelHomeActivity;
import vn.brivinia.mytv.views.home.MainActivity;
import vn.brivinia.mytv.views.more.MoreHomeActivity;
import vn.brivinia.mytv.views.movie.activity.MovieSearchActivity;
import vn.brivinia.mytv.views.remote.RemoteConnectDialog;
import vn.brivinia.mytv.views.remote.RemoteDeviceFragment;
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity;
import vn.brivinia.mytv.views.tvod.activity.TVODHomeActivity;

import vnpt.mytvnet.remote.BaseSocketReceiverActivity;

public abstract class BaseActivity extends BaseSocketReceiverActivity implements Thread.UncaughtExceptionHandler, HasSupportFragmentInjector {
    @Inject
    public AppPreference remoteSession;
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    /**
     * Time in ms of the last channel or D-pad key let through; onKeyDown compares against it, and
     * dropped presses do not move it.
     */
    public long lastKeyTime = 0L;
    /**
     * Created in onCreate, so it is null before then; showLoading and dismissLoading check for
     * that.
     */
    public LoadingDialog loadingDialog = null;
    /**
     * Once enablePressToPlayChannel sets it, digit keys publish channel events instead of typing;
     * nothing in this class resets it.
     */
    public boolean pressToPlayEnabled = false;
    /**
     * Pairing dialog currently shown, or null; set by showGenerateCode and cleared by
     * closeRemoteConnect or by the dialog's disconnect listener.
     */
    public RemoteConnectDialog remoteConnectDialog;

    @Override
    public void attachBaseContext(Context context) {
        // The context is wrapped before it becomes the base context, so every resource lookup in
        // this activity goes through what LocaleHelper.onAttach returns.
        super.attachBaseContext(LocaleHelper.onAttach(context));
    }

    public final void dismissErrorRemoteDialog() {
        // Finds the error dialog by the tag showErrorRemote uses and dismisses it only while its
        // dialog is showing; with no such fragment nothing happens.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("Error Remote");
        if (fragment instanceof DialogFragment) {
            DialogFragment dialogFragment = (DialogFragment) fragment;
            if ((dialogFragment.getDialog() != null) && (dialogFragment.getDialog().isShowing())) {
                dialogFragment.dismiss();
            }
        }
    }

    // Immersive fullscreen: hides the status and navigation bars
    public final void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(3846);
    }

    /**
     * Returns whether the fragment in the container consumed a focus reset; onBackPressed goes
     * back only when this is false. An empty container gives false, and a fragment that is not
     * FocusResettable throws on the cast, which the catch also turns into false.
     */
    public final boolean resetFragmentFocus() {
        boolean result;
        try {
            FocusResettable focusResettable = (FocusResettable) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            if (focusResettable != null) {
                result = focusResettable.resetFocus();
            } else {
                result = false;
            }
            return result;
        } catch (Exception e) {
            return false;
        }
    }

    public final void resumeRemoteFragment() {
        // Only the first fragment in the manager is checked; if it is a RemoteDeviceFragment, its
        // onResume is called directly, outside the normal lifecycle.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList.size() > 0) {
            Fragment fragment = fragmentList.get(0);
            if ((fragment instanceof RemoteDeviceFragment)) {
                fragment.onResume();
            }
        }
    }

    public void changeFragmentAddBackStack(Fragment fragment, String backStackName) {
        FragmentTransaction transaction =
                getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentContainer, fragment);
        // Back navigation can then restore the replaced fragment from the entry named
        // backStackName.
        transaction.addToBackStack(backStackName);
        transaction.commit();
    }

    public void changeFragmentNotAddBackStack(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // No back-stack entry is added, so back cannot bring the replaced fragment back.
        transaction.replace(R.id.fragmentContainer, fragment);
        transaction.commit();
    }

    @Override
    public void disconnectRemote() {
        // A remote disconnect only re-runs the remote device fragment's onResume.
        resumeRemoteFragment();
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) loadingDialog.hideDialog();
        }
    }

    @Override
    public void displayLoading() {
        Logger2.debug("Remote Controller - displayLoading()");
        showLoading();
    }

    public void enablePressToPlayChannel() {
        pressToPlayEnabled = true;
    }

    @Override
    public void handleActionPlayer(String action) {
        // The action is matched by substring: pause is true when it contains the pause key value
        // and false for anything else; activities that are not players ignore it.
        boolean pause = action.contains(KeyCode.KEY_PAUSE.getValue());
        if ((this instanceof BasePlayer2Activity))
            ((BasePlayer2Activity) this).onPlayPause(pause);
    }

    public void hideLogo() {
        ImageView logoView = (ImageView) findViewById(R.id.img_logo);
        if (logoView != null) logoView.setVisibility(View.GONE);
    }

    @Override
    public void homeKey() {
        Intent intent = new Intent(this, MainActivity.class);
        // SINGLE_TOP reuses MainActivity when it is already on top instead of stacking another
        // copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    public void initLayout() {
        // Subclasses may override this to set another layout; loadLogo and hideLogo tolerate one
        // without img_logo.
        setContentView(R.layout.activity_base);
    }

    public void loadLogo() {
        ImageView logoView = (ImageView) findViewById(R.id.img_logo);
        if (logoView != null)
            logoView.setBackground(ContextCompat.getDrawable(this, R.drawable.logo_layout));
    }

    @Override
    public void onBackPressed() {
        if (!resetFragmentFocus()) super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injection runs before super.onCreate, so the injected fields are set before the
        // superclass and the steps after it use them.
        AndroidInjection.inject(this);
        super.onCreate(bundle);
        // The layout must be set before loadLogo, which looks up img_logo in it.
        initLayout();
        this.loadingDialog = new LoadingDialog(this);
        loadLogo();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean s = true;
        switch (keyCode) {
            default:
                // Keys not listed here get the normal handling.
                return super.onKeyDown(keyCode, event);
            case KeyEvent.KEYCODE_CHANNEL_UP:
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT: {
                // Channel and D-pad keys are accepted at most once every 300 ms
                long curr =  System.currentTimeMillis();
                // A press within 300 ms of the last accepted one returns true, so it is consumed
                // and dropped; presses at 0, 200 and 350 ms pass the first and third, since the
                // dropped one leaves lastKeyTime unchanged.
                if(curr - lastKeyTime >= 300)  {
                    lastKeyTime = curr;
                    return super.onKeyDown(keyCode, event);
                }else {
                    return s;
                }
            }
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
            case KeyEvent.KEYCODE_NUMPAD_0:
            case KeyEvent.KEYCODE_NUMPAD_1:
            case KeyEvent.KEYCODE_NUMPAD_2:
            case KeyEvent.KEYCODE_NUMPAD_3:
            case KeyEvent.KEYCODE_NUMPAD_4:
            case KeyEvent.KEYCODE_NUMPAD_5:
            case KeyEvent.KEYCODE_NUMPAD_6:
            case KeyEvent.KEYCODE_NUMPAD_7:
            case KeyEvent.KEYCODE_NUMPAD_8:
            case KeyEvent.KEYCODE_NUMPAD_9: {
                // Digits either switch channel or are typed into the focused input
                Logger2.debug("Error HDMI - enablePressToPlayChannel : " + pressToPlayEnabled);
                // Channel mode wins when either the field or the overridable
                // isEnablePressToPlayInMytvNet hook is true; the event carries the key code and an
                // empty string.
                if (pressToPlayEnabled || isEnablePressToPlayInMytvNet()) {
                    EventBus.publish(new ChannelKeyEvent(keyCode, ""));
                    return true;
                }
                View focusedView = getCurrentFocus();
                if ((focusedView instanceof CustomInputView)) {
                    CustomInputView inputView = (CustomInputView) focusedView;
                    // Otherwise the character ErrorDialogs.getCharacter maps from the key code is
                    // appended to the focused CustomInputView's text; the digit is consumed either
                    // way, even when no input has focus.
                    inputView.setText(inputView.getText().toString() + ErrorDialogs.getCharacter(keyCode));
                }
                return true;
            }

        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Applied on every regain of focus, so fullscreen comes back each time the window returns
        // to the front.
        if (hasFocus) hideSystemUi();
    }

    @Override
    public void openActivity(String action) {
        // A player activity finishes first, even when the action then matches no branch or the
        // target is already open.
        if ((this instanceof BasePlayer2Activity)) {
            finish();
        }

        Intent intent;
        // Branches test the action by substring in a fixed order, so an action containing several
        // key values opens only the first match; when the current activity already is the target,
        // nothing starts.
        if (action.contains(KeyCode.KEY_SEARCH.getValue())) {
            if ((this instanceof MovieSearchActivity)) {
                return;
            }
            intent = new Intent(this, MovieSearchActivity.class);
            intent.putExtra("cate_id", "0");
            intent.putExtra("type_id", "2");
            startActivity(intent);
        }
        else if (action.contains(KeyCode.KEY_LIVE.getValue())) {
            if ((this instanceof ChannelHomeActivity)) {
                return;
            }
            intent = new Intent(this, ChannelHomeActivity.class);
            intent.putExtra("title", "Truy\u1ec1n h\u00ecnh");
            startActivity(intent);
        }
        else if (action.contains(KeyCode.KEY_TVOD.getValue())) {
            if ((this instanceof TVODHomeActivity)) {
                return;
            }
            intent = new Intent(this, TVODHomeActivity.class);
            intent.putExtra("title", "TV xem l\u1ea1i");
            startActivity(intent);
        }
        else if (action.contains(KeyCode.KEY_VOD.getValue())) {
            if ((this instanceof MoreHomeActivity)) {
                return;
            }
            intent = new Intent(this, MoreHomeActivity.class);
            intent.putExtra("title", "Th\u00eam");
            startActivity(intent);
        }
        else if (action.contains(KeyCode.KEY_SETTING.getValue())) {
            if ((this instanceof SupportHomeNewActivity)) {
                return;
            }
            intent = new Intent(this, SupportHomeNewActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void paired() {
        // A successful pairing runs the same dialog close and cleanup as an error does.
        closeRemoteConnect();
    }

    @Override
    public final AndroidInjector<Fragment> supportFragmentInjector() {
        // Lets fragments of this activity be injected, as BaseGridFragment.onAttach does through
        // AndroidSupportInjection.
        return this.fragmentInjector;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // ErrorActivity starts with CLEAR_TOP, every activity of this affinity finishes, then
        // System.exit ends the process, so nothing after this handler runs.
        Intent intent = new Intent(this, ErrorActivity.class);
        intent.addFlags(524288);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishAffinity();
        System.exit(0);
    }

    @Override
    public void updateText(String text) {
        Logger2.debug(text);
        // The KeyBoard-tagged fragment is searched at the top level first, then in the first
        // fragment's child manager; when neither has it, the text is only logged.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("KeyBoard");
        if ((fragment instanceof KeyBoard)) {
            ((KeyBoard) fragment).updateTextRemote(text);
        } else {
            List fragmentList = getSupportFragmentManager().getFragments();
            if (fragmentList.size() > 0) {
                Fragment firstFragment = (Fragment) fragmentList.get(0);
                if (firstFragment != null) {
                    fragment = firstFragment.getChildFragmentManager().findFragmentByTag("KeyBoard");
                    if ((fragment instanceof KeyBoard)) {
                        ((KeyBoard) fragment).updateTextRemote(text);
                    }
                }
            }
        }
    }

    public boolean isEnablePressToPlayInMytvNet() {
        // Hook for subclasses; returning false leaves digit handling to pressToPlayEnabled alone.
        return false;
    }

    @Override
    public void showErrorRemote(String message, boolean isPair, boolean isConnectError) {
        // Loading and pairing dialogs close first; a message dialog is then shown only for pairing
        // or connection errors, under the tag dismissErrorRemoteDialog looks for.
        dismissLoading();
        closeRemoteConnect();
        Logger2.debug("isPair : " + isPair + " | isConnectError : " + isConnectError);
        if (isConnectError || isPair) {
            SingleButtonFullScreenDialog mydialog = SingleButtonFullScreenDialog.newInstance(message, false);
            mydialog.show(getSupportFragmentManager(), "Error Remote");
        }
    }

    @Override
    public void showGenerateCode(String msg) {
        Logger2.debug("Remote Controller - showGenerateCode");
        dismissLoading();
        // The dialog starts from the stored connected flag and cannot be cancelled, so it closes
        // only through closeRemoteConnect or its own disconnect listener.
        remoteConnectDialog = RemoteConnectDialog.newInstance(msg, remoteSession.isConnectRemoted());
        remoteConnectDialog.setCancelable(false);
        remoteConnectDialog.setListener(() -> {
            Logger2.debug("DISCONNECT");
            // The listener drops the dialog reference, then asks the socket service to disconnect,
            // sending this device's id and name.
            remoteConnectDialog = null;
            startServiceSocket(ConnectionState.DISCONNECT.getValue(), null, true, MainApp.getAndroidId(), MainApp.getDeviceName(), false);
        });
        remoteConnectDialog.show(getSupportFragmentManager(), "Dialog Connect Remote");
    }

    public void showLoading() {
        // Both checks keep showDialog from running when there is no dialog yet or one is already
        // visible.
        if ((loadingDialog != null && !loadingDialog.isShowing())) {
            loadingDialog.showDialog();
        }
    }

    public final void closeRemoteConnect() {
        // When remoteConnectDialog is null the first call throws, the catch logs it, and the two
        // steps after the try still run.
        try {
            remoteConnectDialog.dismiss();
            boolean isConnectRemoted = remoteConnectDialog.isConnectRemoted();
            Logger2.debug(isConnectRemoted);
            // The dialog's own connected flag is copied into the preference, so the next
            // showGenerateCode starts from it.
            remoteSession.setConnectRemoted(isConnectRemoted);
            Logger2.debug(remoteSession.isConnectRemoted());
            remoteConnectDialog = null;
        } catch (Exception e) {
            Logger2.debug(e);
        }
        dismissErrorRemoteDialog();
        resumeRemoteFragment();
    }

}
