package unnamed;

import java.io.File;

import vn.brivinia.mytv.common.MainApp;

/**
 * Clears what the app keeps of earlier server answers: the HTTP cache folder that NetworkModule
 * gives OkHttp ("http-cache" in the app's cache dir). Used before a restart on another server
 * option, so no cached answer of the old one is reused.
 */
public final class CacheManager {
    private CacheManager() {
    }

    public static void clearCache() {
        delete(new File(MainApp.getInstance().getCacheDir(), "http-cache"));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
