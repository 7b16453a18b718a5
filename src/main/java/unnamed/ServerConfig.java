package unnamed;

/** The EPG server the default mode's authentication returned (ends with "/"). */
public final class ServerConfig {
    public static String epgServer = "";

    private ServerConfig() {
    }
}
