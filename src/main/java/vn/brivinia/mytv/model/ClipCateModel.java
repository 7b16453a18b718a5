/*
 * Describes one clip category as Gson reads it from upper-case JSON keys such as "CATE_ID" and
 * "PARENT_ID". Nearly every value arrives as a String, even order and status; only contentMovie is
 * an int. hasChildren and backgroundColor have no JSON key annotation and are written through
 * their setters. cateId, cateName and catePoster also have setters, so a category can be built in
 * code as well as read from JSON.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.SerializedName;

public class ClipCateModel {

    @SerializedName(value = "PARENT_ID")
    public String parentId;
    @SerializedName(value = "CATE_ID")
    public String cateId;
    @SerializedName(value = "CATE_CODE")
    public String cateCode;
    @SerializedName(value = "CATE_NAME")
    public String cateName;
    @SerializedName(value = "CATE_DEFAULT_POSTER")
    public String cateDefaultPoster;
    @SerializedName(value = "CATE_POSTER")
    public String catePoster;
    @SerializedName(value = "CATE_POSTER_B2B")
    public String catePosterB2B;
    @SerializedName(value = "CATE_NODE_TYPE")
    public String cateNodeType;
    /**
     * cateOrder is text, so comparing it as a String is lexical and "10" sorts before "9". Parse
     * it to an int to order numerically.
     */
    @SerializedName(value = "CATE_ORDER")
    public String cateOrder;
    @SerializedName(value = "TYPE_ID")
    public String typeId;
    @SerializedName(value = "CATE_STATUS")
    public String cateStatus;
    @SerializedName(value = "CATE_LINK")
    public String cateLink;
    @SerializedName(value = "CATE_NAME_EN")
    public String cateNameEn;
    @SerializedName(value = "CONTENT_MOVIE")
    public int contentMovie;
    /**
     * It is not annotated, so under Gson's default naming only a key named "hasChildren" would
     * fill it. setHasChildren writes it and isHasChildren reads it.
     */
    public boolean hasChildren;

    public int backgroundColor;

    public int getBackgroundColor() {
        return backgroundColor;
    }

    //region getter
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

    public boolean isHasChildren() {
        return hasChildren;
    }

    //endregion

    //region setter

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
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

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    //endregion
}
