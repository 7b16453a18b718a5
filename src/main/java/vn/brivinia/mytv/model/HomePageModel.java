/*
 * Holds one titled home-page section whose payload has a caller-chosen type T, plus a flat record,
 * HomePageItem, for the entries such sections list; Gson fills both from the JSON keys named in
 * @SerializedName. The static getHomepage builds the request parameters for the home-page call and
 * hands the caller's callback to ApiClient, so any result comes back only through that callback.
 * Neither type checks or converts values: fields keep whatever Gson parsed, and a missing key
 * leaves its field null.
 */
package vn.brivinia.mytv.model;

import java.util.HashMap;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.DimensionUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import unnamed.RequestParams;
import unnamed.ResponseHandler;
import unnamed.ResultCallback;
import brivinia.mytv.data.model.response.ShortcutHomePageModel;

/**
 * The type parameter is erased at run time, so Gson can only build data as a T when it is given
 * the full parameterized type, for example through a TypeToken; otherwise data holds Gson's
 * generic maps, lists, strings and doubles.
 */
public class HomePageModel<T> {
    /**
     * Matched against the lowercase key type_id; Gson compares key names by exact case, so an
     * upper-case TYPE_ID key at this level would not land here.
     */
    @SerializedName("type_id")
    public String typeId;

    /**
     * Depending on T this may hold an object, an array or a plain value; it stays null when the
     * key is missing or its JSON value is null.
     */
    @SerializedName("data")
    public T data;

    @SerializedName("title")
    public String title;

    public String getTypeId() {
        return typeId;
    }

    public T getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Each call builds its own parameter map, so calls share no request state. The common
     * parameters go in first and ver is put after them, so if addCommonParams ever wrote a ver
     * key, HashMap.put would replace it with the device-specific value. On a device where
     * DimensionUtils.isTablet() returns true the map ends with ver=31, otherwise with ver=9. The
     * callback is typed for a list of ShortcutHomePageModel, not for this class.
     */
    public static void getHomepage(ResultCallback<ApiResponse<List<ShortcutHomePageModel>>> callback) {
        HashMap<String, String> map = new HashMap<>();
        RequestParams.addCommonParams(map);
        map.put("ver", DimensionUtils.isTablet() ? "31" : "9");

        // The method returns nothing and does not call callback itself; the only route by which
        // this request can report back is the ResponseHandler built around callback.
        ApiClient.get().params(map).enqueue(new ResponseHandler<>(callback));
    }

