package unnamed;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Ref;
import vn.brivinia.mytv.views.splash.ExpiredVersionActivity;

/**
 * The button of the update screen. When the update is forced (is_force 1) it fetches the update
 * manifest, which downloads and installs the new APK; otherwise (Cancel) the screen closes with
 * RESULT_OK and the start goes on.
 */
public final class DownloadClickListener implements View.OnClickListener {
    private final ExpiredVersionActivity activity;
    private final Ref.IntRef isForce;

    public DownloadClickListener(ExpiredVersionActivity activity, Ref.IntRef isForce) {
        this.activity = activity;
        this.isForce = isForce;
    }

    @Override
    public void onClick(View view) {
        if (isForce.element == 1) {
            ExpiredVersionActivity.refreshManifest(activity);
        } else {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
