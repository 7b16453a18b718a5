package vn.brivinia.mytv.model;

import unnamed.Dqa;
import unnamed.Fqa;

/**
 * Every clip field except favourite, encryptUrlModel and breakPoint uses an m prefix. Field names
 * do not always match their string: mContentPublicYear / "CONTENT_PUBLISH_YEAR", mSynCND /
 * "SYN_CDN".
 */
public class ClipModel extends BaseModel {

    @Fqa(value = "CONTENT_ID")
    public String mContentId;
    @Fqa(value = "CONTENT_NAME")
    public String mContentName;
    @Fqa(value = "OLD_ID")
    public String mOldId;
    @Fqa(value = "SERVICE_ID")
    public String mServiceId;
    /**
     * This is an int here, while ClipCateModel keeps the same "TYPE_ID" key as a String.
     */
    @Fqa(value = "TYPE_ID")
    public int mTypeId;
    @Fqa(value = "CONTENT_KEYWORD")
    public String mContentKeyWord;
    @Fqa(value = "CONTENT_PUBLISH_YEAR")
    public String mContentPublicYear;
    @Fqa(value = "CONTENT_DESC")
    public String mContentDesc;
    @Fqa(value = "CONTENT_SUB_DESC")
    public String mContentSubDesc;
    /**
     * These three byte flags default to 0 until assigned, so 0 also means "not set".
     */
    @Fqa(value = "CONTENT_HOT")
    public byte mContentHot;
    @Fqa(value = "CONTENT_MOVIE")
    public byte mContentMovie;
    @Fqa(value = "CONTENT_SINGLE")
    public byte mContentSingle;
    @Fqa(value = "CONTENT_STATUS")
    public String mContentStatus;
    @Fqa(value = "CONTENT_COMPANY")
    public String mContentCompany;
    @Fqa(value = "CONTENT_COUNTRY")
    public String mContentCountry;
    @Fqa(value = "CONTENT_DIRECTOR")
    public String mContentDirector;
    @Fqa(value = "CONTENT_ACTOR")
    public String mContentActor;
    @Fqa(value = "CONTENT_HOR_POSTER")
    public String mContentHorPosterUrl;
    @Fqa(value = "CONTENT_VER_POSTER")
    public String mContentVerPosterUrl;
    @Fqa(value = "CONTENT_QUALITY")
    public String mContentQuality;
    @Fqa(value = "MODIFYDATE")
    public String mModifyDate;
    @Fqa(value = "SYN_CDN")
    public String mSynCND;
    @Fqa(value = "CREATEDATE")
    public String mCreateDate;
    @Fqa(value = "USER_ID")
    public String mUserId;
    @Fqa(value = "USER_NAME")
    public String mUserName;
    @Fqa(value = "REASON_DISABLE")
    public String mReasonDisable;
    @Fqa(value = "LOCKED_LEVEL")
    public String mLockedLevel;
    @Fqa(value = "thumbnailUrl")
    public String mThumbnailUrl;
    @Fqa(value = "url")
    public String mUrl;
    /**
     * This is spelled "favourite", while ChannelModel uses "favorite". Each field matches its own
     * string, so the two spellings cannot be swapped.
     */
    @Fqa(value = "favourite")
    public int favourite;
    @Fqa(value = "error_id")
    public String mErrorId;
    @Fqa(value = "ad_info")
    public String mAdUrl;
    /**
     * Only this field carries the extra Dqa annotation besides its string "e". ChannelModel's
     * field of the same type has just the string.
     */
    @Dqa
    @Fqa(value = "e")
    public EncryptUrlModel encryptUrlModel;
    /**
     * breakPoint stays 0 when unset, which reads the same as an explicit 0.
     */
    @Fqa(value = "break_point")
    public int breakPoint;
    /**
     * Only the id and name are set here; all other fields stay null or 0.
     */
    public ClipModel(String contentId, String contentName) {
        mContentId = contentId;
        mContentName = contentName;
    }

    /**
     * The no-argument constructor leaves every field at its default.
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
