package unnamed;

/**
 * Service state of the old support home: serviceType 0 is the MyTV service (account, packages,
 * devices), 1 the partner service (its own three items); logViewEnabled shows the log-view item.
 */
public final class ServiceState {
    public static int serviceType = 0;
    public static boolean logViewEnabled = false;

    private ServiceState() {
    }
}
