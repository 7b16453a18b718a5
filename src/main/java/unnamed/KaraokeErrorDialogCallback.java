package unnamed;

import android.app.Activity;

import vn.brivinia.mytv.dialog.TwoButtonDialog;

/**
 * The karaoke player's error dialog (a song's address could not be had): either button closes the
 * player.
 */
public class KaraokeErrorDialogCallback implements TwoButtonDialog.Callback {
    private final Activity activity;

    public KaraokeErrorDialogCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButton() {
        activity.finish();
    }

    @Override
    public void onRightButton() {
        activity.finish();
    }
}
