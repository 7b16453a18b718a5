package vn.brivinia.mytv;

/**
 * The build constants the Android build tools generate for the app; ACRA reads them through
 * MainApp's buildConfigClass. The version matches src/main/AndroidManifest.xml.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "vn.brivinia.mytv";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 289;
    public static final String VERSION_NAME = "2.7.8";
}
