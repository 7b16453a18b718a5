/*
 * Describes one service entry. The title, logo URL, target URL, id and type id come from the JSON
 * keys named in their annotations, while an icon resource, a background resource, a background
 * colour and a Class to start are set separately through setters. The accessors return fields
 * unchanged.
 */
package brivinia.mytv.data.model.response;

import com.google.gson.annotations.SerializedName;

public class UserServiceModel {

    @SerializedName("title")
    public String mTitle;

    /**
     * The logo is kept as URL text; nothing in this class loads it.
     */
    @SerializedName("logo")
    public String mLogoUrl;

    @SerializedName("url")
    public String mUrl;

    /**
     * title, logo, url and id have accessors but no setters, so they can only be changed through
     * the public fields.
     */
    @SerializedName("id")
    public String mId;

    /**
     * typeId stays 0 when the key is missing.
     */
    @SerializedName("type_id")
    public int typeId;

    public int resIcon;

    /**
     * This is a raw Class reference with no type argument; it stays null until setClassToStart()
     * is called.
     */
    public Class mClassToStart;

    /**
     * colorBackground and resBackground are separate ints, and either one stays 0 if never set.
     */
    public int colorBackground;

    public int resBackground;

    public Class getClassToStart() {
        return mClassToStart;
    }

    public int getColorBackground() {
        return colorBackground;
    }

    public String getId() {
        return mId;
    }

    public String getLogoUrl() {
        return mLogoUrl;
    }

    public int getResBackground() {
        return resBackground;
    }

    public int getResIcon() {
        return resIcon;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setClassToStart(Class mClassToStart) {
        this.mClassToStart = mClassToStart;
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
