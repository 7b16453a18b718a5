/*
 * Holds one content entry as Gson maps it from a JSON object, with each upper-case or short key
 * bound to a public field through @SerializedName. Almost every value, counts, times and URLs
 * included, stays as the text the server sent. No method converts, checks or derives anything:
 * getters return fields as stored and setters overwrite them. Only some fields have setters, so
 * other changes go straight to the public fields or come from parsing. Two keys are typed Object
 * and one nested key maps to EncryptUrlModel, so their shape is settled at parse time.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveStreamModel extends BaseModel {
    /**
     * Kept as the server's text; nothing here parses it or compares it with END_TIME.
     */
    @Expose
    @SerializedName("START_TIME")
    public String startTime;

    /**
     * A JSON number narrowed into a byte, and 0 when the key is absent; getIsFav and setIsFav read
     * and replace it without touching FAV_COUNT.
     */
    @Expose
    @SerializedName("IS_FAV")
    public byte isFav;

    @Expose
    @SerializedName("CONTENT_HOR_POSTER")
    public String cONTENTHORPOSTER;

    /**
     * Counts are Strings, and Gson stores a JSON number as its text, so 1200 arrives as "1200" and
     * callers must parse it themselves.
     */
    @Expose
    @SerializedName("VIEW_COUNT")
    public String vIEWCOUNT;

    @Expose
    @SerializedName("TYPE_ID")
    public String tYPEID;

    @Expose
    @SerializedName("SERVICE_ID")
    public String sERVICEID;

    @Expose
    @SerializedName("LOCKED_LEVEL")
    public String lOCKEDLEVEL;

    @Expose
    @SerializedName("MODIFYDATE")
    public String mODIFYDATE;

    @SerializedName("ad_info")
    public String mAdUrl;

    /**
     * Nested object under the short key e, filled by Gson through EncryptUrlModel's own mappings;
     * null when the key is absent.
     */
    @Expose
    @SerializedName("e")
    public EncryptUrlModel encryptUrlModel;

    @Expose
    @SerializedName("CONTENT_SUB_DESC")
    public String cONTENTSUBDESC;

    /**
     * Same byte handling as IS_FAV, and 0 when absent.
     */
    @Expose
    @SerializedName("IS_LIVE")
    public byte isLive;

    @Expose
    @SerializedName("SYN_CDN")
    public String sYNCDN;

    @Expose
    @SerializedName("CONTENT_SINGLE")
    public String cONTENTSINGLE;

    @Expose
    @SerializedName("CONTENT_QUALITY")
    public String cONTENTQUALITY;

    @Expose
    @SerializedName("CONTENT_VER_POSTER")
    public String cONTENTVERPOSTER;

    @Expose
    @SerializedName("CONTENT_DIRECTOR")
    public String cONTENTDIRECTOR;

    @Expose
    @SerializedName("CONTENT_NAME")
    public String contentName;

    @Expose
    @SerializedName("INTRO_CLIP_ID")
    public String iNTROCLIPID;

    @Expose
    @SerializedName("MF_CODE_HD")
    public String mFCODEHD;

    /**
     * No accessor exists for this key, so code reads the public field directly.
     */
    @Expose
    @SerializedName("CONTENT_KEYWORD")
    public String contentKeyWord;

    @Expose
    @SerializedName("SERVICE_TVOD_ID")
    public String sERVICETVODID;

    @Expose
    @SerializedName("CONTENT_ID")
    public String contentId;

    @Expose
    @SerializedName("END_TIME")
    public String endTime;

    @Expose
    @SerializedName("USER_NAME")
    public String uSERNAME;

    @Expose
    @SerializedName("RATING_COUNT")
    public String ratingCount;

    /**
     * Typed Object, so with Gson's default settings a JSON string becomes a String, a number a
     * Double (5 arrives as 5.0), an object a map, an array a list and null stays null.
     */
    @Expose
    @SerializedName("REASON_DISABLE")
    public Object rEASONDISABLE;

    /**
     * Typed Object like REASON_DISABLE, while CHANNEL_URL_HD is a plain String; getCHANNELURL
     * returns whatever shape Gson produced, so callers must check the type before casting.
     */
    @Expose
    @SerializedName("CHANNEL_URL")
    public Object cHANNELURL;

    @Expose
    @SerializedName("FAV_COUNT")
    public String favCount;

    @Expose
    @SerializedName("CONTENT_MOVIE")
    public String cONTENTMOVIE;

    @Expose
    @SerializedName("CHANNEL_URL_HD")
    public String cHANNELURLHD;

    @Expose
    @SerializedName("CONTENT_STATUS")
    public String cONTENTSTATUS;

    @Expose
    @SerializedName("RATING_VALUE")
    public String ratingValue;

    @Expose
    @SerializedName("CONTENT_PUBLISH_YEAR")
    public String cONTENTPUBLISHYEAR;

    @Expose
    @SerializedName("TVOD")
    public String tVOD;

    @Expose
    @SerializedName("CONTENT_ACTOR")
    public String cONTENTACTOR;

    @Expose
    @SerializedName("VOD_TYPE")
    public String vodType;

    @Expose
    @SerializedName("CONTENT_DESC")
    public String cONTENTDESC;

    @Expose
    @SerializedName("MF_CODE")
    public String mFCODE;

    @Expose
    @SerializedName("CONTENT_COMPANY")
    public String cONTENTCOMPANY;

    /**
     * Gson matches keys case-sensitively, so this field fills only from the lower-case key
     * thumbnailUrl, and url below fills only from url.
     */
    @Expose
    @SerializedName("thumbnailUrl")
    public String thumbnailUrl;

    @Expose
    @SerializedName("CREATEDATE")
    public String cREATEDATE;

    @Expose
    @SerializedName("url")
    public String url;

    @Expose
    @SerializedName("CONTENT_SUB_DESC_EN")
    public String cONTENTSUBDESCEN;

    @Expose
    @SerializedName("CONTENT_COUNTRY")
    public String cONTENTCOUNTRY;

    @Expose
    @SerializedName("USER_ID")
    public String uSERID;

    public String getStartTime() {
        return startTime;
    }

    public byte getIsFav() {
        return isFav;
    }

    public String getCONTENTHORPOSTER() {
        return cONTENTHORPOSTER;
    }

    public String getVIEWCOUNT() {
        return vIEWCOUNT;
    }

    public String getTYPEID() {
        return tYPEID;
    }

    public String getSERVICEID() {
        return sERVICEID;
    }

    public String getLOCKEDLEVEL() {
        return lOCKEDLEVEL;
    }

    public String getMODIFYDATE() {
        return mODIFYDATE;
    }

    public EncryptUrlModel getEncryptUrlModel() {
        return encryptUrlModel;
    }

    public String getContentSubDesc() {
        return cONTENTSUBDESC;
    }

    public byte getIsLive() {
        return isLive;
    }

    public String getSYNCDN() {
        return sYNCDN;
    }

    public String getContentName() {
        return contentName;

    }

    public String getCONTENTQUALITY() {
        return cONTENTQUALITY;
    }

    public String getCONTENTVERPOSTER() {
        return cONTENTVERPOSTER;
    }

    public String getCONTENTDIRECTOR() {
        return cONTENTDIRECTOR;
    }

    public String getINTROCLIPID() {
        return iNTROCLIPID;
    }

    public String getMFCODEHD() {
        return mFCODEHD;
    }

    public String getSERVICETVODID() {
        return sERVICETVODID;
    }

    public String getContentId() {
        return contentId;
    }

    public String getEndTime() {
        return endTime;

    }

    public Object getREASONDISABLE() {
        return rEASONDISABLE;
    }

    public Object getCHANNELURL() {
        return cHANNELURL;
    }

    public void setIsFav(byte isFav) {
        this.isFav = isFav;
    }

    public void setTYPEID(String tYPEID) {
        this.tYPEID = tYPEID;
    }

    /**
     * Updates only the count; RATING_VALUE changes only through setRatingValue, so a caller
     * refreshing a rating sets both.
     */
    public void setRatingCount(String ratingCount) {
        this.ratingCount = ratingCount;
    }

    /**
     * Accepts any object, so later reads of REASON_DISABLE may see a type other than the one Gson
     * produced.
     */
    public void setREASONDISABLE(Object rEASONDISABLE) {
        this.rEASONDISABLE = rEASONDISABLE;
    }

    public void setCHANNELURL(Object cHANNELURL) {
        this.cHANNELURL = cHANNELURL;

    }

    public String getCONTENTCOMPANY() {
        return cONTENTCOMPANY;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getUrl() {
        return url;

    }

    public String getFavCount() {
        return favCount;
    }

    public String getCONTENTMOVIE() {
        return cONTENTMOVIE;
    }

    public void setTVOD(String tVOD) {
        this.tVOD = tVOD;

    }

    public String getTVOD() {
        return tVOD;
    }

    public String getVodType() {
        return vodType;
    }

    /**
     * Replaces the stored text as given, with no numeric check, and leaves IS_FAV as it was.
     */
    public void setFavCount(String favCount) {
        this.favCount = favCount;
    }

    public String getCHANNELURLHD() {
        return cHANNELURLHD;
    }

    public String getCONTENTSTATUS() {
        return cONTENTSTATUS;
    }

    public void setCONTENTSTATUS(String cONTENTSTATUS) {
        this.cONTENTSTATUS = cONTENTSTATUS;
    }

    public void setRatingValue(String ratingValue) {
        this.ratingValue = ratingValue;

    }

    public String getRatingCount() {
        return ratingCount;
    }

    public void setVIEWCOUNT(String vIEWCOUNT) {
        this.vIEWCOUNT = vIEWCOUNT;
    }

    public String getMFCODE() {
        return mFCODE;
    }

    public void setSERVICETVODID(String sERVICETVODID) {
        this.sERVICETVODID = sERVICETVODID;
    }

    public void setUSERNAME(String uSERNAME) {
        this.uSERNAME = uSERNAME;
    }

    public String getCONTENTPUBLISHYEAR() {
        return cONTENTPUBLISHYEAR;
    }

    public void setUSERID(String uSERID) {
        this.uSERID = uSERID;
    }

    public void setCONTENTQUALITY(String cONTENTQUALITY) {
        this.cONTENTQUALITY = cONTENTQUALITY;
    }

    public void setINTROCLIPID(String iNTROCLIPID) {
        this.iNTROCLIPID = iNTROCLIPID;
    }

    public void setMFCODEHD(String mFCODEHD) {
        this.mFCODEHD = mFCODEHD;
    }

    public void setMODIFYDATE(String mODIFYDATE) {
        this.mODIFYDATE = mODIFYDATE;
    }

    public void setCHANNELURLHD(String cHANNELURLHD) {
        this.cHANNELURLHD = cHANNELURLHD;
    }

    public void setSERVICEID(String sERVICEID) {
        this.sERVICEID = sERVICEID;
    }

    public void setCONTENTHOT(String cONTENTHOT) {
        this.cONTENTHOT = cONTENTHOT;
    }

    public void setLOCKEDLEVEL(String lOCKEDLEVEL) {
        this.lOCKEDLEVEL = lOCKEDLEVEL;
    }

    public void setSYNCDN(String sYNCDN) {
        this.sYNCDN = sYNCDN;
    }

    public void setMFCODE(String mFCODE) {
        this.mFCODE = mFCODE;
    }

    public String getUSERNAME() {
        return uSERNAME;

    }

    public String getRatingValue() {
        return ratingValue;
    }

    public String getUSERID() {
        return uSERID;

    }

    public String getContentSubDescEn() {
        return cONTENTSUBDESCEN;
    }

    public String getCONTENTHOT() {
        return cONTENTHOT;
    }

    /**
     * Declared after the accessors that use it, which Java allows because fields are class-scoped;
     * Gson binds it by its key, not by its position.
     */
    @Expose
    @SerializedName("CONTENT_HOT")
    public String cONTENTHOT;

    public String getCONTENTCOUNTRY() {
        return cONTENTCOUNTRY;
    }

    public String getCONTENTSINGLE() {
        return cONTENTSINGLE;
    }

    public void setCONTENTSINGLE(String cONTENTSINGLE) {
        this.cONTENTSINGLE = cONTENTSINGLE;
    }

    public String getCREATEDATE() {
        return cREATEDATE;
    }

    public String getCONTENTDESC() {
        return cONTENTDESC;
    }

    public String getAdUrl() {
        return mAdUrl;
    }

    public String getCONTENTACTOR() {
        return cONTENTACTOR;
    }

}