    public static class HomePageItem {
        @Expose
        @SerializedName("CONTENT_NAME")
        public String cONTENTNAME;
        @Expose
        @SerializedName("CHANNEL_URL")
        public String cHANNELURL;
        /**
         * TVOD and the later tvod are separate fields: Gson matches keys by exact case, so each
         * reads only its own key, and giving both the same serialized name would make Gson reject
         * the class for declaring one JSON field twice.
         */
        @Expose
        @SerializedName("TVOD")
        public String tVOD;
        /**
         * Kept as raw text; nothing here parses it into a time, so callers convert it themselves
         * and must expect null when the key is absent. The same holds for START_TIME, CREATEDATE
         * and MODIFYDATE.
         */
        @Expose
        @SerializedName("END_TIME")
        public String eNDTIME;
        @Expose
        @SerializedName("CREATEDATE")
        public String cREATEDATE;
        @Expose
        @SerializedName("channel_id")
        public String channelId;
        @Expose
        @SerializedName("channel_name")
        public String channelName;
        @Expose
        @SerializedName("CONTENT_COMPANY")
        public String cONTENTCOMPANY;
        @Expose
        @SerializedName("CONTENT_SINGLE")
        public String cONTENTSINGLE;
        @Expose
        @SerializedName("MODIFYDATE")
        public String mODIFYDATE;
        @Expose
        @SerializedName("htv")
        public String htv;
        @Expose
        @SerializedName("vtv")
        public String vtv;
        @Expose
        @SerializedName("vtc")
        public String vtc;
        @Expose
        @SerializedName("CONTENT_DESC")
        public String cONTENTDESC;
        @Expose
        @SerializedName("product_name")
        public String productName;
        @Expose
        @SerializedName("default_image")
        public String defaultImage;
        @Expose
        @SerializedName("CONTENT_HOT")
        public String cONTENTHOT;
        @Expose
        @SerializedName("CONTENT_PUBLISH_YEAR")
        public String cONTENTPUBLISHYEAR;
        @Expose
        @SerializedName("CHANNEL_URL_HD")
        public String cHANNELURLHD;
        @Expose
        @SerializedName("category_id")
        public String categoryId;
        @Expose
        @SerializedName("CONTENT_VER_POSTER")
        public String cONTENTVERPOSTER;
        @Expose
        @SerializedName("title")
        public String title;
        @Expose
        @SerializedName("VOD_TYPE")
        public String vODTYPE;
        @Expose
        @SerializedName("SERVICE_TVOD_ID")
        public String sERVICETVODID;
        @Expose
        @SerializedName("CONTENT_ID")
        public String cONTENTID;
        @Expose
        @SerializedName("tstv")
        public String tstv;
        @Expose
        @SerializedName("SERVICE_ID")
        public String sERVICEID;
        @Expose
        @SerializedName("CONTENT_DIRECTOR")
        public String cONTENTDIRECTOR;
        /**
         * Typed Object, so Gson stores whatever JSON shape arrives: null, a String, a Double for
         * any number, a list or a map. Callers must check the runtime type before casting.
         */
        @Expose
        @SerializedName("REASON_DISABLE")
        public Object rEASONDISABLE;
        @Expose
        @SerializedName("CONTENT_SUB_DESC")
        public String cONTENTSUBDESC;
        @Expose
        @SerializedName("url")
        public String url;
        /**
         * MF_CODE, the later MF_CODE_HD and the lowercase mf_code are three distinct keys and
         * three distinct fields; a value under one never fills another.
         */
        @Expose
        @SerializedName("MF_CODE")
        public String mFCODE;
        @Expose
        @SerializedName("most_view")
        public String mostView;
        @Expose
        @SerializedName("START_TIME")
        public String sTARTTIME;
        /**
         * Integer rather than int, so an absent key stays null instead of 0. A quoted numeric
         * string such as "1" still parses, but non-numeric text makes Gson fail the whole parse.
         * The same applies to plugin, play and productId.
         */
        @Expose
        @SerializedName("favorite")
        public Integer favorite;
        @Expose
        @SerializedName("CONTENT_SUB_DESC_EN")
        public String cONTENTSUBDESCEN;
        @Expose
        @SerializedName("MF_CODE_HD")
        public String mFCODEHD;
        /**
         * Upper-case TYPE_ID of this entry, separate from the enclosing HomePageModel's typeId,
         * which reads the lowercase type_id key at section level.
         */
        @Expose
        @SerializedName("TYPE_ID")
        public String tYPEID;
        @Expose
        @SerializedName("INTRO_CLIP_ID")
        public String iNTROCLIPID;
        @Expose
        @SerializedName("CONTENT_MOVIE")
        public String cONTENTMOVIE;
        @Expose
        @SerializedName("message")
        public String message;
        @Expose
        @SerializedName("CONTENT_STATUS")
        public String cONTENTSTATUS;
        @Expose
        @SerializedName("LOCKED_LEVEL")
        public String lOCKEDLEVEL;
        @Expose
        @SerializedName("hd")
        public String hd;
        @Expose
        @SerializedName("special")
        public String special;
        @Expose
        @SerializedName("plugin")
        public Integer plugin;
        @Expose
        @SerializedName("CONTENT_KEYWORD")
        public String cONTENTKEYWORD;
        /**
         * id, CONTENT_ID, mytv_id and channel_id are each stored on their own; nothing in this
         * class links or checks them against one another.
         */
        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("USER_NAME")
        public String uSERNAME;
        @Expose
        @SerializedName("CONTENT_COUNTRY")
        public String cONTENTCOUNTRY;
        @Expose
        @SerializedName("logo_position")
        public String logoPosition;
        @Expose
        @SerializedName("CONTENT_QUALITY")
        public String cONTENTQUALITY;
        @Expose
        @SerializedName("tvod")
        public String tvod;
        @Expose
        @SerializedName("type")
        public String type;
        @Expose
        @SerializedName("CONTENT_ACTOR")
        public String cONTENTACTOR;
        @Expose
        @SerializedName("play")
        public Integer play;
        @Expose
        @SerializedName("USER_ID")
        public String uSERID;
        @Expose
        @SerializedName("logo")
        public String logo;
        @Expose
        @SerializedName("mf_code")
        public String mfCode;
        @Expose
        @SerializedName("mytv_id")
        public String mytvId;
        @Expose
        @SerializedName("productId")
        public Integer productId;
        /**
         * Text, not a number: sorting entries by this value directly orders "10" before "9", so
         * numeric order needs it parsed first.
         */
        @Expose
        @SerializedName("sort_order")
        public String sortOrder;
        @Expose
        @SerializedName("CONTENT_HOR_POSTER")
        public String cONTENTHORPOSTER;
        @Expose
        @SerializedName("SYN_CDN")
        public String sYNCDN;
        @Expose
        @SerializedName("url_b2b")
        public String urlB2b;
        /**
         * VIEW_COUNT is text as well; adding or comparing counts needs parsing, and
         * Integer.parseInt on a null value throws.
         */
        @Expose
        @SerializedName("VIEW_COUNT")
        public String vIEWCOUNT;

