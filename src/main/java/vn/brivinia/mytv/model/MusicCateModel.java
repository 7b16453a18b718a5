/*
 * Describes a music category parsed from upper-case JSON keys, plus page, num and backgroundColor,
 * which callers set for display. All parsed values are Strings; only page and backgroundColor are
 * ints.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.SerializedName;

public class MusicCateModel {
    @SerializedName("CATE_CODE")
    private String cateCode;

    @SerializedName("TYPE_ID")
    private String typeId;

    @SerializedName("PARENT_ID")
    private String parentId;

    @SerializedName("CATE_ORDER")
    private String cateOrder;

    @SerializedName("CATE_ID")
    private String cateId;

    @SerializedName("CATE_LINK")
    private String cateLink;


    @SerializedName("CATE_POSTER")
    private String catePoster;

    @SerializedName("CATE_NAME")
    private String cateName;

    @SerializedName("CATE_NAME_EN")
    private String cateNameEn;

    @SerializedName("DEFAULT_IMAGE")
    private String defaultImage;

    /**
     * These three fields carry no annotation, so Gson still reads and writes them under their own
     * field names, page, num and backgroundColor, whenever the JSON contains those keys.
     */
    private int page;
    private String num;
    private int backgroundColor;

    public String getCateCode() {
        return cateCode;
    }

    /**
     * Returns the constant "3" whatever typeId holds, so a value from the TYPE_ID key or from
     * setTypeId never reaches callers through this getter.
     */
    public String getTypeId() {
        return "3";
    }

    public String getParentId() {
        return parentId;
    }

    public String getCateOrder() {
        return cateOrder;
    }

    public String getCateId() {
        return cateId;
    }

    public String getCateLink() {
        return cateLink;
    }

    public String getCatePoster() {
        return catePoster;
    }

    public String getCateName() {
        return cateName;
    }

    public String getCateNameEn() {
        return cateNameEn;
    }

    public String getDefaultImage() {
        return defaultImage;
    }

    /**
     * Stays 0 when neither the JSON nor setPage supplies a value.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    /**
     * Defaults to 0 until setBackgroundColor or a backgroundColor key in the JSON supplies a
     * value.
     */
    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setCateCode(String cateCode) {
        this.cateCode = cateCode;
    }

    /**
     * getTypeId does not read this field, so the stored value shows up in serialized output but
     * not through the getter.
     */
    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setCateOrder(String cateOrder) {
        this.cateOrder = cateOrder;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setCateLink(String cateLink) {
        this.cateLink = cateLink;
    }

    public void setCatePoster(String catePoster) {
        this.catePoster = catePoster;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setCateNameEn(String cateNameEn) {
        this.cateNameEn = cateNameEn;
    }

    public void setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }
}
