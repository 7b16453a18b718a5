/*
 * Handles the result of an APK download for a manifest. On success it hands the file to the system
 * installer through an ACTION_VIEW intent typed as an Android package. On failure it logs the
 * problem and shows a toast built by ErrorHandling.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.koushikdutta.async.future.FutureCallback;

import java.io.File;

import brivinia.mytv.data.model.response.Manifest;
import vn.brivinia.mytv.views.splash.ExpiredVersionActivity;

/**
 * Receives the downloaded APK of the manifest and hands it to the package installer. A failed
 * download is shown as a toast; the user's button fetches the manifest again.
 */
public final class DownloadCallback implements FutureCallback<File> {
    private static final String APK_MIME = "application/vnd.android.package-archive";

    private final ExpiredVersionActivity activity;
    private final Manifest manifest;

    public DownloadCallback(ExpiredVersionActivity activity, Manifest manifest) {
        this.activity = activity;
        this.manifest = manifest;
    }

    @Override
    public void onCompleted(Exception e, File file) {
        // A reported error, a null file or a file absent from disk all take the failure path, so
        // the installer only ever receives an existing file.
        if (e != null || file == null || !file.exists()) {
            Logger.error(e != null ? e : "DownloadCallback - no file for " + manifest.getName());
            // With no exception an IllegalStateException is passed, which ErrorHandling maps to
            // MSG_GENERAL.
            Toast.makeText(activity, new ErrorHandling<Throwable>(e != null ? e : new IllegalStateException()).getMsgError(), Toast.LENGTH_LONG).show();
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(Uri.fromFile(file), APK_MIME);
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(install);
        } catch (RuntimeException startError) {
            Logger.error(startError);
        }
    }
}
