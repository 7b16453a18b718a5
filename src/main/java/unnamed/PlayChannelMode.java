package unnamed;

/**
 * How the default-mode main screen starts the current channel: 0 plays it once at launch, 1 plays
 * it after a delay each time the screen comes to the front.
 */
public final class PlayChannelMode {
    public static int mode = 0;

    private PlayChannelMode() {
    }
}
