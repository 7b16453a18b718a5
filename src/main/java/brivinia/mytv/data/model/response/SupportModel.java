/*
 * Holds one support item: an id, a title given either as a resource id or as text, and an icon
 * resource id. The two constructors fill different subsets, so which fields are meaningful depends
 * on the constructor used.
 */
package brivinia.mytv.data.model.response;

public class SupportModel {

    public int resTitle;
    public int resIcon;
    public int id;
    public String title;
    /**
     * The icon text has no accessor here; it can only be read or set through the public field.
     */
    public String icon;

    /**
     * This constructor leaves title and icon null, so new SupportModel(3, r, i).getTitle() returns
     * null.
     */
    public SupportModel(int id, int resTitle, int resIcon) {
        this.resTitle = resTitle;
        this.resIcon = resIcon;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public int getResIcon() {
        return resIcon;
    }

    public int getResTitle() {
        return resTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
    }

    public void setResTitle(int resTitle) {
        this.resTitle = resTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Here id stays 0, and resTitle comes first rather than id, so the argument order differs from
     * the other constructor.
     */
    public SupportModel(int resTitle, int resIcon, String title) {
        this.resTitle = resTitle;
        this.resIcon = resIcon;
        this.title = title;
    }
}
