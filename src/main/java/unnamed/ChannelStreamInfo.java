package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The access token and session of a B2C channel stream, sent as query parameters of its URL.
 */
public class ChannelStreamInfo {
    @SerializedName("token")
    private String token;

    @SerializedName("session_id")
    private String sessionId;

    public String getToken() {
        return token;
    }

    public String getSessionId() {
        return sessionId;
    }
}
