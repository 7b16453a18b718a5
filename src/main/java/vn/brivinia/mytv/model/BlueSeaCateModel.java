/*
 * Maps one category record whose JSON keys are upper-case column-style names such as CATE_ID and
 * PARENT_ID, with every value kept as a String. All fields carry @Expose, so a Gson built to
 * require that annotation still reads and writes each of them. The class offers getters only, so
 * values come from parsing or from direct writes to the public fields.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlueSeaCateModel extends BaseModel {
    @Expose
    @SerializedName("TYPE_ID")
    public String typeId;

    @Expose
    @SerializedName("CATE_ID")
    public String cateId;

    @Expose
    @SerializedName("CATE_NAME")
    public String cateName;

    @Expose
    @SerializedName("CATE_NAME_EN")
    public String cateNameEn;

    @Expose
    @SerializedName("CATE_CODE")
    public String cateCode;

    @Expose
    @SerializedName("CATE_LINK")
    public String cateLink;

    @Expose
    @SerializedName("CATE_NODE_TYPE")
    public String cateNodeType;

    /**
     * Kept as text, so comparing two orders as strings puts "10" before "9", while comparing the
     * parsed integers puts 9 first.
     */
    @Expose
    @SerializedName("CATE_ORDER")
    public String cateOrder;

    @Expose
    @SerializedName("CATE_STATUS")
    public String cateStatus;

    @Expose
    @SerializedName("PARENT_ID")
    public String parentId;

    @Expose
    @SerializedName("USER_ID")
    public String userId;

    @Expose
    @SerializedName("USER_NAME")
    public String userName;

    /**
     * Both dates stay as the raw strings from the JSON; no parsing or format check happens in this
     * class.
     */
    @Expose
    @SerializedName("CREATEDATE")
    public String createDate;

    @Expose
    @SerializedName("MODIFYDATE")
    public String modifyDate;

    @Expose
    @SerializedName("OLD_ID")
    public String oldId;

    /**
     * Each poster value is stored as sent; a key sent empty gives an empty string, and a missing
     * key leaves null.
     */
    @Expose
    @SerializedName("CATE_DEFAULT_POSTER")
    public String cateDefaultPoster;

    @Expose
    @SerializedName("CATE_POSTER_B2B")
    public String catePosterB2B;

    public String getCateCode() {
        return cateCode;
    }

    public String getCateDefaultPoster() {
        return cateDefaultPoster;
    }

    public String getCateId() {
        return cateId;
    }

    public String getCateLink() {
        return cateLink;
    }

    public String getCateName() {
        return cateName;
    }

    public String getCateNameEn() {
        return cateNameEn;
    }

    public String getCateNodeType() {
        return cateNodeType;
    }

    public String getCateOrder() {
        return cateOrder;
    }

    public String getCatePosterB2B() {
        return catePosterB2B;
    }

    public String getCateStatus() {
        return cateStatus;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public String getOldId() {
        return oldId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
