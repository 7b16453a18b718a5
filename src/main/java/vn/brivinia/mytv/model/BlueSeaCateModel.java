package vn.brivinia.mytv.model;

import unnamed.BlueSeaField;
import unnamed.JsonKey;

/**
 * Category record whose keys are upper-case names. Every value is kept as a String, including
 * order, status and dates. There are no setters, so fields are filled directly.
 */
public class BlueSeaCateModel extends BaseModel {
    @BlueSeaField
    @JsonKey("TYPE_ID")
    public String typeId;

    @BlueSeaField
    @JsonKey("CATE_ID")
    public String cateId;

    @BlueSeaField
    @JsonKey("CATE_NAME")
    public String cateName;

    @BlueSeaField
    @JsonKey("CATE_NAME_EN")
    public String cateNameEn;

    @BlueSeaField
    @JsonKey("CATE_CODE")
    public String cateCode;

    @BlueSeaField
    @JsonKey("CATE_LINK")
    public String cateLink;

    @BlueSeaField
    @JsonKey("CATE_NODE_TYPE")
    public String cateNodeType;

    /**
     * Because this is text, comparing raw values orders "10" before "9". Parse to a number before
     * sorting.
     */
    @BlueSeaField
    @JsonKey("CATE_ORDER")
    public String cateOrder;

    @BlueSeaField
    @JsonKey("CATE_STATUS")
    public String cateStatus;

    @BlueSeaField
    @JsonKey("PARENT_ID")
    public String parentId;

    @BlueSeaField
    @JsonKey("USER_ID")
    public String userId;

    @BlueSeaField
    @JsonKey("USER_NAME")
    public String userName;

    /**
     * Both dates stay raw strings, and no format is checked here.
     */
    @BlueSeaField
    @JsonKey("CREATEDATE")
    public String createDate;

    @BlueSeaField
    @JsonKey("MODIFYDATE")
    public String modifyDate;

    @BlueSeaField
    @JsonKey("OLD_ID")
    public String oldId;

    @BlueSeaField
    @JsonKey("CATE_DEFAULT_POSTER")
    public String cateDefaultPoster;

    @BlueSeaField
    @JsonKey("CATE_POSTER_B2B")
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
