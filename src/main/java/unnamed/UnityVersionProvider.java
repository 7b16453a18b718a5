/*
 * Reads a version string from the given package's manifest meta-data through the PackageManager.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class UnityVersionProvider implements UnityVersionSource {
    public final Context context;
    public final String packageName;

    public UnityVersionProvider(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public String getUnityVersion() {
        PackageManager packageManager = this.context.getPackageManager();
        String unityEditorVersion = null;
        try {
            // 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled in.
            Bundle metaData = packageManager.getApplicationInfo(this.packageName, 128).metaData;
            if (metaData != null) {
                unityEditorVersion = metaData.getString("io.fabric.unity.crashlytics.version");
            }
        } catch (Exception e) {
        }
        return unityEditorVersion;
    }
}
