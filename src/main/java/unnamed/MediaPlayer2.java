package unnamed;

/**
 * A player's life: initialize, prepare the set source, pause and resume, reset. States are the
 * ExoPlayer Player.STATE_* values, or STATE_ERROR after an error.
 */
public interface MediaPlayer2 {
    int STATE_ERROR = -1;

    interface MediaPlayerStateChangeListener {
        void onStateChanged(int state);
    }

    interface MediaPlayerErrorListener {
        void onError(Exception error);
    }

    void initialize();

    void prepare();

    void pause();

    void resume();

    void reset();

    void setErrorListener(MediaPlayerErrorListener listener);

    void setStateChangeListener(MediaPlayerStateChangeListener listener);
}
