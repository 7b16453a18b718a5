/*
 * Holds one entertainment video item decoded by Gson from a JSON object with upper-case keys such
 * as CONTENT_ID and DEFAULT_IMAGE, each bound to a String field by @SerializedName. Gson sets
 * those public fields directly, so the getters and setters matter only to code that reads or
 * changes an item afterwards, and a missing key leaves its field null.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.SerializedName;

public class EntertainmentVideoModel {
    @SerializedName(value = "CONTENT_HOR_POSTER")
    public String contentHorPoster;
    @SerializedName(value = "CONTENT_ID")
    public String contentId;
    @SerializedName(value = "CONTENT_MOVIE")
    public String contentMovie;
    @SerializedName(value = "CONTENT_NAME")
    public String contentName;
    @SerializedName(value = "CONTENT_NAME_EN")
    public String contentNameEn;
    @SerializedName(value = "CONTENT_SINGLE")
    public String contentSingle;
    /**
     * Horizontal and vertical posters are stored apart from DEFAULT_IMAGE; nothing here chooses
     * between them, so a caller picking an image must handle any of the three being null or empty.
     */
    @SerializedName(value = "CONTENT_VER_POSTER")
    public String contentVerPoster;
    @SerializedName(value = "DEFAULT_IMAGE")
    public String defaultImage;
    @SerializedName(value = "SERVICE_ID")
    public String serviceId;
    @SerializedName(value = "TYPE_ID")
    public String typeId;

    /**
     * Not mapped to an upper-case key; Gson matches it only by the name isLastItem, so it stays
     * false unless a payload has that key or setLastItem is called.
     */
    public boolean isLastItem;

    public String getContentHorPoster() {
        return contentHorPoster;
    }

    public void setContentHorPoster(String contentHorPoster) {
        this.contentHorPoster = contentHorPoster;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentMovie() {
        return contentMovie;
    }

    public void setContentMovie(String contentMovie) {
        this.contentMovie = contentMovie;
    }

    public String getContentName() {
        return contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public String getContentNameEn() {
        return contentNameEn;
    }

    public void setContentNameEn(String contentNameEn) {
        this.contentNameEn = contentNameEn;
    }

    public String getContentSingle() {
        return contentSingle;
    }

    public void setContentSingle(String contentSingle) {
        this.contentSingle = contentSingle;
    }

    public String getContentVerPoster() {
        return contentVerPoster;
    }

    public void setContentVerPoster(String contentVerPoster) {
        this.contentVerPoster = contentVerPoster;
    }

    public String getDefaultImage() {
        return defaultImage;
    }

    public void setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    /**
     * Bean-style naming exposes this flag as a property called lastItem, while the field keeps the
     * name isLastItem.
     */
    public boolean isLastItem() {
        return isLastItem;
    }

    public void setLastItem(boolean lastItem) {
        isLastItem = lastItem;
    }
}
