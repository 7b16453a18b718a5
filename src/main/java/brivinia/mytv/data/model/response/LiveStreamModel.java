/*
 * Maps one content or channel record from a JSON response onto public fields through Gson, whose
 * @SerializedName annotations tie each field to a JSON key. Key matching is case-sensitive, so
 * upper-case keys such as CONTENT_ID and lower-case ones such as url and link_to_cdn must arrive
 * exactly as written. Callers read values through getters, and a smaller set of setters lets code
 * overwrite some fields after parsing. No method here validates, parses or converts values:
 * counts, ratings and times stay as the strings received. Any missing key leaves its field null,
 * or 0 for the byte fields.
 */
package brivinia.mytv.data.model.response;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveStreamModel extends BaseModel {

  /**
   * Typed Object so CHANNEL_URL can carry any JSON shape. Gson yields a String for a JSON string,
   * a Double for a number, a List for an array and a Map for an object, so readers must check the
   * runtime type before use.
   */
  @Expose
  @SerializedName("CHANNEL_URL")
  public Object cHANNELURL;

  /**
   * String counterpart of CHANNEL_URL. Unlike it, a JSON object or array under this key makes
   * parsing fail instead of being accepted.
   */
  @Expose
  @SerializedName("CHANNEL_URL_HD")
  public String cHANNELURLHD;
  @Expose
  @SerializedName("CONTENT_ACTOR")
  public String cONTENTACTOR;
  @Expose
  @SerializedName("CONTENT_COMPANY")
  public String cONTENTCOMPANY;
  @Expose
  @SerializedName("CONTENT_COUNTRY")
  public String cONTENTCOUNTRY;
  @Expose
  @SerializedName("CONTENT_DESC")
  public String cONTENTDESC;
  @Expose
  @SerializedName("CONTENT_SUB_DESC")
  public String cONTENTSUBDESC;
  @Expose
  @SerializedName("CONTENT_SUB_DESC_EN")
  public String cONTENTSUBDESCEN;
  @Expose
  @SerializedName("CONTENT_DIRECTOR")
  public String cONTENTDIRECTOR;
  @Expose
  @SerializedName("CONTENT_HOR_POSTER")
  public String cONTENTHORPOSTER;
  @Expose
  @SerializedName("CONTENT_HOT")
  public String cONTENTHOT;
  @Expose
  @SerializedName("CONTENT_MOVIE")
  public String cONTENTMOVIE;
  @Expose
  @SerializedName("CONTENT_PUBLISH_YEAR")
  public String cONTENTPUBLISHYEAR;
  @Expose
  @SerializedName("CONTENT_QUALITY")
  public String cONTENTQUALITY;
  @Expose
  @SerializedName("CONTENT_SINGLE")
  public String cONTENTSINGLE;
  @Expose
  @SerializedName("CONTENT_STATUS")
  public String cONTENTSTATUS;
  @Expose
  @SerializedName("CONTENT_VER_POSTER")
  public String cONTENTVERPOSTER;
  @Expose
  @SerializedName("CREATEDATE")
  public String cREATEDATE;
  @Expose
  @SerializedName("CONTENT_ID")
  public String contentId;
  /**
   * No getter reads this field; it is reached only through the public field.
   */
  @Expose
  @SerializedName("CONTENT_KEYWORD")
  public String contentKeyWord;
  @Expose
  @SerializedName("CONTENT_NAME")
  public String contentName;
  @Expose
  @SerializedName("END_TIME")
  public String endTime;
  @Expose
  @SerializedName("FAV_COUNT")
  public String favCount;
  @Expose
  @SerializedName("INTRO_CLIP_ID")
  public String iNTROCLIPID;
  /**
   * Stored as a byte and read from a JSON number. When IS_FAV is absent it stays 0, and setIsFav
   * only assigns the field.
   */
  @Expose
  @SerializedName("IS_FAV")
  public byte isFav;
  /**
   * Same as IS_FAV, so absent means 0. No setter exists, so it changes only through parsing or the
   * public field.
   */
  @Expose
  @SerializedName("IS_LIVE")
  public byte isLive;
  @Expose
  @SerializedName("LOCKED_LEVEL")
  public String lOCKEDLEVEL;
  @Expose
  @SerializedName("MF_CODE")
  public String mFCODE;
  @Expose
  @SerializedName("MF_CODE_HD")
  public String mFCODEHD;
  @Expose
  @SerializedName("MODIFYDATE")
  public String mODIFYDATE;
  /**
   * Also typed Object, so after parsing REASON_DISABLE may be a string, number, list or map, or
   * null when absent.
   */
  @Expose
  @SerializedName("REASON_DISABLE")
  public Object rEASONDISABLE;
  /**
   * Counts and ratings are strings, and a JSON number under these keys is kept in its text form.
   * Callers must parse it themselves, e.g. 4.5 arrives as "4.5".
   */
  @Expose
  @SerializedName("RATING_COUNT")
  public String ratingCount;
  @Expose
  @SerializedName("RATING_VALUE")
  public String ratingValue;
  @Expose
  @SerializedName("SERVICE_ID")
  public String sERVICEID;
  @Expose
  @SerializedName("SERVICE_TVOD_ID")
  public String sERVICETVODID;
  @Expose
  @SerializedName("SYN_CDN")
  public String sYNCDN;
  /**
   * START_TIME and END_TIME stay raw strings; no format is enforced here.
   */
  @Expose
  @SerializedName("START_TIME")
  public String startTime;
  @Expose
  @SerializedName("TVOD")
  public String tVOD;
  @Expose
  @SerializedName("TYPE_ID")
  public String tYPEID;
  @Expose
  @SerializedName("thumbnailUrl")
  public String thumbnailUrl;
  @Expose
  @SerializedName("USER_ID")
  public String uSERID;
  @Expose
  @SerializedName("USER_NAME")
  public String uSERNAME;
  @Expose
  @SerializedName("url")
  public String url;
  @Expose
  @SerializedName("VIEW_COUNT")
  public String vIEWCOUNT;
  @Expose
  @SerializedName("VOD_TYPE")
  public String vodType;

  @Expose
  @SerializedName("link_to_cdn")
  public String linkToCdn;

  /**
   * The short key e fills a nested EncryptUrlModel, which is left null when the key is missing.
   */
  @Expose
  @SerializedName("e")
  public EncryptUrlModel encryptUrlModel;

  /**
   * Null when logo_config is absent, and an empty list when the JSON array is empty, so callers
   * should handle both.
   */
  @Expose
  @SerializedName("logo_config")
  public List<LogoConfigModel> logoConfigModels;

  @SerializedName("ad_info")
  public String mAdUrl;

  public String getAdUrl() {
    return mAdUrl;
  }

  public Object getCHANNELURL() {
    return cHANNELURL;
  }

  public String getCHANNELURLHD() {
    return cHANNELURLHD;
  }

  public String getCONTENTACTOR() {
    return cONTENTACTOR;
  }

  public String getCONTENTCOMPANY() {
    return cONTENTCOMPANY;
  }

  public String getCONTENTCOUNTRY() {
    return cONTENTCOUNTRY;
  }

  public String getCONTENTDESC() {
    return cONTENTDESC;
  }

  public String getCONTENTDIRECTOR() {
    return cONTENTDIRECTOR;
  }

  public String getCONTENTHORPOSTER() {
    return cONTENTHORPOSTER;
  }

  public String getCONTENTHOT() {
    return cONTENTHOT;
  }

  public String getCONTENTMOVIE() {
    return cONTENTMOVIE;
  }

  public String getCONTENTPUBLISHYEAR() {
    return cONTENTPUBLISHYEAR;
  }

  public String getCONTENTQUALITY() {
    return cONTENTQUALITY;
  }

  public String getCONTENTSINGLE() {
    return cONTENTSINGLE;
  }

  public String getCONTENTSTATUS() {
    return cONTENTSTATUS;
  }

  public String getCONTENTVERPOSTER() {
    return cONTENTVERPOSTER;
  }

  public String getCREATEDATE() {
    return cREATEDATE;
  }

  public String getContentId() {
    return contentId;
  }

  public String getContentName() {
    return contentName;
  }

  /**
   * Returns CONTENT_SUB_DESC despite the getter's casing; getContentSubDescEn below returns the
   * _EN variant.
   */
  public String getContentSubDesc() {
    return cONTENTSUBDESC;
  }

  public String getContentSubDescEn() {
    return cONTENTSUBDESCEN;
  }

  public EncryptUrlModel getEncryptUrlModel() {
    return encryptUrlModel;
  }

  public String getEndTime() {
    return endTime;
  }

  public String getFavCount() {
    return favCount;
  }

  public String getINTROCLIPID() {
    return iNTROCLIPID;
  }

  public byte getIsFav() {
    return isFav;
  }

  public byte getIsLive() {
    return isLive;
  }

  public String getLOCKEDLEVEL() {
    return lOCKEDLEVEL;
  }

  public String getLinkToCdn() {
    return linkToCdn;
  }

  public List<LogoConfigModel> getLogoConfigModels() {
    return logoConfigModels;
  }

  public String getMFCODE() {
    return mFCODE;
  }

  public String getMFCODEHD() {
    return mFCODEHD;
  }

  public String getMODIFYDATE() {
    return mODIFYDATE;
  }

  public Object getREASONDISABLE() {
    return rEASONDISABLE;
  }

  public String getRatingCount() {
    return ratingCount;
  }

  public String getRatingValue() {
    return ratingValue;
  }

  public String getSERVICEID() {
    return sERVICEID;
  }

  public String getSERVICETVODID() {
    return sERVICETVODID;
  }

  public String getSYNCDN() {
    return sYNCDN;
  }

  public String getStartTime() {
    return startTime;
  }

  public String getTVOD() {
    return tVOD;
  }

  public String getTYPEID() {
    return tYPEID;
  }

  public String getThumbnailUrl() {
    return thumbnailUrl;
  }

  public String getUSERID() {
    return uSERID;
  }

  public String getUSERNAME() {
    return uSERNAME;
  }

  public String getUrl() {
    return url;
  }

  public String getVIEWCOUNT() {
    return vIEWCOUNT;
  }

  public String getVodType() {
    return vodType;
  }

  /**
   * Takes any Object, so a caller can store a value of a different shape than parsing would
   * produce.
   */
  public void setCHANNELURL(Object cHANNELURL) {
    this.cHANNELURL = cHANNELURL;
  }

  /**
   * Only some fields have setters; the rest change only through parsing or by writing the public
   * field directly.
   */
  public void setCHANNELURLHD(String cHANNELURLHD) {
    this.cHANNELURLHD = cHANNELURLHD;
  }

  public void setCONTENTHOT(String cONTENTHOT) {
    this.cONTENTHOT = cONTENTHOT;
  }

  public void setCONTENTQUALITY(String cONTENTQUALITY) {
    this.cONTENTQUALITY = cONTENTQUALITY;
  }

  public void setCONTENTSINGLE(String cONTENTSINGLE) {
    this.cONTENTSINGLE = cONTENTSINGLE;
  }

  public void setCONTENTSTATUS(String cONTENTSTATUS) {
    this.cONTENTSTATUS = cONTENTSTATUS;
  }

  public void setFavCount(String favCount) {
    this.favCount = favCount;
  }

  public void setINTROCLIPID(String iNTROCLIPID) {
    this.iNTROCLIPID = iNTROCLIPID;
  }

  public void setIsFav(byte isFav) {
    this.isFav = isFav;
  }

  public void setLOCKEDLEVEL(String lOCKEDLEVEL) {
    this.lOCKEDLEVEL = lOCKEDLEVEL;
  }

  /**
   * Stores the given reference as is. getLogoConfigModels later returns this same list, so changes
   * to it show through both.
   */
  public void setLogoConfigModels(List<LogoConfigModel> logoConfigModels) {
    this.logoConfigModels = logoConfigModels;
  }

  public void setMFCODE(String mFCODE) {
    this.mFCODE = mFCODE;
  }

  public void setMFCODEHD(String mFCODEHD) {
    this.mFCODEHD = mFCODEHD;
  }

  public void setMODIFYDATE(String mODIFYDATE) {
    this.mODIFYDATE = mODIFYDATE;
  }

  public void setREASONDISABLE(Object rEASONDISABLE) {
    this.rEASONDISABLE = rEASONDISABLE;
  }

  public void setRatingCount(String ratingCount) {
    this.ratingCount = ratingCount;
  }

  public void setRatingValue(String ratingValue) {
    this.ratingValue = ratingValue;
  }

  public void setSERVICEID(String sERVICEID) {
    this.sERVICEID = sERVICEID;
  }

  public void setSERVICETVODID(String sERVICETVODID) {
    this.sERVICETVODID = sERVICETVODID;
  }

  public void setSYNCDN(String sYNCDN) {
    this.sYNCDN = sYNCDN;
  }

  public void setTVOD(String tVOD) {
    this.tVOD = tVOD;
  }

  public void setTYPEID(String tYPEID) {
    this.tYPEID = tYPEID;
  }

  public void setUSERID(String uSERID) {
    this.uSERID = uSERID;
  }

  public void setUSERNAME(String uSERNAME) {
    this.uSERNAME = uSERNAME;
  }

  /**
   * Overwrites the VIEW_COUNT text. Passing null clears it, and no check keeps it numeric.
   */
  public void setVIEWCOUNT(String vIEWCOUNT) {
    this.vIEWCOUNT = vIEWCOUNT;
  }
}
