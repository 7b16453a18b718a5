package unnamed;

/**
 * Marks a controller that plays karaoke rather than a video.
 */
public interface VideoControllerCallbacks {
}
