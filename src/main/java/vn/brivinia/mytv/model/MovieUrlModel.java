package vn.brivinia.mytv.model;

import unnamed.Fqa;

/**
 * Playback URL result with no setters. breakPoint and errorId are ints, so when unset they read 0,
 * not null.
 */
public class MovieUrlModel {

    @Fqa("ad_info")
    public String mAdUrl;
    @Fqa("breakpoint")
    public int breakPoint;
    @Fqa("e")
    public EncryptUrlModel encrypt;
    @Fqa("error_id")
    public int errorId;
    @Fqa("thumbnailUrl")
    public String thumbUrl;
    @Fqa("url")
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
