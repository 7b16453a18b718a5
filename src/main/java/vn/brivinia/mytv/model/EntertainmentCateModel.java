/*
 * Holds one entertainment category decoded by Gson from a JSON object whose upper-case keys, such
 * as CATE_ID and PARENT_ID, are bound to fields through @SerializedName, with every decoded value
 * kept as a String. Gson writes the public fields directly rather than calling the setters, so the
 * accessors serve code that reads or adjusts an item after parsing. Four unannotated fields carry
 * list state beside the decoded data, and a key absent from the payload leaves its field null.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.SerializedName;

public class EntertainmentCateModel {
    /**
     * The annotation value, not the Java field name, is what must match the JSON key, so a field
     * can be renamed as long as its annotation keeps the key text.
     */
    @SerializedName(value = "CATE_CODE")
    public String cateCode;
    @SerializedName(value = "CATE_DEFAULT_POSTER")
    public String cateDefaultPoster;
    @SerializedName(value = "CATE_ID")
    public String cateId;
    @SerializedName(value = "CATE_LINK")
    public String cateLink;
    @SerializedName(value = "CATE_NAME")
    public String cateName;
    @SerializedName(value = "CATE_NAME_EN")
    public String cateNameEn;
    @SerializedName(value = "CATE_NODE_TYPE")
    public String cateNodeType;
    /**
     * CATE_ORDER is kept as text, so ordering items by it needs a numeric parse first: compared as
     * strings, "10" sorts before "9".
     */
    @SerializedName(value = "CATE_ORDER")
    public String cateOrder;
    @SerializedName(value = "CATE_POSTER_B2B")
    public String catePosterB2b;
    @SerializedName(value = "CATE_STATUS")
    public String cateStatus;
    /**
     * Both dates stay in whatever text form the server sends; nothing here parses or checks them.
     */
    @SerializedName(value = "CREATEDATE")
    public String createDate;
    @SerializedName(value = "MODIFYDATE")
    public String modifyDate;
    @SerializedName(value = "OLD_ID")
    public String oldId;
    @SerializedName(value = "PARENT_ID")
    public String parentId;
    @SerializedName(value = "TYPE_ID")
    public String typeId;
    @SerializedName(value = "USER_ID")
    public String userId;
    @SerializedName(value = "USER_NAME")
    public String userName;

    public boolean isLastItem;
    public String num;
    public int page;

    public boolean isNotChildren;

    public String getCateOrder() {
        return cateOrder;
    }

    public String getCatePosterB2b() {
        return catePosterB2b;
    }

    public String getCateCode() {
        return cateCode;
    }

    public void setCateCode(String cateCode) {
        this.cateCode = cateCode;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public String getCateLink() {
        return cateLink;
    }

    public void setCateLink(String cateLink) {
        this.cateLink = cateLink;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;

    }

    public void setOldId(String oldId) {
        this.oldId = oldId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {

        return page;
    }

    /**
     * The getter shares the field's name, which Java allows because fields and methods live in
     * separate namespaces; bean-style tools see a property called notChildren.
     */
    public boolean isNotChildren() {
        return isNotChildren;
    }

    public void setNotChildren(boolean isNotChildren) {
        this.isNotChildren = isNotChildren;
    }

    public boolean isLastItem() {

        return isLastItem;
    }

    public String getOldId() {
        return oldId;
    }

    /**
     * Bean-style naming exposes this flag as a property called lastItem, while the field and any
     * matching JSON key stay isLastItem.
     */
    public void setLastItem(boolean lastItem) {
        isLastItem = lastItem;
    }

    /**
     * Writes the CATE_POSTER_B2B field even though the parameter is named fileImg; it pairs with
     * getCatePosterB2b.
     */
    public void setCatePosterB2b(String fileImg) {
        catePosterB2b = fileImg;
    }

    public void setCateOrder(String cateOrder) {
        this.cateOrder = cateOrder;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getCateNameEn() {
        return cateNameEn;
    }

    public void setCateNameEn(String cateNameEn) {
        this.cateNameEn = cateNameEn;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getCateStatus() {
        return cateStatus;
    }

    public void setCateStatus(String cateStatus) {
        this.cateStatus = cateStatus;
    }

    public String getCateNodeType() {
        return cateNodeType;
    }

    public void setCateNodeType(String cateNodeType) {
        this.cateNodeType = cateNodeType;
    }

    public String getCateDefaultPoster() {
        return cateDefaultPoster;
    }

    public void setCateDefaultPoster(String cateDefaultPoster) {
        this.cateDefaultPoster = cateDefaultPoster;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

}
