package vn.brivinia.mytv.model;

import unnamed.JsonField;
import unnamed.JsonKey;

/**
 * One karaoke content entry. Only contentId and contentName have setters, but every field is
 * public and can be written directly.
 */
public class KaraokeModel {
    @JsonField
    @JsonKey("CONTENT_SINGLE")
    public String contentSingle;
    @JsonField
    @JsonKey("CONTENT_ID")
    public String contentId;
    @JsonField
    @JsonKey("CONTENT_NAME")
    public String contentName;
    @JsonField
    @JsonKey("CONTENT_VER_POSTER")
    public String contentVerPoster;
    @JsonField
    @JsonKey("SERVICE_ID")
    public String serviceId;
    @JsonField
    @JsonKey("CONTENT_NAME_EN")
    public String contentNameEn;
    @JsonField
    @JsonKey("CONTENT_HOR_POSTER")
    public String contentHorPoster;
    @JsonField
    @JsonKey("CONTENT_MOVIE")
    public String contentMovie;
    @JsonField
    @JsonKey("DEFAULT_IMAGE")
    public String defaultImage;
    @JsonField
    @JsonKey("TYPE_ID")
    public String tYPEID;

    public String getContentHorPoster() {
        return contentHorPoster;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentMovie() {
        return contentMovie;
    }

    public String getContentName() {
        return contentName;
    }

    public String getContentNameEn() {
        return contentNameEn;
    }

    public String getContentSingle() {
        return contentSingle;
    }

    public String getContentVerPoster() {
        return contentVerPoster;
    }

    public String getDefaultImage() {
        return defaultImage;
    }

    public String getServiceId() {
        return serviceId;
    }

    /**
     * Exposes the tYPEID field, which is read from the key TYPE_ID.
     */
    public String getTypeId() {
        return tYPEID;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    /**
     * Playback data for an entry. favourite and breakPoint are primitive ints, so a missing key
     * leaves 0, and a 0 cannot be told apart from an explicit zero.
     */
    public static class DataUrl {
        @JsonField
        @JsonKey("link_to_cdn")
        public String linkToCdn;
        @JsonField
        @JsonKey("node_addr")
        public String nodeAddr;
        @JsonField
        @JsonKey("favourite")
        public int favourite;
        @JsonField
        @JsonKey("break_point")
        public int breakPoint;
        @JsonField
        @JsonKey("url")
        public String url;
        @JsonField
        @JsonKey("thumbnailUrl")
        public String thumbnailUrl;
        @JsonKey("e")
        public EncryptUrlModel encryptUrlModel;
        @JsonKey("ad_info")
        public String mAdUrl;

        /**
         * The field name mAdUrl does not match its key; the value comes from "ad_info".
         */
        public String getAdUrl() {
            return mAdUrl;
        }

        public int getBreakPoint() {
            return breakPoint;
        }

        public EncryptUrlModel getEncryptUrlModel() {
            return encryptUrlModel;
        }

        public int getFavourite() {
            return favourite;
        }

        public String getLinkToCdn() {
            return linkToCdn;
        }

        public String getNodeAddr() {
            return nodeAddr;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public String getUrl() {
            return url;
        }
    }
}
