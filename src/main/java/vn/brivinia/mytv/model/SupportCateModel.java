/*
 * Holds one menu entry built in code from resource ids for its title, its icon and optionally a
 * color, along with an enable flag and an order. getTitle turns the title id into text through the
 * application instance.
 */
package vn.brivinia.mytv.model;

import vn.brivinia.mytv.common.MainApp;

public class SupportCateModel {

    public int id;
    public boolean isEnable;
    public int order;
    public int resColor;
    public int resIcon;
    public int resTitle;

    /**
     * Both constructors start the entry enabled; this one leaves resColor and order at 0.
     */
    public SupportCateModel(int id, int resTitle, int resIcon) {
        this.isEnable = true;
        this.id = id;
        this.resTitle = resTitle;
        this.resIcon = resIcon;
    }

    public SupportCateModel(int id, int resTitle, int resIcon, int resColor) {
        this.isEnable = true;
        this.id = id;
        this.resTitle = resTitle;
        this.resIcon = resIcon;
        this.resColor = resColor;
    }

    public int getId() {
        return this.id;
    }

    public int getOrder() {
        return this.order;
    }

    public int getResColor() {
        return this.resColor;
    }

    public int getResIcon() {
        return this.resIcon;
    }

    public int getResTitle() {
        return this.resTitle;
    }

    /**
     * Resolves the string on every call through MainApp.getInstance(), so that instance must
     * already exist and resTitle must be a valid string resource id.
     */
    public String getTitle() {
        return MainApp.getInstance().getString(this.resTitle);
    }

    public boolean isEnable() {
        return this.isEnable;
    }

    public void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setResColor(int resColor) {
        this.resColor = resColor;
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
    }

    public void setResTitle(int resTitle) {
        this.resTitle = resTitle;
    }
}
