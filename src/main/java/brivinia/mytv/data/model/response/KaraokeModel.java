/*
 * Holds a karaoke song record read by Gson, plus a nested DataUrl type for a song's playback
 * details. Every field of the song record is a String, including the type, movie and single values
 * that ClipModel stores as int or byte. Only the content id and name have setters. DataUrl uses
 * the same url, thumbnail, favourite, break point, CDN link, e and ad_info keys as ClipModel, and
 * adds node_addr.
 */
package brivinia.mytv.data.model.response;

import com.google.gson.annotations.SerializedName;

public class KaraokeModel{

    @com.google.gson.annotations.Expose
    @SerializedName("SERVICE_ID")
    public String serviceId;
    /**
     * Filled from TYPE_ID and read back through getTypeId().
     */
    @com.google.gson.annotations.Expose
    @SerializedName("TYPE_ID")
    public String tYPEID;
    @com.google.gson.annotations.Expose
    @SerializedName("CONTENT_ID")
    public String contentId;
    @com.google.gson.annotations.Expose
    @SerializedName("CONTENT_NAME")
    public String contentName;
    @com.google.gson.annotations.Expose
    @SerializedName("CONTENT_NAME_EN")
    public String contentNameEn;
    @com.google.gson.annotations.Expose
    @SerializedName("CONTENT_VER_POSTER")
    public String contentVerPoster;
    @com.google.gson.annotations.Expose
    @SerializedName("CONTENT_HOR_POSTER")
    public String contentHorPoster;
    @com.google.gson.annotations.Expose
    @SerializedName("DEFAULT_IMAGE")
    public String defaultImage;
    /**
     * CONTENT_MOVIE and CONTENT_SINGLE are kept as text. A caller that needs them as numbers, like
     * ClipModel's byte fields, has to parse them.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("CONTENT_MOVIE")
    public String contentMovie;
    @com.google.gson.annotations.Expose
    @SerializedName("CONTENT_SINGLE")
    public String contentSingle;

    public String getServiceId() {
        return serviceId;
    }

    public String getTypeId() {
        return tYPEID;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentName() {
        return contentName;
    }

    public String getContentNameEn() {
        return contentNameEn;
    }

    public String getContentVerPoster() {
        return contentVerPoster;
    }

    public String getContentHorPoster() {
        return contentHorPoster;
    }

    public String getDefaultImage() {
        return defaultImage;
    }

    public String getContentMovie() {
        return contentMovie;
    }

    public String getContentSingle() {
        return contentSingle;
    }

    /**
     * Only the id and name can be changed through setters; every other field changes only through
     * its public field or through Gson.
     */
    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    /**
     * Static nested, so Gson can create it without an enclosing KaraokeModel instance.
     * KaraokeModel holds no DataUrl field, so a DataUrl is deserialized from its own JSON object.
     */
    public static class DataUrl {
        @com.google.gson.annotations.Expose
        @SerializedName("thumbnailUrl")
        public String thumbnailUrl;
        @com.google.gson.annotations.Expose
        @SerializedName("url")
        public String url;
        /**
         * favourite and breakPoint stay 0 when their keys are absent from the JSON.
         */
        @com.google.gson.annotations.Expose
        @SerializedName("favourite")
        public int favourite;


        @com.google.gson.annotations.Expose
        @SerializedName("link_to_cdn")
        public String linkToCdn;


        @com.google.gson.annotations.Expose
        @SerializedName("break_point")
        public int breakPoint;

        @com.google.gson.annotations.Expose
        @SerializedName("node_addr")
        public String nodeAddr;

        @SerializedName("e")
        public EncryptUrlModel encryptUrlModel;

        /**
         * Filled from the ad_info key, as in ClipModel.
         */
        @SerializedName("ad_info")
        public String mAdUrl;

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public String getUrl() {
            return url;
        }

        public int getFavourite() {
            return favourite;
        }

        public String getLinkToCdn() {
            return linkToCdn;
        }

        public int getBreakPoint() {
            return breakPoint;
        }

        /**
         * node_addr appears only in this type, not in ClipModel.
         */
        public String getNodeAddr() {
            return nodeAddr;
        }

        public EncryptUrlModel getEncryptUrlModel() {
            return encryptUrlModel;
        }

        public String getAdUrl() {
            return mAdUrl;
        }
    }

}
