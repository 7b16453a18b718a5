/*
 * Describes one content item as Gson reads it, mixing upper-case keys such as CONTENT_ID and
 * VIEW_COUNT with lower-case keys such as url, break_point and favourite in the same JSON object.
 * Almost every catalog value is a String, even counts, prices and years. MODIFYDATE,
 * REASON_DISABLE, USER_ID and USER_NAME are typed Object, so they accept whatever JSON type
 * arrives. The break point and favourite values are ints, and a nested EncryptUrlModel comes from
 * key e. Getters and setters only copy fields; several fields have a getter but no setter, and
 * node_addr has neither.
 */
package brivinia.mytv.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlueSeaModel extends BaseModel {
    @Expose
    @SerializedName("CONTENT_ACTOR")
    public String contentActor;
    @Expose
    @SerializedName("CONTENT_COMPANY")
    public String contentCompany;
    @Expose
    @SerializedName("CONTENT_COUNTRY")
    public String contentCountry;
    @Expose
    @SerializedName("CONTENT_DESC")
    public String contentDesc;
    @Expose
    @SerializedName("CONTENT_DESC_EN")
    public String contentDescEn;
    @Expose
    @SerializedName("CONTENT_DIRECTOR")
    public String contentDirector;
    @Expose
    @SerializedName("CONTENT_HOR_POSTER")
    public String contentHorPoster;
    @Expose
    @SerializedName("CONTENT_HOT")
    public String contentHot;
    @Expose
    @SerializedName("CONTENT_ID")
    public String contentId;
    @Expose
    @SerializedName("CONTENT_KEYWORD")
    public String contentKeyWord;
    @Expose
    @SerializedName("CONTENT_MOVIE")
    public String contentMovie;
    @Expose
    @SerializedName("CONTENT_NAME")
    public String contentName;
    @Expose
    @SerializedName("CONTENT_NAME_EN")
    public String contentNameEn;
    /**
     * This is the only CONTENT_ field with a getter but no setter, so it changes only through
     * deserialization or a direct field write.
     */
    @Expose
    @SerializedName("CONTENT_PRICE")
    public String contentPrice;
    @Expose
    @SerializedName("CONTENT_PUBLISH_YEAR")
    public String contentPublishYear;
    @Expose
    @SerializedName("CONTENT_QUALITY")
    public String contentQuality;
    @Expose
    @SerializedName("CONTENT_SINGLE")
    public String contentSingle;
    @Expose
    @SerializedName("CONTENT_STATUS")
    public String contentStatus;
    @Expose
    @SerializedName("CONTENT_SUB_DESC")
    public String contentSubDesc;
    @Expose
    @SerializedName("CONTENT_SUB_DESC_EN")
    public String contentSubDescEn;
    @Expose
    @SerializedName("CONTENT_VER_POSTER")
    public String contentVerPoster;
    @Expose
    @SerializedName("CREATEDATE")
    public String createDate;
    /**
     * Gson's String adapter also accepts a JSON number here, so FAV_COUNT 12 is stored as the text
     * "12"; parse it before comparing values as numbers.
     */
    @Expose
    @SerializedName("FAV_COUNT")
    public String favCount;
    @Expose
    @SerializedName("LOCKED_LEVEL")
    public String lockedLevel;

    public String getRatingValue() {
        return ratingValue;
    }

    public int getFav() {
        return mFav;
    }

    public EncryptUrlModel getEncryptUrlModel() {
        return encryptUrlModel;
    }

    public int getBreakPoint() {
        return mBreakPoint;
    }

    /**
     * Gson fills this int from break_point. A missing key leaves 0, a quoted "120" is parsed to
     * 120, and a fractional value such as 12.5 makes parsing fail instead of being truncated.
     */
    @SerializedName("break_point")
    @Expose
    public int mBreakPoint;

    /**
     * This int read from favourite is separate from the String fields IS_FAV and FAV_COUNT;
     * nothing in this class keeps them in step, and getFav reads only this one.
     */
    @SerializedName("favourite")
    @Expose
    public int mFav;
    /**
     * The nested object under key e stays null when the key is absent. It has no setter, so it is
     * set only by Gson or by a direct field write.
     */
    @SerializedName("e")
    public EncryptUrlModel encryptUrlModel;
    /**
     * With default Gson an Object field keeps a JSON string as a String, turns a number into a
     * Double (42 becomes 42.0), turns an object into a map and leaves null as null. Callers must
     * check the runtime type before casting.
     */
    @Expose
    @SerializedName("MODIFYDATE")
    public Object modifyDate;
    @Expose
    @SerializedName("OLD_ID")
    public String oldId;
    @Expose
    @SerializedName("PRODUCT_PLUGIN_ID_NEW")
    public String productPluginId;
    @Expose
    @SerializedName("PROVIDER_ID")
    public String providerId;
    @Expose
    @SerializedName("RATING_COUNT")
    public String ratingCount;
    /**
     * RATING_VALUE is text as well, so a value like "4.5" needs parsing before any arithmetic.
     */
    @Expose
    @SerializedName("RATING_VALUE")
    public String ratingValue;
    @Expose
    @SerializedName("REASON_DISABLE")
    public Object reasonDisable;
    @Expose
    @SerializedName("SERVICE_ID")
    public String serviceId;
    @Expose
    @SerializedName("SYN_CDN")
    public String synCDN;
    @Expose
    @SerializedName("thumbnailUrl")
    public String mThumbnailUrl;
    @Expose
    @SerializedName("TYPE_ID")
    public String typeId;
    @Expose
    @SerializedName("url")
    public String mUrl;
    /**
     * getAdUrl returns this ad_info string exactly as received; the class does no URL checking or
     * decoding.
     */
    @SerializedName("ad_info")
    public String mAdUrl;
    @Expose
    @SerializedName("link_to_cdn")
    public String mLinkToCDN;
    /**
     * No getter or setter wraps this field, so code reaches it only as a public field.
     */
    @Expose
    @SerializedName("node_addr")
    public String mNodeAddr;
    @Expose
    @SerializedName("USER_ID")
    public Object userId;
    @Expose
    @SerializedName("USER_NAME")
    public Object userName;
    @Expose
    @SerializedName("VIEW_COUNT")
    public String viewCount;
    @Expose
    @SerializedName("IS_FAV")
    public String isFavAdded;

    public String getFavCount() {
        return favCount;
    }

    public String getIsFavAdded() {
        return isFavAdded;
    }

    public String getContentActor() {
        return contentActor;
    }

    public String getContentCompany() {
        return contentCompany;
    }

    public String getContentCountry() {
        return contentCountry;
    }

    public String getContentDesc() {
        return contentDesc;
    }

    public String getContentDescEn() {
        return contentDescEn;
    }

    public String getContentDirector() {
        return contentDirector;
    }

    public String getContentHorPoster() {
        return contentHorPoster;
    }

    public String getContentHot() {
        return contentHot;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentKeyWord() {
        return contentKeyWord;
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

    public String getContentPrice() {
        return contentPrice;
    }

    public String getContentPublishYear() {
        return contentPublishYear;
    }

    public String getContentQuality() {
        return contentQuality;
    }

    public String getContentSingle() {
        return contentSingle;
    }

    public String getContentStatus() {
        return contentStatus;
    }

    public String getContentSubDesc() {
        return contentSubDesc;
    }

    public String getContentSubDescEn() {
        return contentSubDescEn;
    }

    public String getContentVerPoster() {
        return contentVerPoster;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getLockedLevel() {
        return lockedLevel;
    }

    public Object getModifyDate() {
        return modifyDate;
    }

    public String getOldId() {
        return oldId;
    }

    public String getProductPluginId() {
        return productPluginId;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getRatingCount() {
        return ratingCount;
    }

    public Object getReasonDisable() {
        return reasonDisable;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getSynCDN() {
        return synCDN;
    }

    public String getThumbnailUrl() {
        return mThumbnailUrl;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getUrl() {
        return mUrl;
    }

    public Object getUserId() {
        return userId;
    }

    public Object getUserName() {
        return userName;
    }

    public String getViewCount() {
        return viewCount;
    }

    public String getAdUrl() {
        return mAdUrl;
    }

    public String getLinkToCDN() {
        return mLinkToCDN;
    }

    /**
     * Setters copy the argument with no checks. Passing null clears the field, and
     * BaseModel.toString then leaves it out, because Gson skips nulls by default.
     */
    public void setContentActor(String contentActor) {
        this.contentActor = contentActor;
    }

    public void setContentCompany(String contentCompany) {
        this.contentCompany = contentCompany;
    }

    public void setContentCountry(String contentCountry) {
        this.contentCountry = contentCountry;
    }

    public void setContentDesc(String contentDesc) {
        this.contentDesc = contentDesc;
    }

    public void setContentDescEn(String contentDescEn) {
        this.contentDescEn = contentDescEn;
    }

    public void setContentDirector(String contentDirector) {
        this.contentDirector = contentDirector;
    }

    public void setContentHorPoster(String contentHorPoster) {
        this.contentHorPoster = contentHorPoster;
    }

    public void setContentHot(String contentHot) {
        this.contentHot = contentHot;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentKeyWord(String contentKeyWord) {
        this.contentKeyWord = contentKeyWord;
    }

    public void setContentMovie(String contentMovie) {
        this.contentMovie = contentMovie;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public void setContentNameEn(String contentNameEn) {
        this.contentNameEn = contentNameEn;
    }

    public void setContentPublishYear(String contentPublishYear) {
        this.contentPublishYear = contentPublishYear;
    }

    public void setContentQuality(String contentQuality) {
        this.contentQuality = contentQuality;
    }

    public void setContentSingle(String contentSingle) {
        this.contentSingle = contentSingle;
    }

    public void setContentStatus(String contentStatus) {
        this.contentStatus = contentStatus;
    }

    public void setContentSubDesc(String contentSubDesc) {
        this.contentSubDesc = contentSubDesc;
    }

    public void setContentSubDescEn(String contentSubDescEn) {
        this.contentSubDescEn = contentSubDescEn;
    }

    public void setContentVerPoster(String contentVerPoster) {
        this.contentVerPoster = contentVerPoster;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setFavCount(String favCount) {
        this.favCount = favCount;
    }

    public void setIsFavAdded(String isFavAdded) {
        this.isFavAdded = isFavAdded;
    }

    public void setLockedLevel(String lockedLevel) {
        this.lockedLevel = lockedLevel;
    }

    public void setModifyDate(Object modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setOldId(String oldId) {
        this.oldId = oldId;
    }

    public void setProductPluginId(String productPluginId) {
        this.productPluginId = productPluginId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setRatingCount(String ratingCount) {
        this.ratingCount = ratingCount;
    }

    public void setRatingValue(String ratingValue) {
        this.ratingValue = ratingValue;
    }

    public void setReasonDisable(Object reasonDisable) {
        this.reasonDisable = reasonDisable;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setSynCDN(String synCDN) {
        this.synCDN = synCDN;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

}
