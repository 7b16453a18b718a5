package unnamed;

/**
 * What a controller view needs of its player: position, length, play state and buffer.
 */
public interface PlayerControl {
    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    void pause();

    void resume();

    void seekTo(long positionMs);

    /** 0..100. */
    int getBufferPercentage();
}
