package unnamed;

/**
 * The radio player's name for a PlayerSource.
 */
public class MediaSource extends PlayerSource {
    public MediaSource(String url, SOURCE_TYPE type) {
        super(url, type);
    }
}
