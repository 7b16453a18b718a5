package unnamed;

import vn.brivinia.mytv.dialog.TwoButtonDialog;
import vn.brivinia.mytv.views.WelcomeActivity;

/** Version-expired answer on a large screen: OK retries the authentication, Exit closes the welcome screen. */
public class RetryAuthenListener implements TwoButtonDialog.Callback {
    private final WelcomeActivity activity;

    public RetryAuthenListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButton() {
        activity.finish();
    }

    @Override
    public void onRightButton() {
        activity.authenticate();
    }
}
