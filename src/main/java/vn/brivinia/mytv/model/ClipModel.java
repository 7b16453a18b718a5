/*
 * Carries one clip or movie as Gson reads it from JSON. Most values come from upper-case keys like
 * "CONTENT_ID", with a few lower-case keys for playback and user state ("url", "favourite",
 * "break_point", "e"). Every field is public and has a matching getter and setter, so a clip can
 * be filled field by field as well as by Gson. Dates, year, status and quality stay raw strings
 * with no parsing here. The @Expose on encryptUrlModel only matters if the Gson instance is built
 * with excludeFieldsWithoutExposeAnnotation; in that mode it is the only field of this class that
 * Gson reads.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClipModel extends BaseModel {

    @SerializedName(value = "CONTENT_ID")
    public String mContentId;
    @SerializedName(value = "CONTENT_NAME")
    public String mContentName;
    @SerializedName(value = "OLD_ID")
    public String mOldId;
    @SerializedName(value = "SERVICE_ID")
    public String mServiceId;
    /**
     * mTypeId is an int here, although ClipCateModel keeps the same "TYPE_ID" key as a String, so
     * a value that is not a whole number fails to parse into this field.
     */
    @SerializedName(value = "TYPE_ID")
    public int mTypeId;
    @SerializedName(value = "CONTENT_KEYWORD")
    public String mContentKeyWord;
    /**
     * The key is "CONTENT_PUBLISH_YEAR". The year stays a String, so any text, including an empty
     * one, is accepted with no range check.
     */
    @SerializedName(value = "CONTENT_PUBLISH_YEAR")
    public String mContentPublicYear;
    @SerializedName(value = "CONTENT_DESC")
    public String mContentDesc;
    @SerializedName(value = "CONTENT_SUB_DESC")
    public String mContentSubDesc;
    /**
     * The three flags below are bytes. Gson fills them from JSON numbers and leaves them at 0 when
     * a key is missing. ClipCateModel reads the same "CONTENT_MOVIE" key into an int.
     */
    @SerializedName(value = "CONTENT_HOT")
    public byte mContentHot;
    @SerializedName(value = "CONTENT_MOVIE")
    public byte mContentMovie;
    @SerializedName(value = "CONTENT_SINGLE")
    public byte mContentSingle;
    @SerializedName(value = "CONTENT_STATUS")
    public String mContentStatus;
    @SerializedName(value = "CONTENT_COMPANY")
    public String mContentCompany;
    @SerializedName(value = "CONTENT_COUNTRY")
    public String mContentCountry;
    @SerializedName(value = "CONTENT_DIRECTOR")
    public String mContentDirector;
    @SerializedName(value = "CONTENT_ACTOR")
    public String mContentActor;
    @SerializedName(value = "CONTENT_HOR_POSTER")
    public String mContentHorPosterUrl;
    @SerializedName(value = "CONTENT_VER_POSTER")
    public String mContentVerPosterUrl;
    @SerializedName(value = "CONTENT_QUALITY")
    public String mContentQuality;
    /**
     * MODIFYDATE and CREATEDATE are stored verbatim as text, so any date ordering or formatting
     * falls to the caller.
     */
    @SerializedName(value = "MODIFYDATE")
    public String mModifyDate;
    /**
     * The JSON key is "SYN_CDN" and its letter order differs from the field name, so search by the
     * key string when tracing this value.
     */
    @SerializedName(value = "SYN_CDN")
    public String mSynCND;
    @SerializedName(value = "CREATEDATE")
    public String mCreateDate;
    @SerializedName(value = "USER_ID")
    public String mUserId;
    @SerializedName(value = "USER_NAME")
    public String mUserName;
    @SerializedName(value = "REASON_DISABLE")
    public String mReasonDisable;
    @SerializedName(value = "LOCKED_LEVEL")
    public String mLockedLevel;
    /**
     * thumbnailUrl and url use the same lower-case keys as ChannelModel.
     */
    @SerializedName(value = "thumbnailUrl")
    public String mThumbnailUrl;
    @SerializedName(value = "url")
    public String mUrl;
    /**
     * The key is spelled "favourite" here, unlike ChannelModel's "favorite", so one key string
     * cannot serve both models.
     */
    @SerializedName(value = "favourite")
    public int favourite;
    /**
     * Kept as a String; nothing in this class checks whether it is set.
     */
    @SerializedName(value = "error_id")
    public String mErrorId;
    @SerializedName(value = "ad_info")
    public String mAdUrl;
    /**
     * Only this field carries the extra @Expose annotation besides its string "e". ChannelModel's
     * field of the same type has just the string.
     */
    @Expose
    @SerializedName(value = "e")
    public EncryptUrlModel encryptUrlModel;
    /**
     * breakPoint stays 0 when "break_point" is absent, so a zero position and a missing one look
     * the same.
     */
    @SerializedName(value = "break_point")
    public int breakPoint;
    /**
     * Fills only id and name. Every other reference stays null and every number 0, so a clip built
     * this way has no url or encryptUrlModel to play.
     */
    public ClipModel(String contentId, String contentName) {
        mContentId = contentId;
        mContentName = contentName;
    }

    /**
     * Gson uses this no-argument constructor, so missing keys keep their Java defaults.
     */
    public ClipModel() {}

    //region getter

    public String getAdUrl() {
        return mAdUrl;
    }

    public int getBreakPoint() {
        return breakPoint;
    }

    public String getContentActor() {
        return mContentActor;
    }

    public String getContentCompany() {
        return mContentCompany;
    }

    public String getContentCountry() {
        return mContentCountry;
    }

    public String getContentDesc() {
        return mContentDesc;
    }

    public String getContentDirector() {
        return mContentDirector;
    }

    public String getContentHorPosterUrl() {
        return mContentHorPosterUrl;
    }

    public byte getContentHot() {
        return mContentHot;
    }

    public String getContentId() {
        return mContentId;
    }

    public String getContentKeyWord() {
        return mContentKeyWord;
    }

    public byte getContentMovie() {
        return mContentMovie;
    }

    public String getContentName() {
        return mContentName;
    }

    public String getContentPublicYear() {
        return mContentPublicYear;
    }

    public String getContentQuality() {
        return mContentQuality;
    }

    public byte getContentSingle() {
        return mContentSingle;
    }

    public String getContentStatus() {
        return mContentStatus;
    }

    public String getContentSubDesc() {
        return mContentSubDesc;
    }

    public String getContentVerPosterUrl() {
        return mContentVerPosterUrl;
    }

    public String getCreateDate() {
        return mCreateDate;
    }

    public EncryptUrlModel getEncryptUrlModel() {
        return encryptUrlModel;
    }

    public String getErrorId() {
        return mErrorId;
    }

    public int getFavourite() {
        return favourite;
    }

    public String getLockedLevel() {
        return mLockedLevel;
    }

    public String getModifyDate() {
        return mModifyDate;
    }

    public String getOldId() {
        return mOldId;
    }

    public String getReasonDisable() {
        return mReasonDisable;
    }

    public String getServiceId() {
        return mServiceId;
    }

    public String getSynCND() {
        return mSynCND;
    }

    public String getThumbnailUrl() {
        return mThumbnailUrl;
    }

    public int getTypeId() {
        return mTypeId;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getUserName() {
        return mUserName;
    }

    //endregion

    //region setter

    public void setAdUrl(String adUrl) {
        mAdUrl = adUrl;
    }

    /**
     * Changes only this object; nothing here sends the new position anywhere.
     */
    public void setBreakPoint(int breakPoint) {
        this.breakPoint = breakPoint;
    }

    public void setContentActor(String contentActor) {
        mContentActor = contentActor;
    }

    public void setContentCompany(String contentCompany) {
        mContentCompany = contentCompany;
    }

    public void setContentCountry(String contentCountry) {
        mContentCountry = contentCountry;
    }

    public void setContentDesc(String contentDesc) {
        mContentDesc = contentDesc;
    }

    public void setContentDirector(String contentDirector) {
        mContentDirector = contentDirector;
    }

    public void setContentHorPosterUrl(String contentHorPosterUrl) {
        mContentHorPosterUrl = contentHorPosterUrl;
    }

    public void setContentHot(byte contentHot) {
        mContentHot = contentHot;
    }

    public void setContentId(String contentId) {
        mContentId = contentId;
    }

    public void setContentKeyWord(String contentKeyWord) {
        mContentKeyWord = contentKeyWord;
    }

    public void setContentMovie(byte contentMovie) {
        mContentMovie = contentMovie;
    }

    public void setContentName(String contentName) {
        mContentName = contentName;
    }

    public void setContentPublicYear(String contentPublicYear) {
        mContentPublicYear = contentPublicYear;
    }

    public void setContentQuality(String contentQuality) {
        mContentQuality = contentQuality;
    }

    public void setContentSingle(byte contentSingle) {
        mContentSingle = contentSingle;
    }

    public void setContentStatus(String contentStatus) {
        mContentStatus = contentStatus;
    }

    public void setContentSubDesc(String contentSubDesc) {
        mContentSubDesc = contentSubDesc;
    }

    public void setContentVerPosterUrl(String contentVerPosterUrl) {
        mContentVerPosterUrl = contentVerPosterUrl;
    }

    public void setCreateDate(String createDate) {
        mCreateDate = createDate;
    }

    /**
     * Replaces the encrypted URL block. Passing null leaves the clip without one, and no check is
     * made here.
     */
    public void setEncryptUrlModel(EncryptUrlModel encryptUrlModel) {
        this.encryptUrlModel = encryptUrlModel;
    }

    public void setErrorId(String errorId) {
        mErrorId = errorId;
    }

    public void setFavourite(int favourite) {
        this.favourite = favourite;
    }

    public void setLockedLevel(String lockedLevel) {
        mLockedLevel = lockedLevel;
    }

    public void setModifyDate(String modifyDate) {
        mModifyDate = modifyDate;
    }

    public void setOldId(String oldId) {
        mOldId = oldId;
    }

    public void setReasonDisable(String reasonDisable) {
        mReasonDisable = reasonDisable;
    }

    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    public void setSynCND(String synCND) {
        mSynCND = synCND;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        mThumbnailUrl = thumbnailUrl;
    }

    public void setTypeId(int typeId) {
        mTypeId = typeId;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    //endregion
}
