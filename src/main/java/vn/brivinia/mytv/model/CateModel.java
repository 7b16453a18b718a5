/*
 * Holds one category entry built in code from int values and, depending on the constructor, either
 * a numeric id or a text type. Both three-argument constructors pass through the (name, icon)
 * constructor, so name and icon are set the same way in both, and the field not chosen keeps its
 * default. For example, new CateModel("x", 5, 7) leaves cateId at 0, and new CateModel(3, 5, 7)
 * leaves cateType null.
 */
package vn.brivinia.mytv.model;

public class CateModel {
    public int cateIconRes;
    public int cateNameRes;
    public int cateId;
    public String cateType;
    /**
     * No constructor takes this value, so it stays 0 until its setter runs.
     */
    public int cateImgRes;

    public CateModel() {}

    public int getCateIconRes() {
        return cateIconRes;
    }

    public int getCateId() {
        return cateId;
    }

    public int getCateImgRes() {
        return cateImgRes;
    }

    public int getCateNameRes() {
        return cateNameRes;
    }

    public String getCateType() {
        return cateType;
    }

    public void setCateIconRes(int cateIconRes) {
        this.cateIconRes = cateIconRes;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public void setCateImgRes(int cateImgRes) {
        this.cateImgRes = cateImgRes;
    }

    public void setCateNameRes(int cateNameRes) {
        this.cateNameRes = cateNameRes;
    }

    public void setCateType(String cateType) {
        this.cateType = cateType;
    }

    public CateModel(int cateNameRes, int cateIconRes) {
        this.cateNameRes = cateNameRes;
        this.cateIconRes = cateIconRes;
    }

    /**
     * Dùng cho cate category, gồm id, name, icon
     */
    public CateModel(int cateId, int cateNameRes, int cateIcon) {
        this(cateNameRes, cateIcon);
        this.cateId = cateId;
    }

    /**
     * Dùng cho cate chủ đề, gồm cate type, name, icon
     */
    public CateModel(String type, int cateNameRes, int cateIcon) {
        this(cateNameRes, cateIcon);
        this.cateType = type;
    }
}
