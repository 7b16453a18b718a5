package unnamed;

/**
 * Told when a channel is about to play.
 */
public interface PlayCallback {
    void onPlay();
}
