package vn.brivinia.mytv.model;

import unnamed.JsonField;
import unnamed.JsonKey;

/**
 * Mapping of one karaoke category. The link, poster, user and date fields are typed Object, so
 * they accept any JSON value and are handed back uncast. Callers must check the type, and allow
 * for null, before using them.
 */
public class KaraokeCateModel {
    @JsonField
    @JsonKey("CATE_NAME_EN")
    public String cateNameEn;
    @JsonField
    @JsonKey("CATE_LINK")
    public Object cateLink;
    @JsonField
    @JsonKey("CATE_DEFAULT_POSTER")
    public Object cateDefaultPoster;
    @JsonField
    @JsonKey("CATE_NAME")
    public String cateName;
    @JsonField
    @JsonKey("CATE_POSTER_B2B")
    public Object catePosterB2B;
    @JsonField
    @JsonKey("PARENT_ID")
    public String parentId;
    @JsonField
    @JsonKey("USER_ID")
    public Object userId;
    @JsonField
    @JsonKey("MODIFYDATE")
    public Object modifyDate;
    @JsonField
    @JsonKey("CATE_CODE")
    public String cateCode;
    @JsonField
    @JsonKey("CATE_STATUS")
    public String cateStatus;
    @JsonField
    @JsonKey("CREATEDATE")
    public Object createDate;
    @JsonField
    @JsonKey("CATE_ID")
    public String cateId;
    /**
     * The order is stored as text. Compared as strings, "10" precedes "2", so parse it before
     * sorting categories.
     */
    @JsonField
    @JsonKey("CATE_ORDER")
    public String cateOrder;
    @JsonField
    @JsonKey("OLD_ID")
    public String oldId;
    @JsonField
    @JsonKey("USER_NAME")
    public Object userName;
    @JsonField
    @JsonKey("TYPE_ID")
    public String typeId;
    /**
     * The field and its getter are spelled catNodeType even though the key is CATE_NODE_TYPE.
     * Search for that spelling.
     */
    @JsonField
    @JsonKey("CATE_NODE_TYPE")
    public String catNodeType;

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
