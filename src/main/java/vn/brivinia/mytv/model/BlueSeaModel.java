/*
 * Maps one content item from a JSON answer that mixes upper-case catalog keys such as CONTENT_ID
 * and RATING_VALUE with lower-case playback keys such as url, node_addr and break_point. Most
 * values arrive as Strings, four fields are typed Object and take whatever JSON type the server
 * sends, and favourite and break_point are ints. All catalog fields except CONTENT_PRICE have
 * setters, while the playback fields and the e model are filled only by parsing or by writing the
 * public fields. toString from BaseModel dumps the whole record as JSON.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlueSeaModel extends BaseModel {
    /**
     * Ids are kept as strings and compared as text, so "007" and "7" count as different ids.
     */
    @Expose
    @SerializedName("CONTENT_ID")
    public String contentId;

    @Expose
    @SerializedName("CONTENT_NAME")
    public String contentName;

    /**
     * Each _EN key is stored in its own field beside the plain key, and no getter falls back from
     * one to the other when one is null.
     */
    @Expose
    @SerializedName("CONTENT_NAME_EN")
    public String contentNameEn;

    @Expose
    @SerializedName("CONTENT_STATUS")
    public String contentStatus;

    @Expose
    @SerializedName("CONTENT_DESC")
    public String contentDesc;

    @Expose
    @SerializedName("CONTENT_DESC_EN")
    public String contentDescEn;

    @Expose
    @SerializedName("CONTENT_SUB_DESC")
    public String contentSubDesc;

    @Expose
    @SerializedName("CONTENT_SUB_DESC_EN")
    public String contentSubDescEn;

    /**
     * Counts arrive as text, so "1200" must be parsed before any arithmetic, and Integer.parseInt
     * throws on a non-numeric value.
     */
    @Expose
    @SerializedName("VIEW_COUNT")
    public String viewCount;

    @Expose
    @SerializedName("FAV_COUNT")
    public String favCount;

    @Expose
    @SerializedName("CONTENT_VER_POSTER")
    public String contentVerPoster;

    @Expose
    @SerializedName("CONTENT_HOR_POSTER")
    public String contentHorPoster;

    @Expose
    @SerializedName("CONTENT_COUNTRY")
    public String contentCountry;

    @Expose
    @SerializedName("CONTENT_PUBLISH_YEAR")
    public String contentPublishYear;

    @Expose
    @SerializedName("CONTENT_COMPANY")
    public String contentCompany;

    @Expose
    @SerializedName("CONTENT_MOVIE")
    public String contentMovie;

    @Expose
    @SerializedName("CONTENT_DIRECTOR")
    public String contentDirector;

    @Expose
    @SerializedName("CONTENT_KEYWORD")
    public String contentKeyWord;

    @Expose
    @SerializedName("CONTENT_HOT")
    public String contentHot;

    /**
     * Kept as the raw string, so a value like "4.5" keeps its decimal form until a caller parses
     * it.
     */
    @Expose
    @SerializedName("RATING_VALUE")
    public String ratingValue;

    @Expose
    @SerializedName("CREATEDATE")
    public String createDate;

    /**
     * Typed Object, so Gson picks the Java type from the JSON value: a string becomes String, a
     * number becomes Double, an object becomes a map and null stays null. Callers must check the
     * type before casting.
     */
    @Expose
    @SerializedName("MODIFYDATE")
    public Object modifyDate;

    @Expose
    @SerializedName("REASON_DISABLE")
    public Object reasonDisable;

    @Expose
    @SerializedName("OLD_ID")
    public String oldId;

    @Expose
    @SerializedName("TYPE_ID")
    public String typeId;

    @Expose
    @SerializedName("SERVICE_ID")
    public String serviceId;

    @Expose
    @SerializedName("PRODUCT_PLUGIN_ID")
    public String productPluginId;

    /**
     * The only catalog field with a getter and no setter; only parsing or a write to the public
     * field fills it.
     */
    @Expose
    @SerializedName("CONTENT_PRICE")
    public String contentPrice;

    @Expose
    @SerializedName("CONTENT_QUALITY")
    public String contentQuality;

    @Expose
    @SerializedName("CONTENT_SINGLE")
    public String contentSingle;

    @Expose
    @SerializedName("CONTENT_ACTOR")
    public String contentActor;

    /**
     * A string, so any level comparison needs parsing first, because as text "10" sorts before
     * "2".
     */
    @Expose
    @SerializedName("LOCKED_LEVEL")
    public String lockedLevel;

    @Expose
    @SerializedName("PROVIDER_ID")
    public String providerId;

    @Expose
    @SerializedName("RATING_COUNT")
    public String ratingCount;

    /**
     * Also Object, so a numeric id such as 42 arrives as the Double 42.0, and a cast to String
     * throws ClassCastException.
     */
    @Expose
    @SerializedName("USER_ID")
    public Object userId;

    @Expose
    @SerializedName("USER_NAME")
    public Object userName;

    @Expose
    @SerializedName("SYN_CDN")
    public String synCDN;

    /**
     * Comes from IS_FAV as text and is separate from the int favourite field below; this class
     * never keeps the two in step.
     */
    @Expose
    @SerializedName("IS_FAV")
    public String isFavAdded;

    /**
     * These playback keys repeat those in BaseUrl but are declared here again rather than
     * inherited, so a change to one class does not carry over to the other.
     */
    @Expose
    @SerializedName("node_addr")
    public String mNodeAddr;

    @Expose
    @SerializedName("url")
    public String mUrl;

    @Expose
    @SerializedName("thumbnailUrl")
    public String mThumbnailUrl;

    @SerializedName("ad_info")
    public String mAdUrl;

    @Expose
    @SerializedName("link_to_cdn")
    public String mLinkToCDN;

    /**
     * Int fields default to 0 when the key is missing, so a missing favourite cannot be told apart
     * from an explicit 0.
     */
    @Expose
    @SerializedName("favourite")
    public int mFav;

    /**
     * The same default of 0 applies to break_point, and Gson stops with a parse error if the
     * server sends a non-integer value such as "12.5".
     */
    @Expose
    @SerializedName("break_point")
    public int mBreakPoint;

    @SerializedName("e")
    public EncryptUrlModel encryptUrlModel;

    public String getAdUrl() {
        return mAdUrl;
    }

    public int getBreakPoint() {
        return mBreakPoint;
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

    public EncryptUrlModel getEncryptUrlModel() {
        return encryptUrlModel;
    }

    /**
     * Returns the int favourite value, not IS_FAV; the text flag comes from getIsFavAdded.
     */
    public int getFav() {
        return mFav;
    }

    public String getFavCount() {
        return favCount;
    }

    public String getIsFavAdded() {
        return isFavAdded;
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

    public String getRatingValue() {
        return ratingValue;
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

    /**
     * Returns the raw url string, or null when the key was missing, since this field has no
     * initializer, unlike BaseUrl.url.
     */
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

    /**
     * Accepts any Object, so a caller can store a type other than the one Gson would produce, and
     * readers of getModifyDate then see that type.
     */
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
