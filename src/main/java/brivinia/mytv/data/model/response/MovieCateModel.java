/*
 * Describes one category. Its string fields are parsed from CATE_* and related JSON keys, and
 * three ints (name resource, icon resource and background color) have no JSON key mapped to them.
 * Code fills those ints through setters or the three-argument constructor, and toString prints
 * every field.
 */
package brivinia.mytv.data.model.response;

import com.google.gson.annotations.SerializedName;

public class MovieCateModel {

  @SerializedName("CATE_ID")
  public String cateId;
  @SerializedName("CATE_NAME")
  public String cateName;
  /**
   * Stays 0 unless setCateNameRes is called. 0 is not a valid Android resource id, so it marks the
   * value as unset.
   */
  public int cateNameRes;
  public int cateIconRes;
  @SerializedName("CATE_NAME_EN")
  public String cateNameEn;
  /**
   * cateCode, cateNodeType and cateLink have getters but no setters, so they change only through
   * parsing or direct field writes.
   */
  @SerializedName("CATE_CODE")
  public String cateCode;
  @SerializedName("CATE_NODE_TYPE")
  public String cateNodeType;
  @SerializedName("PARENT_ID")
  public String parentId;
  @SerializedName("CATE_POSTER_B2B")
  public String catePosterB2B;
  @SerializedName("TYPE_ID")
  public String typeId;
  @SerializedName("CATE_LINK")
  public String cateLink;
  /**
   * Plain int color, 0 unless setBackgroundColor sets it; no JSON key feeds it.
   */
  public int backgroundColor;

  public int getBackgroundColor() {
    return backgroundColor;
  }

  public String getCateCode() {
    return cateCode;
  }

  public int getCateIconRes() {
    return cateIconRes;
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

  /** An empty category; the screens fill the fields they use (e.g. only a name resource). */
  public MovieCateModel() {
  }

  /**
   * Fills only cateId, cateName and cateIconRes, leaving cateNameRes and backgroundColor at 0.
   */
  public MovieCateModel(String cateId, String cateName, int cateIconRes) {
    this.cateId = cateId;
    this.cateName = cateName;
    this.cateIconRes = cateIconRes;
  }

  /**
   * Concatenates every field. Null strings print as the text null inside quotes, e.g.
   * cateId='null', so an absent value and the literal string "null" look alike. Int fields print
   * bare, e.g. backgroundColor=0.
   */
  @Override
  public String toString() {
    return "MovieCateModel{"
      + "cateId='"
      + cateId
      + '\''
      + ", cateName='"
      + cateName
      + '\''
      + ", cateNameEn='"
      + cateNameEn
      + '\''
      + ", cateCode='"
      + cateCode
      + '\''
      + ", cateNodeType='"
      + cateNodeType
      + '\''
      + ", parentId='"
      + parentId
      + '\''
      + ", catePosterB2B='"
      + catePosterB2B
      + '\''
      + ", typeId='"
      + typeId
      + '\''
      + ", cateLink='"
      + cateLink
      + '\''
      + ", backgroundColor="
      + backgroundColor
      + ", cateNameRes="
      + cateNameRes
      + ", cateIconRes="
      + cateIconRes
      + '}';
  }
}
