/*
 * Holds one clip record as Gson reads it from a response, with each field tied to a JSON key by
 * @SerializedName and reached through plain getters and setters. When Gson builds an instance it
 * uses the no-argument constructor and then sets fields by reflection, so any key missing from the
 * JSON leaves its field at null or 0. The nine-argument constructor builds a record by hand and
 * passes the same values up to ContentGeneralModel as well. clone() cuts a record down to those
 * nine core values, and equals() treats two clips as the same when their content ids match.
 */
package brivinia.mytv.data.model.response;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClipModel extends ContentGeneralModel {
    /**
     * Held as an int here, while KaraokeCateModel and KaraokeModel keep the same TYPE_ID key as a
     * String.
     */
    @SerializedName("TYPE_ID")
    public int mTypeId;
    @SerializedName("CONTENT_ID")
    public String mContentId;
    @SerializedName("CONTENT_NAME")
    public String mContentName;
    @SerializedName("CONTENT_VER_POSTER")
    public String mContentVerPosterUrl;
    @SerializedName("CONTENT_HOR_POSTER")
    public String mContentHorPosterUrl;
    @SerializedName("CONTENT_DESC")
    public String mContentDesc;
    /**
     * Filled from CONTENT_PUBLISH_YEAR and kept as text; nothing here parses it into a number.
     */
    @SerializedName("CONTENT_PUBLISH_YEAR")
    public String mContentPublicYear;
    @SerializedName("CONTENT_ACTOR")
    public String mContentActor;
    @SerializedName("CONTENT_DIRECTOR")
    public String mContentDirector;
    @SerializedName("error_id")
    public String mErrorId;
    /**
     * Filled from the ad_info key, so it holds whatever string the response sends under that name.
     */
    @SerializedName("ad_info")
    public String mAdUrl;

    @SerializedName("thumbnailUrl")
    public String mThumbnailUrl;

    @SerializedName("url")
    public String mUrl;

    @SerializedName("CONTENT_SUB_DESC")
    public String mContentSubDesc;

    /**
     * CONTENT_HOT, CONTENT_MOVIE and CONTENT_SINGLE are held as byte, which covers only -128 to
     * 127. KaraokeModel keeps CONTENT_MOVIE and CONTENT_SINGLE as String instead.
     */
    @SerializedName("CONTENT_HOT")
    public byte mContentHot;

    @SerializedName("CONTENT_KEYWORD")
    public String mContentKeyWord;

    @SerializedName("CONTENT_COUNTRY")
    public String mContentCountry;

    @SerializedName("CREATEDATE")
    public String mCreateDate;

    /**
     * Filled from the SYN_CDN key.
     */
    @SerializedName("SYN_CDN")
    public String mSynCND;

    @SerializedName("MODIFYDATE")
    public String mModifyDate;

    @SerializedName("LOCKED_LEVEL")
    public String mLockedLevel;

    @SerializedName("REASON_DISABLE")
    public String mReasonDisable;

    @SerializedName("CONTENT_STATUS")
    public String mContentStatus;

    @SerializedName("CONTENT_MOVIE")
    public byte mContentMovie;

    @SerializedName("CONTENT_SINGLE")
    public byte mContentSingle;

    @SerializedName("CONTENT_COMPANY")
    public String mContentCompany;

    @SerializedName("CONTENT_QUALITY")
    public String mContentQuality;

    @SerializedName("SERVICE_ID")
    public String mServiceId;

    @SerializedName("USER_ID")
    public String mUserId;

    @SerializedName("USER_NAME")
    public String mUserName;

    @SerializedName("OLD_ID")
    public String mOldId;

    @Expose
    @SerializedName("PROVIDER_ID")
    public String providerId;

    @com.google.gson.annotations.Expose
    @SerializedName("PRODUCT_PLUGIN_ID_NEW")
    public String productPluginId;

    /**
     * Nested JSON object under the key e, deserialized into an EncryptUrlModel; null when the key
     * is absent.
     */
    @Expose
    @SerializedName("e")
    public EncryptUrlModel encryptUrlModel;

    @Expose
    @SerializedName("link_to_cdn")
    public String linkToCdn;

    /**
     * Null when the response has no player_logo_config array; otherwise Gson builds the list from
     * the array's elements.
     */
    @Expose
    @SerializedName("player_logo_config")
    public List<LogoConfigModel> logoConfigModels;

    /**
     * breakPoint and favourite stay 0 when their keys are absent, because Gson leaves missing
     * primitive fields at their defaults.
     */
    @SerializedName("break_point")
    public int breakPoint;

    @SerializedName("favourite")
    public int favourite;

    /**
     * Hands all nine values unchanged to the superclass and also stores them in this class's
     * fields, so this class's getters and the superclass start out with the same values. The type
     * id arrives as text and is parsed: "3" gives mTypeId 3. "" or "abc" throws
     * NumberFormatException after the id and name are stored, and the remaining assignments never
     * run.
     */
    public ClipModel(String mContentId, String mContentName, String mTypeId, String mContentVerPosterUrl, String mContentHorPosterUrl, String mContentDesc, String mContentPublicYear, String mContentActor, String mContentDirector) {
        super(mContentId, mContentName, mTypeId, mContentVerPosterUrl, mContentHorPosterUrl, mContentDesc, mContentPublicYear, mContentActor, mContentDirector);
        this.mContentId = mContentId;
        this.mContentName = mContentName;
        this.mTypeId = Integer.parseInt(mTypeId);
        this.mContentVerPosterUrl = mContentVerPosterUrl;
        this.mContentHorPosterUrl = mContentHorPosterUrl;
        this.mContentDesc = mContentDesc;
        this.mContentPublicYear = mContentPublicYear;
        this.mContentActor = mContentActor;
        this.mContentDirector = mContentDirector;
    }

    /**
     * Gives the superclass empty strings but never calls parseInt, so mTypeId stays 0. This
     * class's own String fields stay null until Gson or the setters fill them.
     */
    public ClipModel() {
        super("", "", "", "", "", "", "", "", "");
    }

    /**
     * Builds a fresh ContentGeneralModel rather than a ClipModel, so clip.equals(clip.clone()) is
     * false. The int type id is turned into text for the superclass constructor (7 becomes "7"),
     * and the year comes from the inherited getGContentYear rather than getContentPublicYear. Only
     * these nine values carry over; urls, ad info, break point and the other fields are not
     * copied. super.clone() is not called, so no CloneNotSupportedException can arise.
     */
    @Override
    public ContentGeneralModel clone() {
        return new ContentGeneralModel(getContentId(), getContentName(), getTypeId() + "",
                getContentVerPosterUrl(), getContentHorPosterUrl(), getContentDesc(),
                getGContentYear(), getContentActor(), getContentDirector());
    }

    public byte getContentSingle() {
        return mContentSingle;
    }

    public void setContentSingle(byte pContentSingle) {
        mContentSingle = pContentSingle;
    }

    public String getAdUrl() {
        return mAdUrl;
    }

    public void setAdUrl(String pAdUrl) {
        mAdUrl = pAdUrl;
    }

    public int getTypeId() {
        return mTypeId;
    }

    public void setTypeId(int pTypeId) {
        mTypeId = pTypeId;
    }

    public String getErrorId() {
        return mErrorId;
    }

    public void setErrorId(String pErrorId) {
        mErrorId = pErrorId;
    }

    public String getThumbnailUrl() {
        return mThumbnailUrl;
    }

    public void setThumbnailUrl(String pThumbnailUrl) {
        mThumbnailUrl = pThumbnailUrl;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String pUrl) {
        mUrl = pUrl;
    }

    public String getContentSubDesc() {
        return mContentSubDesc;
    }

    public void setContentSubDesc(String pContentSuDesc) {
        mContentSubDesc = pContentSuDesc;
    }

    public byte getContentHot() {
        return mContentHot;
    }

    public void setContentHot(byte pContentHot) {
        mContentHot = pContentHot;
    }

    public String getContentCountry() {
        return mContentCountry;
    }

    public void setContentCountry(String pContentCountry) {
        mContentCountry = pContentCountry;
    }

    /**
     * This and the other content getters read this class's own fields. After the no-argument
     * constructor those fields are null, even though the superclass received "".
     */
    public String getContentId() {
        return mContentId;
    }

    public void setContentId(String pContentId) {
        mContentId = pContentId;
    }

    public String getCreateDate() {
        return mCreateDate;
    }

    public void setCreateDate(String pCreateDate) {
        mCreateDate = pCreateDate;
    }

    public String getContentKeyWord() {
        return mContentKeyWord;
    }

    public void setContentKeyWord(String pContentKeyWord) {
        mContentKeyWord = pContentKeyWord;
    }

    public String getSynCND() {
        return mSynCND;
    }

    public void setSynCND(String pSynCND) {
        mSynCND = pSynCND;
    }

    public String getModifyDate() {
        return mModifyDate;
    }

    public void setModifyDate(String pModifyDate) {
        mModifyDate = pModifyDate;
    }

    public String getLockedLevel() {
        return mLockedLevel;
    }

    public void setLockedLevel(String pLockedLevel) {
        mLockedLevel = pLockedLevel;
    }

    public String getContentDesc() {
        return mContentDesc;
    }

    public void setContentDesc(String pContentDesc) {
        mContentDesc = pContentDesc;
    }

    public String getContentName() {
        return mContentName;
    }

    public void setContentName(String pContentName) {
        mContentName = pContentName;
    }

    public String getContentVerPosterUrl() {
        return mContentVerPosterUrl;
    }

    public void setContentVerPosterUrl(String pContentPosterUrl) {
        mContentVerPosterUrl = pContentPosterUrl;
    }

    public String getContentHorPosterUrl() {
        return mContentHorPosterUrl;
    }

    public void setContentHorPosterUrl(String pContentHorPosterUrl) {
        mContentHorPosterUrl = pContentHorPosterUrl;
    }

    public String getContentPublicYear() {
        return mContentPublicYear;
    }

    public void setContentPublicYear(String pContentYear) {
        mContentPublicYear = pContentYear;
    }

    public String getContentActor() {
        return mContentActor;
    }

    public void setContentActor(String pContentActor) {
        mContentActor = pContentActor;
    }

    public String getContentCompany() {
        return mContentCompany;
    }

    public void setContentCompany(String pContentCompany) {
        mContentCompany = pContentCompany;
    }

    public String getContentDirector() {
        return mContentDirector;
    }

    public void setContentDirector(String pContentDirector) {
        mContentDirector = pContentDirector;
    }

    public String getContentQuality() {
        return mContentQuality;
    }

    public void setContentQuality(String pContentQuality) {
        mContentQuality = pContentQuality;
    }

    public String getContentStatus() {
        return mContentStatus;
    }

    public void setContentStatus(String pContentStatus) {
        mContentStatus = pContentStatus;
    }

    public int getBreakPoint() {
        return breakPoint;
    }

    public void setBreakPoint(int breakPoint) {
        this.breakPoint = breakPoint;
    }

    public String getReasonDisable() {
        return mReasonDisable;
    }

    public void setReasonDisable(String pReasonDisable) {
        mReasonDisable = pReasonDisable;
    }

    public byte getContentMovie() {
        return mContentMovie;
    }

    public void setContentMovie(byte pContentMovie) {
        mContentMovie = pContentMovie;
    }

    public String getServiceId() {
        return mServiceId;
    }

    public void setServiceId(String pServiceId) {
        mServiceId = pServiceId;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String pUserId) {
        mUserId = pUserId;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String pUserName) {
        mUserName = pUserName;
    }

    public String getOldId() {
        return mOldId;
    }

    public void setOldId(String pOldId) {
        mOldId = pOldId;
    }

    public int getFavourite() {
        return favourite;
    }

    public void setFavourite(int favourite) {
        this.favourite = favourite;
    }


    public List<LogoConfigModel> getLogoConfigModels() {
        return logoConfigModels;
    }

    public void setLogoConfigModels(List<LogoConfigModel> logoConfigModels) {
        this.logoConfigModels = logoConfigModels;
    }

    /**
     * linkToCdn has no setter here; the public field or Gson sets it.
     */
    public String getLinkToCdn() {
        return linkToCdn;
    }

    public EncryptUrlModel getEncryptUrlModel() {
        return encryptUrlModel;
    }

    public void setEncryptUrlModel(EncryptUrlModel encryptUrlModel) {
        this.encryptUrlModel = encryptUrlModel;
    }

    /**
     * Two ClipModel objects are equal when their mContentId strings match, whatever their other
     * fields hold, and a null or non-ClipModel argument gives false. The argument's id is the one
     * dereferenced: if the argument's id is null, a NullPointerException is thrown, while a null
     * id on this side just gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ClipModel)) {
            return false;
        }
        return ((ClipModel) obj).mContentId.equals(mContentId);
    }
}
