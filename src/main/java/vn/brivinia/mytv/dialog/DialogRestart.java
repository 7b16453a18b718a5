/*
 * Shows a blurred, untitled dialog that counts down six seconds, then dismisses itself, clears the
 * stored session and restarts the application. The timer is created and started in onCreateView
 * and cancelled in onDestroy, so destroying the fragment before the end skips the session clear
 * and the restart.
 */
package vn.brivinia.mytv.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import fr.tvbarthel.lib.blurdialogfragment.BlurDialogFragment;

import java.util.concurrent.TimeUnit;

import unnamed.AppPreference;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.common.MainApp;

public class DialogRestart extends BlurDialogFragment {

    /**
     * Defaults to the application's shared data manager when the fragment is constructed; setPref
     * can replace it before the countdown ends.
     */
    public AppPreference sessionManager = MainApp.getInstance().dataManager;
    public CountDownTimer countDownTimer;

    public static DialogRestart newInstance() {
        return new DialogRestart();
    }

    @Override
    public int getBlurRadius() {
        return 2;
    }

    @Override
    public float getDownScaleFactor() {
        return 4.0f;
    }

    @Override
    public boolean isDebugEnable() {
        return false;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.dialog_restart, container, false);
        TextView textView = v.findViewById(R.id.txt_dialog_message);

        // Clears the session and restarts the app once the countdown ends
        countDownTimer = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(Html.fromHtml(String.format(
                        getResources().getString(R.string.dialog_resatart_app),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                )));
            }

            @Override
            public void onFinish() {
                getDialog().dismiss();
                // The session is cleared before the restart so the relaunched app starts without
                // it.
                sessionManager.clearSession();
                MainApp.restartApplication(getActivity());
            }
        };
        countDownTimer.start();

        return v;
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    public void setPref(AppPreference sessionManager) {
        this.sessionManager = sessionManager;
    }
}
