package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A B2C time-shift stream: its host and path (joined by UrlBuilder.build).
 */
public class ShiftResponse {
    @SerializedName("host")
    private String host;

    @SerializedName("path")
    private String path;

    public String getHost() {
        return host;
    }

    public String getPath() {
        return path;
    }
}
