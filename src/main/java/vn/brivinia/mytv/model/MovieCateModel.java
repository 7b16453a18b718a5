/*
 * Describes one category as Gson maps it from JSON keys such as CATE_ID, CATE_NAME and PARENT_ID,
 * keeping every keyed value as a string. Three int fields have no key mapping and are filled
 * through their setters or by direct writes. The accessors otherwise just pass the public fields
 * through.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.SerializedName;

public class MovieCateModel {
  @SerializedName("CATE_CODE")
  public String cateCode;

  @SerializedName("CATE_ID")
  public String cateId;

  @SerializedName("CATE_NAME")
  public String cateName;

  @SerializedName("CATE_NAME_EN")
  public String cateNameEn;

  @SerializedName("CATE_NODE_TYPE")
  public String cateNodeType;

  @SerializedName("CATE_POSTER_B2B")
  public String catePosterB2B;

  @SerializedName("PARENT_ID")
  public String parentId;

  @SerializedName("TYPE_ID")
  public String typeId;

  public int backgroundColor;
  public int cateIconRes;
  public int cateNameRes;

  public int getBackgroundColor() {
    return backgroundColor;
  }

  /**
   * CATE_CODE and CATE_NODE_TYPE have getters but no setters, so changing them means writing the
   * public field.
   */
  public String getCateCode() {
    return cateCode;
  }

  public int getCateIconRes() {
    return cateIconRes;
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

  public int getCateNameRes() {
    return cateNameRes;
  }

  public String getCateNodeType() {
    return cateNodeType;
  }

  public String getCatePosterB2B() {
    return catePosterB2B;
  }

  public String getParentId() {
    return parentId;
  }

  public String getTypeId() {
    return typeId;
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

  public void setCateNameEn(String cateNameEn) {
    this.cateNameEn = cateNameEn;
  }

  public void setCateNameRes(int cateNameRes) {
    this.cateNameRes = cateNameRes;
  }

  public void setCatePosterB2B(String catePosterB2B) {
    this.catePosterB2B = catePosterB2B;
  }

  public void setParentId(String parentId) {
    this.parentId = parentId;
  }

  public void setTypeId(String typeId) {
    this.typeId = typeId;
  }
}
