package unnamed;

/**
 * The DRM custom data of the channel now playing, sent with each license request.
 */
public final class LicenseConfig {
    public static String customData = "";

    private LicenseConfig() {
    }
}
