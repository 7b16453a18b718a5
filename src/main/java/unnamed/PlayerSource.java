package unnamed;

/**
 * A stream to play: its URL and whether it is HLS or DASH.
 */
public class PlayerSource {
    public enum SOURCE_TYPE { HLS, DASH }

    private final String url;
    private final SOURCE_TYPE type;

    public PlayerSource(String url, SOURCE_TYPE type) {
        this.url = url;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public SOURCE_TYPE getType() {
        return type;
    }
}
