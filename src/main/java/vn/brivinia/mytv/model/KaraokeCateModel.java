/*
 * Maps one category record from JSON through Gson into public fields with read-only getters; seven
 * fields are typed Object, so any JSON shape is accepted there.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KaraokeCateModel {
    @Expose
    @SerializedName("CATE_NAME_EN")
    public String cateNameEn;
    /**
     * Object-typed, like the poster, user and date fields: Gson stores null, a String, a Double, a
     * list or a map as it finds it, so check the type before casting.
     */
    @Expose
    @SerializedName("CATE_LINK")
    public Object cateLink;
    @Expose
    @SerializedName("CATE_DEFAULT_POSTER")
    public Object cateDefaultPoster;
    @Expose
    @SerializedName("CATE_NAME")
    public String cateName;
    @Expose
    @SerializedName("CATE_POSTER_B2B")
    public Object catePosterB2B;
    @Expose
    @SerializedName("PARENT_ID")
    public String parentId;
    @Expose
    @SerializedName("USER_ID")
    public Object userId;
    @Expose
    @SerializedName("MODIFYDATE")
    public Object modifyDate;
    @Expose
    @SerializedName("CATE_CODE")
    public String cateCode;
    @Expose
    @SerializedName("CATE_STATUS")
    public String cateStatus;
    @Expose
    @SerializedName("CREATEDATE")
    public Object createDate;
    @Expose
    @SerializedName("CATE_ID")
    public String cateId;
    /**
     * CATE_ORDER is text, so ordering by it directly puts "10" before "9".
     */
    @Expose
    @SerializedName("CATE_ORDER")
    public String cateOrder;
    @Expose
    @SerializedName("OLD_ID")
    public String oldId;
    @Expose
    @SerializedName("USER_NAME")
    public Object userName;
    @Expose
    @SerializedName("TYPE_ID")
    public String typeId;
    /**
     * The field name differs from the key in spelling; Gson reads the key from the annotation, so
     * renaming the field does not change what it reads.
     */
    @Expose
    @SerializedName("CATE_NODE_TYPE")
    public String catNodeType;

    /**
     * There are no setters, but every field is public, so any code can still change them directly.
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
