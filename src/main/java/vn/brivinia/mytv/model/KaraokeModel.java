/*
 * Describes one content item read by Gson from upper-case JSON keys, with getters for every field
 * and setters only for the id and name. A nested DataUrl record holds URL strings, two int values
 * and an EncryptUrlModel.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KaraokeModel {
    @Expose
    @SerializedName("CONTENT_SINGLE")
    public String contentSingle;
    @Expose
    @SerializedName("CONTENT_ID")
    public String contentId;
    @Expose
    @SerializedName("CONTENT_NAME")
    public String contentName;
    @Expose
    @SerializedName("CONTENT_VER_POSTER")
    public String contentVerPoster;
    @Expose
    @SerializedName("SERVICE_ID")
    public String serviceId;
    @Expose
    @SerializedName("CONTENT_NAME_EN")
    public String contentNameEn;
    @Expose
    @SerializedName("CONTENT_HOR_POSTER")
    public String contentHorPoster;
    @Expose
    @SerializedName("CONTENT_MOVIE")
    public String contentMovie;
    @Expose
    @SerializedName("DEFAULT_IMAGE")
    public String defaultImage;
    /**
     * The field is tYPEID while its getter is getTypeId; Gson reads TYPE_ID either way, since the
     * annotation sets the key.
     */
    @Expose
    @SerializedName("TYPE_ID")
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

    public String getTypeId() {
        return tYPEID;
    }

    /**
     * Only contentId and contentName have setters, but every field is public and can be assigned
     * directly.
     */
    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    /**
     * Static nested type, so it needs no KaraokeModel instance and is parsed as its own object.
     */
    public static class DataUrl {
        @Expose
        @SerializedName("link_to_cdn")
        public String linkToCdn;
        @Expose
        @SerializedName("node_addr")
        public String nodeAddr;
        /**
         * Plain int, so a missing key leaves 0, which cannot be told apart from an explicit 0; the
         * same holds for breakPoint. A quoted number still parses, but non-numeric text fails the
         * parse.
         */
        @Expose
        @SerializedName("favourite")
        public int favourite;
        @Expose
        @SerializedName("break_point")
        public int breakPoint;
        @Expose
        @SerializedName("url")
        public String url;
        @Expose
        @SerializedName("thumbnailUrl")
        public String thumbnailUrl;
        @SerializedName("e")
        public EncryptUrlModel encryptUrlModel;
        @SerializedName("ad_info")
        public String mAdUrl;

        /**
         * Returns the ad_info value; the m prefix belongs only to the field name, not to the key.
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
