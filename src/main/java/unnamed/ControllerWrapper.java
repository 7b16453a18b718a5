package unnamed;

/**
 * A player controller view: it drives the player it is given.
 */
public interface ControllerWrapper {
    MediaPlayer2 getPlayer();

    void setPlayer(MediaPlayer2 player);
}
