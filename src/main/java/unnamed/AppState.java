package unnamed;

/**
 * State of the default mode's session, set by the welcome screen: userState (AppVariant.readUserState)
 * and whether the authenticated user is of type 2.
 */
public final class AppState {
    public static int userState;
    public static boolean userTypeTwo;

    private AppState() {
    }

    public static void reset() {
        userState = 0;
        userTypeTwo = false;
    }
}
