package unnamed;

import android.content.DialogInterface;

import vn.brivinia.mytv.mytvb2c.view.splash.WelcomeB2CActivity;

/**
 * No network on a TV set or other device (B2C welcome): Close app ends the app, the other button
 * opens the system settings.
 */
public class NetworkErrorListener implements DialogUtils.OnDialogButtonClickListener {
    private final WelcomeB2CActivity activity;

    public NetworkErrorListener(WelcomeB2CActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveButtonClick(DialogInterface dialog) {
        dialog.dismiss();
        activity.finish();
    }

    @Override
    public void onNegativeButtonClick(DialogInterface dialog) {
        dialog.dismiss();
        WelcomeB2CActivity.openSettingsOf(activity);
    }
}
