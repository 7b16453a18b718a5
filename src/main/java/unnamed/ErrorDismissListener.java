package unnamed;

import vn.brivinia.mytv.dialog.TwoButtonDialog;
import vn.brivinia.mytv.views.WelcomeActivity;

/** Config error: OK loads the config again, Dismiss goes on to the main screen without it. */
public class ErrorDismissListener implements TwoButtonDialog.Callback {
    private final WelcomeActivity activity;

    public ErrorDismissListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButton() {
        activity.openMainActivity();
    }

    @Override
    public void onRightButton() {
        activity.fetchConfig();
    }
}
