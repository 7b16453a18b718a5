package unnamed;

import android.content.DialogInterface;

import vn.brivinia.mytv.mytvb2c.player.PlayerB2CActivity;

/**
 * The B2C player's resume prompt: go on from the saved break point (seconds), or stay at the
 * start.
 */
public class DialogCallback implements DialogUtils.OnDialogButtonClickListener {
    private final PlayerB2CActivity activity;

    public DialogCallback(PlayerB2CActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveButtonClick(DialogInterface dialog) {
        dialog.dismiss();
        if (activity.player != null) {
            activity.player.seekTo(activity.breakPoint * 1000L);
        }
    }

    @Override
    public void onNegativeButtonClick(DialogInterface dialog) {
        dialog.dismiss();
    }
}
