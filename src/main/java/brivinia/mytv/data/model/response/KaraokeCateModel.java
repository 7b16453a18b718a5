package brivinia.mytv.data.model.response;

import unnamed.qa0;

/**
 * Karaoke category entry with getters only, so values change only by direct field writes. Poster,
 * link, B2B poster, dates and user fields are typed Object, so callers must check the runtime type
 * before use. cateOrder is text, and compared as text "10" sorts before "9".
 */
public class KaraokeCateModel {
    @unnamed.oa0
    @qa0("CATE_NODE_TYPE")
    public String catNodeType;
    @unnamed.oa0
    @qa0("CATE_CODE")
    public String cateCode;
    @unnamed.oa0
    @qa0("CATE_DEFAULT_POSTER")
    public Object cateDefaultPoster;
    @unnamed.oa0
    @qa0("CATE_ID")
    public String cateId;
    @unnamed.oa0
    @qa0("CATE_LINK")
    public Object cateLink;
    @unnamed.oa0
    @qa0("CATE_NAME")
    public String cateName;
    @unnamed.oa0
    @qa0("CATE_NAME_EN")
    public String cateNameEn;
    @unnamed.oa0
    @qa0("CATE_ORDER")
    public String cateOrder;
    @unnamed.oa0
    @qa0("CATE_POSTER_B2B")
    public Object catePosterB2B;
    @unnamed.oa0
    @qa0("CATE_STATUS")
    public String cateStatus;
    @unnamed.oa0
    @qa0("CREATEDATE")
    public Object createDate;
    @unnamed.oa0
    @qa0("MODIFYDATE")
    public Object modifyDate;
    @unnamed.oa0
    @qa0("OLD_ID")
    public String oldId;
    @unnamed.oa0
    @qa0("PARENT_ID")
    public String parentId;
    @unnamed.oa0
    @qa0("TYPE_ID")
    public String typeId;
    @unnamed.oa0
    @qa0("USER_ID")
    public Object userId;
    @unnamed.oa0
    @qa0("USER_NAME")
    public Object userName;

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
