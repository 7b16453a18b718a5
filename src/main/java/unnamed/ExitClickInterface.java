package unnamed;

import vn.brivinia.mytv.mytvb2c.view.main.HomeB2CActivity;

/** Exit confirmation of the B2C home: yes closes the app, no closes the dialog. */
public class ExitClickInterface implements HomeB2CActivity.DialogExit.OnClickInterface {
    private final HomeB2CActivity activity;

    public ExitClickInterface(HomeB2CActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegativeClick(HomeB2CActivity.DialogExit dialog) {
        activity.dialogShowing = false;
        dialog.dismiss();
    }

    @Override
    public void onPositiveClick(HomeB2CActivity.DialogExit dialog) {
        dialog.dismiss();
        activity.finishAffinity();
    }
}
