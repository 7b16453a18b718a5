package unnamed;

/**
 * Session settings of the config screen: session timeout in seconds and the session limit, set
 * back to their defaults when the config is reset.
 */
public final class SessionSettings {
    public static int timeout = 3 * 60 * 60;
    public static int limit = 10;

    private SessionSettings() {
    }
}