        /**
         * The accessors below only read or write their public field; they add no validation, so a
         * setter accepts null and the field can equally be changed directly.
         */
        public String getLOCKEDLEVEL() {
            return lOCKEDLEVEL;
        }

        public void setLOCKEDLEVEL(String lOCKEDLEVEL) {
            this.lOCKEDLEVEL = lOCKEDLEVEL;
        }

        public String getCONTENTNAME() {
            return cONTENTNAME;
        }

        public void setCONTENTNAME(String cONTENTNAME) {
            this.cONTENTNAME = cONTENTNAME;
        }

        public String getCHANNELURL() {
            return cHANNELURL;
        }

        public void setCHANNELURL(String cHANNELURL) {
            this.cHANNELURL = cHANNELURL;
        }

        public String getTVOD() {
            return tVOD;
        }

        public void setTVOD(String tVOD) {
            this.tVOD = tVOD;
        }

        public String getENDTIME() {
            return eNDTIME;
        }

        public void setENDTIME(String eNDTIME) {
            this.eNDTIME = eNDTIME;
        }

        public String getCREATEDATE() {
            return cREATEDATE;
        }

        public void setCREATEDATE(String cREATEDATE) {
            this.cREATEDATE = cREATEDATE;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getCONTENTCOMPANY() {
            return cONTENTCOMPANY;
        }

        public void setCONTENTCOMPANY(String cONTENTCOMPANY) {
            this.cONTENTCOMPANY = cONTENTCOMPANY;
        }

        public String getCONTENTSINGLE() {
            return cONTENTSINGLE;
        }

        public void setCONTENTSINGLE(String cONTENTSINGLE) {
            this.cONTENTSINGLE = cONTENTSINGLE;
        }

        public String getMODIFYDATE() {
            return mODIFYDATE;
        }

        public void setMODIFYDATE(String mODIFYDATE) {
            this.mODIFYDATE = mODIFYDATE;
        }

        public String getHtv() {
            return htv;
        }

        public void setHtv(String htv) {
            this.htv = htv;
        }

        public String getVtv() {
            return vtv;
        }

        public void setVtv(String vtv) {
            this.vtv = vtv;
        }

        public String getVtc() {
            return vtc;
        }

        public void setVtc(String vtc) {
            this.vtc = vtc;
        }

        public String getCONTENTDESC() {
            return cONTENTDESC;
        }

        public void setCONTENTDESC(String cONTENTDESC) {
            this.cONTENTDESC = cONTENTDESC;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getDefaultImage() {
            return defaultImage;
        }

        public void setDefaultImage(String defaultImage) {
            this.defaultImage = defaultImage;
        }

        public String getCONTENTHOT() {
            return cONTENTHOT;
        }

        public void setCONTENTHOT(String cONTENTHOT) {
            this.cONTENTHOT = cONTENTHOT;
        }

        public String getCONTENTPUBLISHYEAR() {
            return cONTENTPUBLISHYEAR;
        }

        public void setCONTENTPUBLISHYEAR(String cONTENTPUBLISHYEAR) {
            this.cONTENTPUBLISHYEAR = cONTENTPUBLISHYEAR;
        }

        public String getCHANNELURLHD() {
            return cHANNELURLHD;
        }

        public void setCHANNELURLHD(String cHANNELURLHD) {
            this.cHANNELURLHD = cHANNELURLHD;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCONTENTVERPOSTER() {
            return cONTENTVERPOSTER;
        }

        public void setCONTENTVERPOSTER(String cONTENTVERPOSTER) {
            this.cONTENTVERPOSTER = cONTENTVERPOSTER;
        }

        /**
         * Entry-level title, separate from the section title held by the enclosing HomePageModel.
         */
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVODTYPE() {
            return vODTYPE;
        }

        public void setVODTYPE(String vODTYPE) {
            this.vODTYPE = vODTYPE;
        }

        public String getSERVICETVODID() {
            return sERVICETVODID;
        }

        public void setSERVICETVODID(String sERVICETVODID) {
            this.sERVICETVODID = sERVICETVODID;
        }

        public String getCONTENTID() {
            return cONTENTID;
        }

        public void setCONTENTID(String cONTENTID) {
            this.cONTENTID = cONTENTID;
        }

        public String getTstv() {
            return tstv;
        }

        public void setTstv(String tstv) {
            this.tstv = tstv;
        }

        public String getSERVICEID() {
            return sERVICEID;
        }

        public void setSERVICEID(String sERVICEID) {
            this.sERVICEID = sERVICEID;
        }

        public String getCONTENTDIRECTOR() {
            return cONTENTDIRECTOR;
        }

        public void setCONTENTDIRECTOR(String cONTENTDIRECTOR) {
            this.cONTENTDIRECTOR = cONTENTDIRECTOR;
        }

        /**
         * Returns the raw Object Gson produced; a number arrives as a Double, so casting it to
         * Integer throws ClassCastException.
         */
        public Object getREASONDISABLE() {
            return rEASONDISABLE;
        }

        public void setREASONDISABLE(Object rEASONDISABLE) {
            this.rEASONDISABLE = rEASONDISABLE;
        }

        public String getCONTENTSUBDESC() {
            return cONTENTSUBDESC;
        }

        public void setCONTENTSUBDESC(String cONTENTSUBDESC) {
            this.cONTENTSUBDESC = cONTENTSUBDESC;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getMFCODE() {
            return mFCODE;
        }

        public void setMFCODE(String mFCODE) {
            this.mFCODE = mFCODE;
        }

        public String getMostView() {
            return mostView;
        }

        public void setMostView(String mostView) {
            this.mostView = mostView;
        }

        public String getSTARTTIME() {
            return sTARTTIME;
        }

        public void setSTARTTIME(String sTARTTIME) {
            this.sTARTTIME = sTARTTIME;
        }

        /**
         * Returns the boxed value; assigning a null result to an int unboxes it and throws
         * NullPointerException, as do getPlugin, getPlay and getProductId.
         */
        public Integer getFavorite() {
            return favorite;
        }

        public void setFavorite(Integer favorite) {
            this.favorite = favorite;
        }

        public String getCONTENTSUBDESCEN() {
            return cONTENTSUBDESCEN;
        }

        public void setCONTENTSUBDESCEN(String cONTENTSUBDESCEN) {
            this.cONTENTSUBDESCEN = cONTENTSUBDESCEN;
        }

        public String getMFCODEHD() {
            return mFCODEHD;
        }

        public void setMFCODEHD(String mFCODEHD) {
            this.mFCODEHD = mFCODEHD;
        }

        public String getTYPEID() {
            return tYPEID;
        }

        public void setTYPEID(String tYPEID) {
            this.tYPEID = tYPEID;
        }

        public String getINTROCLIPID() {
            return iNTROCLIPID;
        }

        public void setINTROCLIPID(String iNTROCLIPID) {
            this.iNTROCLIPID = iNTROCLIPID;
        }

        public String getCONTENTMOVIE() {
            return cONTENTMOVIE;
        }

        public void setCONTENTMOVIE(String cONTENTMOVIE) {
            this.cONTENTMOVIE = cONTENTMOVIE;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getCONTENTSTATUS() {
            return cONTENTSTATUS;
        }

        public void setCONTENTSTATUS(String cONTENTSTATUS) {
            this.cONTENTSTATUS = cONTENTSTATUS;
        }

        public String getHd() {
            return hd;
        }

        public void setHd(String hd) {
            this.hd = hd;
        }

        public String getSpecial() {
            return special;
        }

        public void setSpecial(String special) {
            this.special = special;
        }

        public Integer getPlugin() {
            return plugin;
        }

        public void setPlugin(Integer plugin) {
            this.plugin = plugin;
        }

        public String getCONTENTKEYWORD() {
            return cONTENTKEYWORD;
        }

        public void setCONTENTKEYWORD(String cONTENTKEYWORD) {
            this.cONTENTKEYWORD = cONTENTKEYWORD;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUSERNAME() {
            return uSERNAME;
        }

        public void setUSERNAME(String uSERNAME) {
            this.uSERNAME = uSERNAME;
        }

        public String getCONTENTCOUNTRY() {
            return cONTENTCOUNTRY;
        }

        public void setCONTENTCOUNTRY(String cONTENTCOUNTRY) {
            this.cONTENTCOUNTRY = cONTENTCOUNTRY;
        }

        public String getLogoPosition() {
            return logoPosition;
        }

        public void setLogoPosition(String logoPosition) {
            this.logoPosition = logoPosition;
        }

        public String getCONTENTQUALITY() {
            return cONTENTQUALITY;
        }

        public void setCONTENTQUALITY(String cONTENTQUALITY) {
            this.cONTENTQUALITY = cONTENTQUALITY;
        }

        /**
         * Reads the lowercase tvod key, while getTVOD reads TVOD; the two may differ within one
         * entry.
         */
        public String getTvod() {
            return tvod;
        }

        public void setTvod(String tvod) {
            this.tvod = tvod;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCONTENTACTOR() {
            return cONTENTACTOR;
        }

        public void setCONTENTACTOR(String cONTENTACTOR) {
            this.cONTENTACTOR = cONTENTACTOR;
        }

        public Integer getPlay() {
            return play;
        }

        public void setPlay(Integer play) {
            this.play = play;
        }

        public String getUSERID() {
            return uSERID;
        }

        public void setUSERID(String uSERID) {
            this.uSERID = uSERID;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        /**
         * Lowercase mf_code, separate from getMFCODE and getMFCODEHD.
         */
        public String getMfCode() {
            return mfCode;
        }

        public void setMfCode(String mfCode) {
            this.mfCode = mfCode;
        }

        public String getMytvId() {
            return mytvId;
        }

        public void setMytvId(String mytvId) {
            this.mytvId = mytvId;
        }

        public Integer getProductId() {
            return productId;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public String getSortOrder() {
            return sortOrder;
        }

        public void setSortOrder(String sortOrder) {
            this.sortOrder = sortOrder;
        }

        public String getCONTENTHORPOSTER() {
            return cONTENTHORPOSTER;
        }

        public void setCONTENTHORPOSTER(String cONTENTHORPOSTER) {
            this.cONTENTHORPOSTER = cONTENTHORPOSTER;
        }

        public String getSYNCDN() {
            return sYNCDN;
        }

        public void setSYNCDN(String sYNCDN) {
            this.sYNCDN = sYNCDN;
        }

        public String getUrlB2b() {
            return urlB2b;
        }

        public void setUrlB2b(String urlB2b) {
            this.urlB2b = urlB2b;
        }

        /**
         * Returns VIEW_COUNT exactly as Gson read it, with no conversion.
         */
        public String getVIEWCOUNT() {
            return vIEWCOUNT;
        }

        public void setVIEWCOUNT(String vIEWCOUNT) {
            this.vIEWCOUNT = vIEWCOUNT;
        }
    }
}
