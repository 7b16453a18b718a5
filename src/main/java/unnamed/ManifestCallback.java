package unnamed;

import android.widget.Toast;

import com.google.gson.Gson;
import com.koushikdutta.async.future.FutureCallback;

import brivinia.mytv.data.model.response.Manifest;
import vn.brivinia.mytv.views.splash.ExpiredVersionActivity;

/**
 * Receives the update manifest (JSON: hash, name, version_code) and starts the APK download it
 * names. A failed fetch is shown as a toast; the user's button fetches again.
 */
public final class ManifestCallback implements FutureCallback<String> {
    private final ExpiredVersionActivity activity;

    public ManifestCallback(ExpiredVersionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted(Exception e, String result) {
        Manifest manifest = null;
        if (e == null && result != null) {
            try {
                manifest = new Gson().fromJson(result, Manifest.class);
            } catch (RuntimeException parseError) {
                e = parseError;
            }
        }
        if (manifest == null || manifest.getName() == null) {
            Logger.error(e != null ? e : "ManifestCallback - empty manifest");
            Toast.makeText(activity, new ErrorHandling<Throwable>(e != null ? e : new IllegalStateException()).getMsgError(), Toast.LENGTH_LONG).show();
            return;
        }
        ExpiredVersionActivity.downloadApk(activity, manifest);
    }
}
