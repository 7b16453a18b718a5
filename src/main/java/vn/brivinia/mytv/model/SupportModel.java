/*
 * Holds one support item built in code from a title resource, an icon resource, and either an id
 * or a title string.
 */
package vn.brivinia.mytv.model;

public class SupportModel {

    public String icon;
    public int id;
    public int resIcon;
    public int resTitle;
    public String title;

    public SupportModel(int id, int resTitle, int resIcon) {
        this.resTitle = resTitle;
        this.resIcon = resIcon;
        this.id = id;
    }

    /**
     * This constructor sets title but leaves id at 0, while the other constructor sets id and
     * leaves title null.
     */
    public SupportModel(int resTitle, int resIcon, String title) {
        this.resTitle = resTitle;
        this.resIcon = resIcon;
        this.title = title;
    }

    public int getId() {
        return this.id;
    }

    public int getResIcon() {
        return this.resIcon;
    }

    public int getResTitle() {
        return this.resTitle;
    }

    public String getTitle() {
        return this.title;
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
}
