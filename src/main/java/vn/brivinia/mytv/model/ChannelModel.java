/*
 * Holds one live TV channel as Gson reads it from JSON. Each annotated field is filled from the
 * key in its @SerializedName, so Java names can differ from wire names: nodeArr comes from
 * "node_addr" and mAdUrl from "ad_info". Playback data sits in url, urlB2B, drmModel and
 * encryptUrlModel, and the product and login fields hold the entitlement values the server sends.
 * All fields are public and read back through plain getters. Only backgroundColor, drmModel and
 * favorite also have setters; the rest are changed by direct assignment.
 */
package vn.brivinia.mytv.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import brivinia.mytv.data.model.response.BaseModel;
import brivinia.mytv.data.model.response.ChannelCopyright;
import brivinia.mytv.data.model.response.DrmModel;
import brivinia.mytv.data.model.response.EncryptUrlModel;

public class ChannelModel extends BaseModel {
    @SerializedName("channel_id")
    public String channelId;
    @SerializedName("list_id")
    public String listId;
    @SerializedName("thumbnailUrl")
    public String thumbnailUrl;
    @SerializedName("url")
    public String url;
    @SerializedName("mf_code")
    public String mfCode;
    @SerializedName("node_addr")
    public String nodeArr;
    @SerializedName("drm_info")
    public DrmModel drmModel;
    /**
     * productId and requireProductId are ints, so a missing key reads as 0 and cannot be told
     * apart from a product whose id is 0.
     */
    @SerializedName("productId")
    public int productId;
    @SerializedName("product_plugin_id")
    public int productPluginId;
    /**
     * play, htv, hd, vtvCab, vtc, requireLogin and requireProductType are numeric flags held as
     * bytes, and each stays 0 when its key is absent from the JSON.
     */
    @SerializedName("play")
    public byte play;
    @SerializedName("sort_order")
    public int sortOrder;
    @SerializedName("category_id")
    public String cateId;
    @SerializedName("logo_position")
    public int logoPos;
    @SerializedName("message")
    public String message;
    @SerializedName("mytv_id")
    public String mytvId;
    @SerializedName("channel_name")
    public String channelName;
    @SerializedName("logo")
    public String logo;
    @SerializedName("ad_info")
    public String mAdUrl;
    @SerializedName("htv")
    public byte htv;
    @SerializedName("type")
    public String type;
    @SerializedName("favorite")
    public int favorite;
    @SerializedName("hd")
    public byte hd;
    @SerializedName("channel_copyright")
    public List<ChannelCopyright> channelCopyrights;
    @SerializedName("url_b2b")
    public String urlB2B;
    @SerializedName("required_login")
    public byte requireLogin;
    @SerializedName("require_product_id")
    public int requireProductId;
    @SerializedName("require_product_type")
    public byte requireProductType;
    @SerializedName("require_product_name")
    public String requireProductName;
    @SerializedName("vtvcab")
    public byte vtvCab;
    @SerializedName("vtc")
    public byte vtc;
    @SerializedName("tstv")
    public String tstv;
    @SerializedName("tvod")
    public String tvod;
    @SerializedName("tvod_play")
    public String tvodPlay;
    /**
     * The JSON key is the single letter "e". Renaming the field is harmless, but changing this
     * string stops Gson from filling it.
     */
    @SerializedName("e")
    public EncryptUrlModel encryptUrlModel;
    public int backgroundColor;

    /**
     * Gson calls this no-argument constructor, so each field keeps its Java default (null or 0)
     * until a matching key is read.
     */
    public ChannelModel() {
    }

    /**
     * Builds a channel with only id, name and logo. Every other field, including url and drmModel,
     * stays null or 0, so code that plays this channel cannot rely on them.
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

    public void setDrmModel(DrmModel drmModel) {
        this.drmModel = drmModel;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    //endregion

}
