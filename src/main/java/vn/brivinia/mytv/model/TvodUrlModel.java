/*
 * Carries a playback response parsed by Gson: the stream url, an ad url, a thumbnail, a nested
 * EncryptUrlModel from the key "e", and a list of ChannelCopyright entries.
 */
package vn.brivinia.mytv.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TvodUrlModel {

    @SerializedName("channel_copyright")
    public List<ChannelCopyright> channelCopyrights;
    @SerializedName("e")
    public EncryptUrlModel encryptUrlModel;
    @SerializedName("ad_info")
    public String mAdUrl;
    @SerializedName("thumbnailUrl")
    public String thumbnailUrl;
    @SerializedName("url")
    public String url;

    public String getAdUrl() {
        return this.mAdUrl;
    }

    public List<ChannelCopyright> getChannelCopyrights() {
        return this.channelCopyrights;
    }

    public EncryptUrlModel getEncryptUrlModel() {
        return this.encryptUrlModel;
    }

    public String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * url and thumbnailUrl are the only fields here with setters, so they can be replaced after
     * parsing through methods.
     */
    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
