/*
 * Shows and hides a single spinner dialog for one activity. The Dialog is built on the first
 * showDialog and reused afterwards. showDialog does nothing while the dialog is already up, and
 * hideDialog does nothing when it isn't, so repeated shows still give one dialog and unmatched
 * hides change nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The activity's "loading" indicator: a spinner on a transparent, non-cancelable dialog.
 */
public class LoadingDialog {
    private final Activity activity;
    private Dialog dialog;

    public LoadingDialog(Activity activity) {
        this.activity = activity;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void showDialog() {
        // A finishing activity can no longer show a window.
        if (activity.isFinishing() || isShowing()) return;
        // Built once and kept, so each later show reuses the same window.
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(new ProgressBar(activity));
            // Back presses and outside touches do not close the dialog; only hideDialog does.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            // The transparent background leaves only the spinner visible; the null check covers a
            // dialog without a window.
            if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    public void hideDialog() {
        if (isShowing()) dialog.dismiss();
    }
}
