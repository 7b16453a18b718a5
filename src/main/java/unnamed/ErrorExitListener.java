package unnamed;

import vn.brivinia.mytv.dialog.TwoButtonDialog;
import vn.brivinia.mytv.views.WelcomeActivity;

/** Version-expired config answer on other screens: Close app ends the app, Exit closes the welcome screen. */
public class ErrorExitListener implements TwoButtonDialog.Callback {
    private final WelcomeActivity activity;

    public ErrorExitListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButton() {
        activity.finish();
    }

    @Override
    public void onRightButton() {
        activity.finishAffinity();
    }
}
