/*
 * Holds one karaoke category record as Gson reads it, with every field marked @Expose, mapped to
 * an upper-case JSON key and read through getters only. Ids, codes, name, order and status are
 * Strings, while the poster, link, date and user fields are typed as plain Object.
 */
package brivinia.mytv.data.model.response;

import com.google.gson.annotations.SerializedName;

public class KaraokeCateModel {
    @com.google.gson.annotations.Expose
    @SerializedName("CATE_NODE_TYPE")
    public String catNodeType;
    @com.google.gson.annotations.Expose
    @SerializedName("CATE_CODE")
    public String cateCode;
    /**
     * Typed as Object, so Gson fills it with whatever JSON type arrives: a String for text, a
     * Double for any number, a Map for an object, a List for an array, or null. Callers must check
     * the runtime type before using it.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("CATE_DEFAULT_POSTER")
    public Object cateDefaultPoster;
    @com.google.gson.annotations.Expose
    @SerializedName("CATE_ID")
    public String cateId;
    @com.google.gson.annotations.Expose
    @SerializedName("CATE_LINK")
    public Object cateLink;
    @com.google.gson.annotations.Expose
    @SerializedName("CATE_NAME")
    public String cateName;
    @com.google.gson.annotations.Expose
    @SerializedName("CATE_NAME_EN")
    public String cateNameEn;
    /**
     * Order is kept as text, so comparing two values as strings puts "10" before "9". Parse the
     * value first if you need numeric order.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("CATE_ORDER")
    public String cateOrder;
    @com.google.gson.annotations.Expose
    @SerializedName("CATE_POSTER_B2B")
    public Object catePosterB2B;
    @com.google.gson.annotations.Expose
    @SerializedName("CATE_STATUS")
    public String cateStatus;
    /**
     * Both dates are Object like the poster fields, so no date parsing happens here.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("CREATEDATE")
    public Object createDate;
    @com.google.gson.annotations.Expose
    @SerializedName("MODIFYDATE")
    public Object modifyDate;
    @com.google.gson.annotations.Expose
    @SerializedName("OLD_ID")
    public String oldId;
    @com.google.gson.annotations.Expose
    @SerializedName("PARENT_ID")
    public String parentId;
    /**
     * TYPE_ID stays a String here, while ClipModel reads the same key as an int.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("TYPE_ID")
    public String typeId;
    @com.google.gson.annotations.Expose
    @SerializedName("USER_ID")
    public Object userId;
    @com.google.gson.annotations.Expose
    @SerializedName("USER_NAME")
    public Object userName;

    /**
     * Getters return the fields as stored, with no conversion, default or null handling.
     */
    public String getCatNodeType() {
        return catNodeType;
    }

    public String getCateCode() {
        return cateCode;
    }

    public Object getCateDefaultPoster() {
        return cateDefaultPoster;
    }

    public String getCateId() {
        return cateId;
    }

    public Object getCateLink() {
        return cateLink;
    }

    public String getCateName() {
        return cateName;
    }

    public String getCateNameEn() {
        return cateNameEn;
    }

    public String getCateOrder() {
        return cateOrder;
    }

    public Object getCatePosterB2B() {
        return catePosterB2B;
    }

    public String getCateStatus() {
        return cateStatus;
    }

    public Object getCreateDate() {
        return createDate;
    }

    public Object getModifyDate() {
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

    public Object getUserId() {
        return userId;
    }

    public Object getUserName() {
        return userName;
    }
}
