/*
 * Holds one entry parsed by Gson with an id, a title, a target url, a normal and a large logo, and
 * a register flag. Only getters are provided.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.SerializedName;

public class PluginCateModel {

    @SerializedName("id")
    public String id;
    @SerializedName("logo")
    public String logo;
    @SerializedName("logo_large")
    public String logoLarge;
    /**
     * register is a byte, so callers compare numeric values rather than test a boolean.
     */
    @SerializedName("register")
    public byte register;
    @SerializedName("title")
    public String title;
    @SerializedName("url")
    public String url;

    public String getId() {
        return this.id;
    }

    public String getLogo() {
        return this.logo;
    }

    public String getLogoLarge() {
        return this.logoLarge;
    }

    public byte getRegister() {
        return this.register;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }
}
