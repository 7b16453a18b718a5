/*
 * Represents one channel entry that Gson reads from snake_case JSON keys, with ids and names as
 * Strings, several flags as bytes and ordering values as ints. It also carries a backgroundColor
 * set by callers and a favorite value that can be changed after loading. Equality depends on
 * channelId alone. toString prints fields by hand instead of using BaseModel's JSON dump.
 */
package brivinia.mytv.data.model.response;

import com.google.gson.annotations.SerializedName;

public class ChannelModel extends BaseModel {
    @SerializedName("category_id")
    public String cateId;
    @SerializedName("channel_id")
    public String channelId;
    @SerializedName("channel_name")
    public String channelName;
    @SerializedName("logo_position")
    public int logoPos;
    @SerializedName("mytv_id")
    public String mytvId;
    @SerializedName("mf_code")
    public String mfCode;
    @SerializedName("type")
    public String type;
    /**
     * A missing key leaves a byte flag at 0, so an absent key and an explicit 0 look the same.
     */
    @SerializedName("hd")
    public byte hd;
    @SerializedName("htv")
    public byte htv;
    @SerializedName("favorite")
    public int favorite;
    @SerializedName("vtc")
    public byte vtc;

    @SerializedName("tstv")
    public String tstv;

    @SerializedName("url_b2b")
    public String urlB2B;

    @SerializedName("sort_order")
    public int sortOrder;

    @SerializedName("productId")
    public int productId;

    @SerializedName("vtvcab")
    public byte vtvCab;

    @SerializedName("play")
    public byte play;

    @SerializedName("list_id")
    public String listId;

    @SerializedName("logo")
    public String logo;

    @SerializedName("required_login")
    public byte requireLogin;

    @SerializedName("sort_order_list")
    public String sortOrderList;

    @SerializedName("message")
    public String message;

    @SerializedName("product_plugin_id_new")
    public String productPluginIdNew;

    @SerializedName("tvod")
    public String tvod;

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int backgroundColor;

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public String getCateId() {
        return cateId;
    }

    public int getLogoPos() {
        return logoPos;
    }

    public String getMytvId() {
        return mytvId;
    }

    public String getMfCode() {
        return mfCode;
    }

    public String getType() {
        return type;
    }

    public byte getHd() {
        return hd;
    }

    public byte getHtv() {
        return htv;
    }

    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public byte getVtc() {
        return vtc;
    }

    public String getTstv() {
        return tstv;
    }

    public String getUrlB2B() {
        return urlB2B;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public int getProductId() {
        return productId;
    }

    public byte getVtvCab() {
        return vtvCab;
    }

    public byte getPlay() {
        return play;
    }

    public String getListId() {
        return listId;
    }

    public String getLogo() {
        return logo;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getSortOrderList() {
        return sortOrderList;
    }

    public String getMessage() {
        return message;
    }

    public String getTvod() {
        return tvod;
    }

    public String getProductPluginIdNew() {
        return productPluginIdNew;
    }

    /**
     * Matches on channelId only, so two channels with id "A" but different names are equal. Any
     * object that is not a ChannelModel, including null, is unequal. The argument's channelId is
     * dereferenced, so it must be non-null.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof ChannelModel && ((ChannelModel) obj).channelId.equals(this.channelId);
    }

    /**
     * Sets only id, name and logo. Numbers and flags stay 0 and the other Strings stay null, which
     * is enough for equals because it compares channelId.
     */
    public ChannelModel(String channelId, String channelName, String logo) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.logo = logo;
    }

    /**
     * Lists the fields in a fixed order with Strings quoted, so a null String prints as 'null',
     * for example channelId='null'. productPluginIdNew is not included.
     */
    @Override
    public String toString() {
        String str = "ChannelModel{" +
                "channelId='" + channelId + '\'' +
                ", channelName='" + channelName + '\'' +
                ", cateId='" + cateId + '\'' +
                ", logoPos=" + logoPos +
                ", mytvId='" + mytvId + '\'' +
                ", mfCode='" + mfCode + '\'' +
                ", type='" + type + '\'' +
                ", hd=" + hd +
                ", htv=" + htv +
                ", favorite=" + favorite +
                ", vtc=" + vtc +
                ", tstv='" + tstv + '\'' +
                ", urlB2B='" + urlB2B + '\'' +
                ", sortOrder=" + sortOrder +
                ", productId=" + productId +
                ", vtvCab=" + vtvCab +
                ", play=" + play +
                ", listId='" + listId + '\'' +
                ", logo='" + logo + '\'' +
                ", requireLogin=" + requireLogin +
                ", sortOrderList='" + sortOrderList + '\'' +
                ", message='" + message + '\'' +
                ", tvod='" + tvod + '\'' +
                ", backgroundColor=" + backgroundColor +
                '}';
        return str;
    }

    /**
     * Gson uses this no-argument constructor when it creates instances, so fields start at their
     * defaults before JSON values are applied.
     */
    public ChannelModel() {
    }
}
