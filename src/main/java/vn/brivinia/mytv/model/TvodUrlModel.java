package vn.brivinia.mytv.model;

import java.util.List;

import unnamed.Fqa;

public class TvodUrlModel {

    @Fqa("channel_copyright")
    public List<ChannelCopyright> channelCopyrights;
    @Fqa("e")
    public EncryptUrlModel encryptUrlModel;
    @Fqa("ad_info")
    public String mAdUrl;
    @Fqa("thumbnailUrl")
    public String thumbnailUrl;
    @Fqa("url")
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

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
