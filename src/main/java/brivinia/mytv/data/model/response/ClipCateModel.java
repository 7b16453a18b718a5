/*
 * Describes a clip category, either parsed by Gson from upper-case keys such as CATE_ID and
 * PARENT_ID or built in code from just an id, a name and an icon value. It does not extend
 * BaseModel, so it has neither the view-more flag nor the JSON toString. An icon value, a
 * background color and a has-children flag sit beside the JSON fields, and setters change them.
 */
package brivinia.mytv.data.model.response;

import com.google.gson.annotations.SerializedName;

public class ClipCateModel {

    @SerializedName("CATE_CODE")
    public String cateCode;
    @SerializedName("CATE_DEFAULT_POSTER")
    public String cateDefaultPoster;

    @SerializedName("CATE_ID")
    public String cateId;

    @SerializedName("CATE_LINK")
    public String cateLink;

    @SerializedName("CATE_NAME")
    public String cateName;

    @SerializedName("CATE_NAME_EN")
    public String cateNameEn;

    @SerializedName("CATE_NODE_TYPE")
    public String cateNodeType;

    @SerializedName("CATE_ORDER")
    public String cateOrder;
    public String getCateLink() {
        return cateLink;
    }

    @SerializedName("CATE_POSTER")
    public String catePoster;

    @SerializedName("CATE_POSTER_B2B")
    public String catePosterB2B;

    @SerializedName("CATE_STATUS")
    public String cateStatus;

    /**
     * Unlike the other category fields this one is an int, so Gson expects a JSON number or
     * numeric text here, and a missing key gives 0.
     */
    @SerializedName("CONTENT_MOVIE")
    public int contentMovie;

    @SerializedName("PARENT_ID")
    public String parentId;

    @SerializedName("TYPE_ID")
    public String typeId;

    public int cateIconRes;

    public int backgroundColor;
    public boolean hasChildren;

    /**
     * This is the only constructor. With no no-argument constructor, Gson builds instances without
     * running any constructor, so parsed objects start with 0, false and null until the JSON or
     * the setters fill them.
     */
    public ClipCateModel(String cateId, String cateName, int cateIconRes) {
        this.cateId = cateId;
        this.cateName = cateName;
        this.cateIconRes = cateIconRes;
    }

    public String getCateCode() {
        return cateCode;
    }

    public String getCateDefaultPoster() {
        return cateDefaultPoster;
    }

    public String getCateId() {
        return cateId;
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

    public String getCatePoster() {
        return catePoster;
    }

    public String getCatePosterB2B() {
        return catePosterB2B;
    }

    public String getCateStatus() {
        return cateStatus;
    }

    public int getContentMovie() {
        return contentMovie;
    }

    public String getParentId() {
        return parentId;
    }

    public String getTypeId() {
        return typeId;
    }

    public int getCateIconRes() {
        return cateIconRes;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setCateIconRes(int cateIconRes) {
        this.cateIconRes = cateIconRes;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setCatePoster(String catePoster) {
        this.catePoster = catePoster;
    }

    public boolean isHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }
}
