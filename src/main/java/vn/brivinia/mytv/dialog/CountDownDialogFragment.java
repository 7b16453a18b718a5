/*
 * Shows an untitled dialog that counts down the player timeout warning and refreshes a
 * seconds-remaining message once a second. The timer is built and started in onCreateView and
 * cancelled in onDestroy, so it lives only as long as the fragment. A released key ends the
 * countdown early through CountDownListener.onCancel, while reaching zero dismisses the dialog and
 * calls onFinish. The listener is used without a null check, so setOnCancelCallBack must be called
 * before the dialog can receive a key or finish.
 */
package vn.brivinia.mytv.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import unnamed.Logger;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.base.BaseDialogFragment;

import brivinia.mytv.data.model.common.SystemConfig;

public class CountDownDialogFragment extends BaseDialogFragment {
    public TextView messageText;
    public CountDownListener callback;
    public CountDownTimer countDownTimer;

    public static CountDownDialogFragment newInstance() {
        Bundle args = new Bundle();
        CountDownDialogFragment fragment = new CountDownDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Any released key cancels the countdown
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            // Only ACTION_UP is consumed; key-down events return false and fall through to the
            // dialog's default handling.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
                callback.onCancel();
                return true;
            }
            return false;
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Objects.requireNonNull(getDialog().getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.dialog_timeout_warming, container, false);
        messageText = v.findViewById(R.id.txt_dialog_message);

        // Timeout warning is configured in minutes
        countDownTimer = new CountDownTimer(1000L * (SystemConfig.INSTANCE.getPlayerTimeoutWarning() * 60L), 1000) {
            @Override
            public void onTick(long l) {
                Logger.d("CountdownTimerDialog", "" + l / 1000L);
                // Seconds are truncated, so a tick at 119980 ms shows 119.
                String message = String.format(
                        getResources().getString(R.string.tvod_auto_stop_playback_message),
                        TimeUnit.MILLISECONDS.toSeconds(l)
                );
                messageText.setText(Html.fromHtml(message));
            }

            @Override
            public void onFinish() {
                // The countdown may end while the app is in the background, after the state is saved.
                dismissAllowingStateLoss();
                callback.onFinish();
            }
        };
        countDownTimer.start();

        return v;
    }

    @Override
    public void onDestroy() {
        // Cancelling here stops onFinish from firing the callback after the fragment is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    public void setOnCancelCallBack(CountDownListener callback) {
        this.callback = callback;
    }

    public interface CountDownListener {
        void onFinish();

        void onCancel();
    }
}
