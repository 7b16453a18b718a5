/*
 * Provides the shared behaviour of the app's screens on top of FragmentActivity. It wraps the base
 * context through LocaleHelper and inflates the common layout with a logo chosen by
 * AppConfig.providerType. The current content fragment can absorb the back key by resetting its
 * focus. When press-to-play is on, digit keys are posted to the EventBus as NumberKeyEvent instead
 * of reaching the framework, and playChannel asks ChannelApi for a stream URL before handing it to
 * PlayerUtils. As an uncaught exception handler, the class opens ErrorActivity and ends the
 * process.
 */
package vn.brivinia.mytv.views.base;

import vn.brivinia.mytv.R;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import java.util.HashMap;

import unnamed.ApiError;
import unnamed.ApiResponse;
import unnamed.AppConfig;
import unnamed.ChannelApi;
import unnamed.DialogUtils;
import unnamed.FocusResettable;
import org.greenrobot.eventbus.EventBus;
import unnamed.LocaleHelper;
import unnamed.NumberKeyEvent;
import unnamed.ResultCallback;
import unnamed.PlayerUtils;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.model.ChannelModel;
import vn.brivinia.mytv.views.ErrorActivity;

public class BaseActivity extends FragmentActivity implements Thread.UncaughtExceptionHandler {
    /**
     * Stays false until a subclass calls enablePressToPlayChannel; nothing here sets it back to
     * false.
     */
    private boolean pressToPlayEnabled = false;

    /**
     * Returns true only when the fragment in the container consumed the reset. Any exception
     * counts as not handled, including a ClassCastException from a fragment that is not a
     * FocusResettable.
     */
    private boolean resetFragmentFocus() {
        FocusResettable fragment;
        boolean handle = false;
        try {
            fragment = (FocusResettable) getFragmentManager().findFragmentById(R.id.content_fragment);
            if (fragment != null) {
                handle = fragment.resetFocus();
            }
        } catch (Exception ignored) {
        }

        return handle;
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // The wrapped context is what super receives, so resources the activity loads afterwards
        // resolve through the context LocaleHelper returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    protected void enablePressToPlayChannel() {
        pressToPlayEnabled = true;
    }

    /**
     * Does nothing for a null channel or when PlayerUtils.canGetLink refuses it. Otherwise it
     * shows a loading overlay, which both callbacks dismiss.
     */
    protected void playChannel(final ChannelModel channel) {
        if (channel != null) {
            if (PlayerUtils.canGetLink(this, channel)) {
                DialogUtils.showLoadingTransparent(this); //show loading

                HashMap params = new HashMap<>();
                params.put("channel_id", channel.getChannelId());
                params.put("mf_code", channel.getMfCode());
                // The hd value is cast to int before being turned into text, so a fractional value
                // is truncated toward zero; for example, 1.9 gives "1".
                params.put("hd", "" + (int) channel.getHd());

                ChannelApi.getChannelUrl(params, new ResultCallback<ApiResponse<ChannelModel>>() {

                    @Override
                    public void onSuccess(ApiResponse<ChannelModel> response) {
                        DialogUtils.dismissLoading();

                        // A result of 0 is the success case; any other value shows the server
                        // message in a simple dialog.
                        if (response.getResult() == 0) {
                            ChannelModel responseChannel = response.getData();

                            //start activity play video
                            if (channel.getCateId().equals("11")) { // radio category
                                // Playback uses the URL from the response but the metadata of the
                                // channel that was passed in.
                                PlayerUtils.playRadio(BaseActivity.this, channel,
                                        responseChannel.getUrl()); //radio
                            } else {
                                PlayerUtils.playChannel(BaseActivity.this, channel,
                                        responseChannel.getUrl(), responseChannel.getThumbnailUrl(),
                                        responseChannel.getEncryptUrlModel()); //channel
                            }
                        } else { //error
                            DialogUtils.showMessageStyleLeanbackSimple(BaseActivity.this,
                                    response.getMessage(), false);
                        }
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        // A failure only removes the loading overlay; the user sees no message.
                        DialogUtils.dismissLoading();
                    }
                });
            }
        }
    }

    /**
     * Subclasses override this to allow digit press-to-play when providerType is not 1.
     */
    public boolean isEnablePressToPlayInMytvNet() {
        return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //set main view + init logo
        setContentView(R.layout.activity_base);
        // loadLogo looks up R.id.logo, so it must run after setContentView.
        loadLogo();
    }

    @Override
    public void onBackPressed() {
        // The back key is consumed when the fragment has reset its focus; only otherwise does the
        // activity handle it normally.
        boolean result = resetFragmentFocus();
        if (!result) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the decor view setup is reapplied each time the window returns.
        MainApp.setupDecorView(getWindow().getDecorView());
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    public ProgressDialog getProgressDialog() {
        // Each call builds a new dialog that the user cannot cancel; the caller must show and
        // dismiss it.
        ProgressDialog progressDialog = new ProgressDialog(this, R.style.ProgressDialogTheme);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminateDrawable(ContextCompat
                .getDrawable(this, R.drawable.progress_indeterminate));
        return progressDialog;
    }


    protected void loadLogo() {
        // Only providerType 1 and 0 are mapped; any other value leaves the logo's background as
        // the layout defines it.
        if (AppConfig.providerType == 1) {
            findViewById(R.id.logo).setBackground(ContextCompat
                    .getDrawable(this, R.drawable.bg_logo));
        } else if (AppConfig.providerType == 0) {
            findViewById(R.id.logo).setBackground(ContextCompat
                    .getDrawable(this, R.drawable.bg_logo_b2c));
        }
    }

    protected void hideLogo() { //hide
        // Catches the case where the current layout has no view with the id logo.
        try {
            findViewById(R.id.logo).setVisibility(View.GONE);
        } catch (NullPointerException ex) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Starts true, so a digit key handled below reports the event as consumed without reaching
        // super.
        boolean handle = true;

        if (pressToPlayEnabled && (AppConfig.providerType == 1
                || isEnablePressToPlayInMytvNet())) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_1:
                case KeyEvent.KEYCODE_2:
                case KeyEvent.KEYCODE_3:
                case KeyEvent.KEYCODE_4:
                case KeyEvent.KEYCODE_5:
                case KeyEvent.KEYCODE_6:
                case KeyEvent.KEYCODE_7:
                case KeyEvent.KEYCODE_8:
                case KeyEvent.KEYCODE_9:
                case KeyEvent.KEYCODE_0:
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
                    //press to play channel
                    EventBus.getDefault().post(new NumberKeyEvent(keyCode));
                    break;
                }

                default: {
                    handle = super.onKeyDown(keyCode, event);
                }
            }

        } else {
            handle = super.onKeyDown(keyCode, event);
        }
        return handle;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Show the error screen and terminate the process
        Intent intent = new Intent(this, ErrorActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishAffinity();
        System.exit(0);
    }
}
