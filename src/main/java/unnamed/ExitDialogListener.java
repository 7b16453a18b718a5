package unnamed;

import vn.brivinia.mytv.views.MainActivity;

/** Exit confirmation of the default mode's main screen: yes closes the app, no closes the dialog. */
public class ExitDialogListener implements MainActivity.DialogExit.OnClickInterface {
    private final MainActivity activity;

    public ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegativeClick(MainActivity.DialogExit dialog) {
        dialog.dismiss();
    }

    @Override
    public void onPositiveClick(MainActivity.DialogExit dialog) {
        dialog.dismiss();
        activity.finishAffinity();
    }
}
