/*
 * Plain holder for one category with a string id, a display name, three icon URLs of different
 * sizes, and int alternatives for the name and the icon. It has no Gson annotations and only the
 * default constructor, so every String starts null and every int starts 0 until a setter runs.
 */
package vn.brivinia.mytv.model;

public class CategoryModel {
    public String id;
    public String cateName;
    public String cateIconLargeUrl;
    public String cateIconMiddleUrl;
    public String cateIconUrl;
    /**
     * Sits beside the icon URLs, and nothing here picks between the int and the URLs, so callers
     * decide which one to show.
     */
    public int cateIconRes;
    public int cateNameRes;

    public String getCateIconLargeUrl() {
        return cateIconLargeUrl;
    }

    public String getCateIconMiddleUrl() {
        return cateIconMiddleUrl;
    }

    public int getCateIconRes() {
        return cateIconRes;
    }

    public String getCateIconUrl() {
        return cateIconUrl;
    }

    public String getCateName() {
        return cateName;
    }

    public int getCateNameRes() {
        return cateNameRes;
    }

    public String getId() {
        return id;
    }

    public void setCateIconLargeUrl(String cateIconLargeUrl) {
        this.cateIconLargeUrl = cateIconLargeUrl;
    }

    public void setCateIconMiddleUrl(String cateIconMiddleUrl) {
        this.cateIconMiddleUrl = cateIconMiddleUrl;
    }

    public void setCateIconRes(int cateIconRes) {
        this.cateIconRes = cateIconRes;
    }

    public void setCateIconUrl(String cateIconUrl) {
        this.cateIconUrl = cateIconUrl;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setCateNameRes(int cateNameRes) {
        this.cateNameRes = cateNameRes;
    }

    public void setId(String id) {
        this.id = id;
    }

}
