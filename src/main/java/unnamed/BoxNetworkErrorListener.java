package unnamed;

import android.content.DialogInterface;

import vn.brivinia.mytv.mytvb2c.view.splash.WelcomeB2CActivity;

/**
 * No network on a TV box (B2C welcome): Retry runs the start again, the other button opens the
 * box's own network settings.
 */
public class BoxNetworkErrorListener implements DialogUtils.OnDialogButtonClickListener {
    private final WelcomeB2CActivity activity;

    public BoxNetworkErrorListener(WelcomeB2CActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveButtonClick(DialogInterface dialog) {
        dialog.dismiss();
        WelcomeB2CActivity.proceedAfterSplashOf(activity);
    }

    @Override
    public void onNegativeButtonClick(DialogInterface dialog) {
        dialog.dismiss();
        WelcomeB2CActivity.openMyTvSettingsOf(activity);
    }
}
