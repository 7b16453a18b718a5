/*
 * Describes one music video parsed by Gson from upper-case keys, along with its stream URL,
 * thumbnail and payment reply. Some fields, such as isLastItem, typeID, categoryId and
 * clipQualityModel, have no annotation and are set by callers for list display or playback.
 * getTypeID and getCategoryId return constants rather than their fields.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.SerializedName;
import brivinia.mytv.data.model.response.ClipQualityModel;

public class MusicVideoModel {
    @SerializedName("VIDEO_POSTER")
    private String videoPoster;

    @SerializedName("SERVICE_ID")
    private String serviceId;

    @SerializedName("VIDEO_ID")
    private String videoId;

    @SerializedName("VIDEO_NAME")
    private String videoName;

    /**
     * Unannotated, so Gson maps it under the key isLastItem; it stays false until setLastItem
     * runs.
     */
    private boolean isLastItem;

    @SerializedName("VIDEO_NAME_EN")
    private String videoNameEn;

    @SerializedName("ARTIST_ID")
    private String artistId;

    @SerializedName("ARTIST_NAME")
    private String artistName;

    @SerializedName("CONTENT_SINGLE")
    private String contentSingle;

    @SerializedName("CONTENT_HOT")
    private String contentHot;

    @SerializedName("DEFAULT_IMAGE")
    private String defaultImage;

    /**
     * The field name is capitalized, but the JSON key is the lower-case thumbnailUrl given in the
     * annotation, so renaming the field does not change parsing.
     */
    @SerializedName("thumbnailUrl")
    private String ThumbnailUrl;

    @SerializedName("url")
    private String linkVideoUrl;

    @SerializedName("payment_price")
    private String paymentPrice;

    /**
     * The JSON key result is stored under paymentReturn, so callers read it through
     * getPaymentReturn.
     */
    @SerializedName("result")
    private String paymentReturn;

    private int typeID;
    private int categoryId;

    /**
     * Unannotated, so it is filled by setClipQualityModel or by Gson under the key
     * clipQualityModel, and stays null otherwise.
     */
    private ClipQualityModel clipQualityModel;

    /**
     * This is the only constructor and it takes arguments, so the class has no no-argument
     * constructor; Gson then allocates instances without running any constructor, and parsed
     * objects get their id and name from VIDEO_ID and VIDEO_NAME instead.
     */
    public MusicVideoModel(String videoId, String videoName) {
        this.videoId = videoId;
        this.videoName = videoName;
    }

    public String getVideoPoster() {
        return videoPoster;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoNameEn() {
        return videoNameEn;
    }

    public String getArtistId() {
        return artistId;
    }

    public String getArtistName() {
        return artistName;
    }

    public String getContentSingle() {
        return contentSingle;
    }

    public String getContentHot() {
        return contentHot;
    }

    public String getDefaultImage() {
        return defaultImage;
    }

    public String getLinkVideoUrl() {
        return linkVideoUrl;
    }

    public String getPaymentPrice() {
        return paymentPrice;
    }

    public String getPaymentReturn() {
        return paymentReturn;
    }


    public String getThumbnailUrl() {
        return ThumbnailUrl;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setVideoPoster(String videoPoster) {
        this.videoPoster = videoPoster;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoNameEn(String videoNameEn) {
        this.videoNameEn = videoNameEn;
    }

    public void setArtistId(String artistId) {
        this.artistId = artistId;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public void setContentSingle(String contentSingle) {
        this.contentSingle = contentSingle;
    }

    public void setContentHot(String contentHot) {
        this.contentHot = contentHot;
    }

    public void setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }

    /**
     * Always returns 0, so a categoryId written by setCategoryId or parsed from JSON is never seen
     * through this getter.
     */
    public int getCategoryId() {
        return 0;
    }

    /**
     * Always returns 3, the same number MusicCateModel.getTypeId returns as text, and ignores the
     * typeID field.
     */
    public int getTypeID() {
        return 3;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        ThumbnailUrl = thumbnailUrl;
    }

    /**
     * Stores typeID, which getTypeID does not read.
     */
    public void setTypeID(int typeID) {
        this.typeID = typeID;
    }

    public ClipQualityModel getClipQualityModel() {
        return clipQualityModel;
    }

    public void setClipQualityModel(ClipQualityModel clipQualityModel) {
        this.clipQualityModel = clipQualityModel;
    }

    public void setLinkVideoUrl(String linkVideoUrl) {
        this.linkVideoUrl = linkVideoUrl;
    }

    public void setPaymentPrice(String paymentPrice) {
        this.paymentPrice = paymentPrice;
    }

    public void setPaymentReturn(String paymentReturn) {
        this.paymentReturn = paymentReturn;
    }

    public boolean isLastItem() {
        return isLastItem;
    }

    public void setLastItem(boolean lastItem) {
        isLastItem = lastItem;
    }
}
