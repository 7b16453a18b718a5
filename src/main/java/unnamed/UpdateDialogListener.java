package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import vn.brivinia.mytv.mytvb2c.view.splash.WelcomeB2CActivity;
import vn.brivinia.mytv.views.splash.ExpiredVersionActivity;

/**
 * A newer app version exists (B2C welcome): OK opens the update screen (its result continues the
 * start), Later goes on with the start.
 */
public class UpdateDialogListener implements DialogUtils.OnDialogButtonClickListener {
    private final WelcomeB2CActivity activity;

    public UpdateDialogListener(WelcomeB2CActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveButtonClick(DialogInterface dialog) {
        dialog.dismiss();
        activity.updatePopupShown = true;
        activity.startActivityForResult(new Intent(activity, ExpiredVersionActivity.class), 1);
    }

    @Override
    public void onNegativeButtonClick(DialogInterface dialog) {
        dialog.dismiss();
        activity.getPresenter().continueStartup();
    }
}
