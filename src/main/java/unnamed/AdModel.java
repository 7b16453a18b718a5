package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * An ad of the B2C start: the video URL and how long it must play, in seconds, before a key may
 * close it.
 */
public class AdModel {
    @SerializedName("url")
    private String url;

    @SerializedName("duration")
    private String duration;

    public String getUrl() {
        return url;
    }

    public String getDuration() {
        return duration;
    }
}
