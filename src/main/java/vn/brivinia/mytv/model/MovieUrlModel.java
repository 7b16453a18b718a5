/*
 * Carries a playback response parsed by Gson: the stream url, an ad url, a thumbnail, an int
 * breakpoint and error id, and a nested EncryptUrlModel read from the short key "e". It offers
 * read-only getters.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.SerializedName;

public class MovieUrlModel {

    @SerializedName("ad_info")
    public String mAdUrl;
    @SerializedName("breakpoint")
    public int breakPoint;
    @SerializedName("e")
    public EncryptUrlModel encrypt;
    /**
     * When their keys are absent, errorId and breakPoint stay 0.
     */
    @SerializedName("error_id")
    public int errorId;
    @SerializedName("thumbnailUrl")
    public String thumbUrl;
    @SerializedName("url")
    public String url;

    public String getAdUrl() {
        return mAdUrl;
    }

    public int getBreakPoint() {
        return breakPoint;
    }

    public EncryptUrlModel getEncrypt() {
        return encrypt;
    }

    public int getErrorId() {
        return errorId;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }
}
