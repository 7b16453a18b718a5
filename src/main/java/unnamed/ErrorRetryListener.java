package unnamed;

import vn.brivinia.mytv.dialog.TwoButtonDialog;
import vn.brivinia.mytv.views.WelcomeActivity;

/** Version-expired config answer on a large screen: OK loads the config again, Exit closes the welcome screen. */
public class ErrorRetryListener implements TwoButtonDialog.Callback {
    private final WelcomeActivity activity;

    public ErrorRetryListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButton() {
        activity.finish();
    }

    @Override
    public void onRightButton() {
        activity.fetchConfig();
    }
}
