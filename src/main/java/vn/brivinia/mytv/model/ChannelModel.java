package vn.brivinia.mytv.model;

import java.util.List;

import unnamed.Fqa;

/**
 * Every field except backgroundColor carries an annotation string, and several field names differ
 * from their string (nodeArr / "node_addr", mAdUrl / "ad_info"). Renaming a field leaves its
 * string unchanged.
 */
public class ChannelModel extends BaseModel {
    @Fqa("channel_id")
    public String channelId;
    @Fqa("list_id")
    public String listId;
    @Fqa("thumbnailUrl")
    public String thumbnailUrl;
    @Fqa("url")
    public String url;
    @Fqa("mf_code")
    public String mfCode;
    @Fqa("node_addr")
    public String nodeArr;
    @Fqa("drm_info")
    public DrmModel drmModel;
    @Fqa("productId")
    public int productId;
    @Fqa("product_plugin_id")
    public int productPluginId;
    @Fqa("play")
    public byte play;
    @Fqa("sort_order")
    public int sortOrder;
    @Fqa("category_id")
    public String cateId;
    @Fqa("logo_position")
    public int logoPos;
    @Fqa("message")
    public String message;
    @Fqa("mytv_id")
    public String mytvId;
    @Fqa("channel_name")
    public String channelName;
    @Fqa("logo")
    public String logo;
    @Fqa("ad_info")
    public String mAdUrl;
    @Fqa("htv")
    public byte htv;
    @Fqa("type")
    public String type;
    @Fqa("favorite")
    public int favorite;
    @Fqa("hd")
    public byte hd;
    @Fqa("channel_copyright")
    public List<ChannelCopyright> channelCopyrights;
    @Fqa("url_b2b")
    public String urlB2B;
    @Fqa("required_login")
    public byte requireLogin;
    @Fqa("require_product_id")
    public int requireProductId;
    @Fqa("require_product_type")
    public byte requireProductType;
    @Fqa("require_product_name")
    public String requireProductName;
    @Fqa("vtvcab")
    public byte vtvCab;
    @Fqa("vtc")
    public byte vtc;
    @Fqa("tstv")
    public String tstv;
    @Fqa("tvod")
    public String tvod;
    @Fqa("tvod_play")
    public String tvodPlay;
    @Fqa("e")
    public EncryptUrlModel encryptUrlModel;
    /**
     * This field has no annotation, so only setBackgroundColor or a direct write gives it a value;
     * otherwise it stays 0.
     */
    public int backgroundColor;

    public ChannelModel() {
    }

    /**
     * Only the id, name and logo are set here; every other field keeps its default of null or 0.
     */
    public ChannelModel(String channelId, String channelName, String logo) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.logo = logo;
    }

    //region getter

    public String getAdUrl() {
        return mAdUrl;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public String getCateId() {
        return cateId;
    }

    public List<ChannelCopyright> getChannelCopyrights() {
        return channelCopyrights;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public DrmModel getDrmModel() {
        return drmModel;
    }

    public EncryptUrlModel getEncryptUrlModel() {
        return encryptUrlModel;
    }

    public int getFavorite() {
        return favorite;
    }

    public byte getHd() {
        return hd;
    }

    public byte getHtv() {
        return htv;
    }

    public String getListId() {
        return listId;
    }

    public String getLogo() {
        return logo;
    }

    public int getLogoPos() {
        return logoPos;
    }

    public String getMessage() {
        return message;
    }

    public String getMfCode() {
        return mfCode;
    }

    public String getMytvId() {
        return mytvId;
    }

    public String getNodeArr() {
        return nodeArr;
    }

    public byte getPlay() {
        return play;
    }

    public int getProductId() {
        return productId;
    }

    public int getProductPluginId() {
        return productPluginId;
    }

    public byte getRequireLogin() {
        return requireLogin;
    }

    public int getRequireProductId() {
        return requireProductId;
    }

    public String getRequireProductName() {
        return requireProductName;
    }

    public byte getRequireProductType() {
        return requireProductType;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getTstv() {
        return tstv;
    }

    public String getTvod() {
        return tvod;
    }

    public String getTvodPlay() {
        return tvodPlay;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlB2B() {
        return urlB2B;
    }

    public byte getVtc() {
        return vtc;
    }

    public byte getVtvCab() {
        return vtvCab;
    }

    //endregion

    //region setter

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * The setters take any value, including null, without checks.
     */
    public void setDrmModel(DrmModel drmModel) {
        this.drmModel = drmModel;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    //endregion

}
