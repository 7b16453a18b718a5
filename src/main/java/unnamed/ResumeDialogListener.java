package unnamed;

import android.content.DialogInterface;

import vn.brivinia.mytv.mytvb2c.player.PlayerB2CActivity;
import vn.brivinia.mytv.mytvb2c.player.VideoPlayerB2CController;

/**
 * The B2C player's leave prompt: leaving saves where the viewer stopped and closes the player; the
 * other button goes on playing.
 */
public class ResumeDialogListener implements DialogUtils.OnDialogButtonClickListener {
    private final VideoPlayerB2CController controller;

    public ResumeDialogListener(VideoPlayerB2CController controller) {
        this.controller = controller;
    }

    @Override
    public void onPositiveButtonClick(DialogInterface dialog) {
        dialog.dismiss();
        PlayerB2CActivity activity = VideoPlayerB2CController.getPlayerActivity(controller);
        activity.saveBreakPoint(VideoPlayerB2CController.getMediaPlayer(controller).getCurrentPosition());
        activity.finish();
    }

    @Override
    public void onNegativeButtonClick(DialogInterface dialog) {
        dialog.dismiss();
        controller.resumePlayback();
    }
}
