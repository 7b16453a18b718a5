package brivinia.mytv.data.model.response;

import unnamed.qa0;

/**
 * Karaoke item where every field is a String, including TYPE_ID, CONTENT_MOVIE and CONTENT_SINGLE,
 * which ClipModel holds as int and byte. Turning them into numbers needs parsing, which throws on
 * non-numeric text. Only contentId and contentName have setters.
 */
public class KaraokeModel{

    @unnamed.oa0
    @qa0("SERVICE_ID")
    public String serviceId;
    @unnamed.oa0
    @qa0("TYPE_ID")
    public String tYPEID;
    @unnamed.oa0
    @qa0("CONTENT_ID")
    public String contentId;
    @unnamed.oa0
    @qa0("CONTENT_NAME")
    public String contentName;
    @unnamed.oa0
    @qa0("CONTENT_NAME_EN")
    public String contentNameEn;
    @unnamed.oa0
    @qa0("CONTENT_VER_POSTER")
    public String contentVerPoster;
    @unnamed.oa0
    @qa0("CONTENT_HOR_POSTER")
    public String contentHorPoster;
    @unnamed.oa0
    @qa0("DEFAULT_IMAGE")
    public String defaultImage;
    @unnamed.oa0
    @qa0("CONTENT_MOVIE")
    public String contentMovie;
    @unnamed.oa0
    @qa0("CONTENT_SINGLE")
    public String contentSingle;

    public String getServiceId() {
        return serviceId;
    }

    /**
     * Returns the TYPE_ID text as is, with no parsing.
     */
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

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    /**
     * Holder for the thumbnailUrl, url, favourite, link_to_cdn, break_point, e and ad_info keys
     * that ClipModel also carries, plus node_addr. It has getters only. favourite and breakPoint
     * read 0 when never set.
     */
    public static class DataUrl {
        @unnamed.oa0
        @qa0("thumbnailUrl")
        public String thumbnailUrl;
        @unnamed.oa0
        @qa0("url")
        public String url;
        @unnamed.oa0
        @qa0("favourite")
        public int favourite;


        @unnamed.oa0
        @qa0("link_to_cdn")
        public String linkToCdn;


        @unnamed.oa0
        @qa0("break_point")
        public int breakPoint;

        @unnamed.oa0
        @qa0("node_addr")
        public String nodeAddr;

        @qa0("e")
        public EncryptUrlModel encryptUrlModel;

        @qa0("ad_info")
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
