/*
 * Describes one service tile. The id, logo url, title, url and type id come from JSON through Gson
 * annotations. The start class, background colour, background resource and icon resource carry no
 * annotation and are set through setters. The id, logo url, title and url have getters but no
 * setters, so they change only through parsing or direct field writes.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.SerializedName;

public class UserServiceModel {
    /**
     * Raw Class with no type bound, so any class can be stored here and getClassToStart returns it
     * unchecked.
     */
    public Class mClassToStart;
    public int colorBackground;
    @SerializedName(value = "id")
    public String mId;
    @SerializedName(value = "logo")
    public String mLogoUrl;
    @SerializedName(value = "title")
    public String mTitle;
    @SerializedName(value = "url")
    public String mUrl;
    public int resBackground;
    public int resIcon;
    @SerializedName(value = "type_id")
    public int typeId;

    public Class getClassToStart() {
        return this.mClassToStart;
    }

    public int getColorBackground() {
        return this.colorBackground;
    }

    public String getId() {
        return this.mId;
    }

    public String getLogoUrl() {
        return this.mLogoUrl;
    }

    public int getResBackground() {
        return this.resBackground;
    }

    public int getResIcon() {
        return this.resIcon;
    }

    public String getTitle() {
        return this.mTitle;
    }

    public int getTypeId() {
        return this.typeId;
    }

    public String getUrl() {
        return this.mUrl;
    }

    public void setClassToStart(Class activityClass) {
        this.mClassToStart = activityClass;
    }

    public void setColorBackground(int colorBackground) {
        this.colorBackground = colorBackground;
    }

    public void setResBackground(int resBackground) {
        this.resBackground = resBackground;
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
