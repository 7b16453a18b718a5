/*
 * Maps one channel category from the JSON keys id, name, logo_large, logo_middle and logo, all as
 * Strings. A key missing from the JSON leaves its field null, and the setters let code build or
 * change an entry without parsing.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.SerializedName;

public class ChannelCateModel {
    /**
     * The id is text even when it looks numeric, so matching it against an int id needs a
     * conversion first.
     */
    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("logo_large")
    public String logoLarge;

    @SerializedName("logo_middle")
    public String logoMiddle;

    @SerializedName("logo")
    public String logo;

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getLogoLarge() {
        return logoLarge;
    }

    public String getLogoMiddle() {
        return logoMiddle;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLogoLarge(String logoLarge) {
        this.logoLarge = logoLarge;
    }

    public void setLogoMiddle(String logoMiddle) {
        this.logoMiddle = logoMiddle;
    }

    public void setName(String name) {
        this.name = name;
    }
}
