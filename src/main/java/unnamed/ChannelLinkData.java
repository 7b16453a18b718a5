package unnamed;

import com.google.gson.annotations.SerializedName;

import brivinia.mytv.data.model.response.DrmModel;

/**
 * A B2C channel's play link: the stream URL, a backup URL, the stream's token and session and,
 * for a protected channel, its DRM info (license server and custom data).
 */
public class ChannelLinkData {
    @SerializedName("url")
    private String url;

    @SerializedName("backup_url")
    private String backupUrl;

    @SerializedName("stream_info")
    private ChannelStreamInfo streamInfo;

    @SerializedName("drm_info")
    private DrmModel drmInfo;

    public DrmModel getDrmInfo() {
        return drmInfo;
    }

    public String getUrl() {
        return url;
    }

    public String getBackupUrl() {
        return backupUrl;
    }

    public ChannelStreamInfo getStreamInfo() {
        return streamInfo;
    }

    public String getToken() {
        return streamInfo == null ? null : streamInfo.getToken();
    }

    public String getSessionId() {
        return streamInfo == null ? null : streamInfo.getSessionId();
    }
}
