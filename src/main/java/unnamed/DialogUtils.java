/*
 * Static helpers for the loading indicator and for message and confirm dialogs. The loading
 * indicator lives in one static field: show dismisses whatever it holds before storing and showing
 * the new, non-cancelable ProgressDialog, and dismissLoading empties it again, so showLoading,
 * hideLoading, dismiss and the rest act on the same dialog. Message dialogs go through
 * showTitledMessage and confirm dialogs through showConfirmDialog; the other overloads only fill
 * in a title, text resource or button labels.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.dialog.DialogClassic;

/**
 * Shared loading indicator and message/confirm dialogs. One loading dialog at a time: a new
 * showLoading replaces the one on screen. A message shown with finish = true closes its activity
 * when dismissed.
 */
public class DialogUtils {

    /**
     * Holds the last dialog passed to show; null when none has been shown or after dismissLoading.
     */
    private static ProgressDialog loading;

    public interface OnDialogButtonClickListener {
        void onPositiveButtonClick(DialogInterface dialog);

        void onNegativeButtonClick(DialogInterface dialog);
    }

    /**
     * Adds no methods, so either sub-interface can be passed wherever OnDialogButtonClickListener
     * is taken.
     */
    public interface OnDialogClickListener extends OnDialogButtonClickListener {
    }

    public interface OnButtonClickListener extends OnDialogButtonClickListener {
    }

    public static void showLoading(Context context) {
        show(new ProgressDialog(context));
    }

    public static void showLoadingTransparent(Context context) {
        show(new ProgressDialog(context, R.style.ProgressDialogTheme));
    }

    public static void showProgress(Context context) {
        showLoading(context);
    }

    private static void show(ProgressDialog dialog) {
        // Closes the previous dialog first; for example, two showLoading calls in a row leave only
        // the second on screen and in the field.
        dismissLoading();
        // Back cannot close it; only dismissLoading or one of its aliases can.
        dialog.setCancelable(false);
        loading = dialog;
        dialog.show();
    }

    public static void dismissLoading() {
        if (loading != null) {
            if (loading.isShowing()) {
                try {
                    loading.dismiss();
                } catch (IllegalArgumentException ignored) {
                    // its window is already gone with the activity
                }
            }
            // Cleared even when the dialog was no longer showing, so a later dismiss does nothing.
            loading = null;
        }
    }

    public static void hideLoading() {
        dismissLoading();
    }

    public static void dismiss() {
        dismissLoading();
    }

    public static void showMessage(Context context, String message, boolean finish) {
        showTitledMessage(context, null, message, finish);
    }

    public static void showMessage(Context context, int messageRes, boolean finish) {
        // messageRes must be a string resource; getString throws for an unknown id.
        showMessage(context, context.getString(messageRes), finish);
    }

    public static void showMessageRes(Context context, int messageRes, boolean finish) {
        showMessage(context, messageRes, finish);
    }

    public static void showErrorDialog(Context context, String message, boolean finish) {
        showTitledMessage(context, context.getString(R.string.notification), message, finish);
    }

    public static void showMessageStyleLeanbackSimple(Context context, String message, boolean finish) {
        showTitledMessage(context, context.getString(R.string.notification), message, finish);
    }

    public static void showMessageStyleLeanbackSimple(Context context, String title, String message, boolean finish) {
        showTitledMessage(context, title, message, finish);
    }

    public static void showMessageStyleLeanbackSimple(Context context, String title, String message) {
        showTitledMessage(context, title, message, false);
    }

    public static void showDataEmpty(Context context, boolean finish) {
        showMessage(context, R.string.home_no_data_available, finish);
    }

    public static void showNoResult(Context context, boolean finish) {
        showMessage(context, R.string.dialog_empty_list_content, finish);
    }

    public static void showEmptyResult(Context context, boolean finish) {
        showNoResult(context, finish);
    }

    public static void showTitledMessage(Context context, String title, String message, boolean finish) {
        // No dialog is shown for an activity that is already finishing.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.action_ok, (dialog, which) -> dialog.dismiss());
        if (title != null) {
            builder.setTitle(title);
        }
        // The finish flag has effect only for an Activity context. The dismiss listener runs on
        // any close, so with finish set, both OK and back end the activity.
        if (finish && context instanceof Activity) {
            builder.setOnDismissListener(dialog -> ((Activity) context).finish());
        }
        builder.show();
    }

    /** One button; its click goes to the listener's positive callback. */
    public static void showMessage(Context context, String message, String button, OnDialogButtonClickListener listener) {
        // Not cancelable and with no negative button, so only the positive callback can ever run;
        // listener is read at click time and must be non-null then.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(button, (dialog, which) -> listener.onPositiveButtonClick(dialog))
                .show();
    }

    public static void showMessage(Context context, String message, String negative, String positive,
                                   OnDialogButtonClickListener listener) {
        // The labels arrive as negative then positive and are passed on swapped into
        // showConfirmDialog's positive-then-negative order.
        showConfirmDialog(context, message, positive, negative, listener);
    }

    /** The classic two-button dialog (DialogClassic: OK and cancel); its buttons go to the listener. */
    public static void showMessageStyleClassic(Activity activity, String message, DialogClassic.ButtonClickListener listener) {
        DialogClassic dialog = DialogClassic.newInstance(message, activity.getString(R.string.action_ok),
                activity.getString(R.string.action_cancel));
        dialog.setOnClickInterface(listener);
        // Shown through the platform FragmentManager under the tag "DialogClassic".
        dialog.show(activity.getFragmentManager(), "DialogClassic");
    }

    public static void showDialog(Context context, String message, OnDialogButtonClickListener listener) {
        showConfirmDialog(context, message, listener);
    }

    public static void showConfirmDialog(Context context, String message, OnDialogButtonClickListener listener) {
        // Default labels come from action_ok and action_cancel.
        showConfirmDialog(context, message, context.getString(R.string.action_ok),
                context.getString(R.string.action_cancel), listener);
    }

    public static void showConfirmDialog(Context context, String message, String positive, String negative,
                                         OnDialogButtonClickListener listener) {
        // Not cancelable, so one of the two buttons must be pressed; AlertDialog also closes
        // itself once a button is clicked.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positive, (dialog, which) -> listener.onPositiveButtonClick(dialog))
                .setNegativeButton(negative, (dialog, which) -> listener.onNegativeButtonClick(dialog))
                .show();
    }
}
