package unnamed;

import android.view.SurfaceHolder;

import java.util.Map;
import java.util.UUID;

/**
 * A player that plays a PlayerSource, optionally DRM-protected, and that a controller can drive.
 */
public interface PlayerEngine extends MediaPlayer2, PlayerControl {
    void setSource(PlayerSource source);

    default void setMediaSource(MediaSource source) {
        setSource(source);
    }

    void setDisplay(SurfaceHolder holder);

    void seekTo(long positionMs);

    void stop();

    void release();

    /** Stops and forgets the source. */
    void clearMedia();

    void onPause();

    void onResume();

    /** The next prepare fetches keys for the scheme uuid from licenseServer, sending headers. */
    void setDrmConfig(UUID uuid, String licenseServer, Map<String, String> headers);

    void clearDrm();

    default void setOnErrorListener(MediaPlayerErrorListener listener) {
        setErrorListener(listener);
    }

    default void setOnStateChangeListener(MediaPlayerStateChangeListener listener) {
        setStateChangeListener(listener);
    }
}
