package vn.brivinia.mytv.model;

import unnamed.Fqa;

public class PluginCateModel {

    @Fqa("id")
    public String id;
    @Fqa("logo")
    public String logo;
    @Fqa("logo_large")
    public String logoLarge;
    /**
     * register is a byte read as-is and is 0 when unset. The class has no setters, so values
     * change only through the fields.
     */
    @Fqa("register")
    public byte register;
    @Fqa("title")
    public String title;
    @Fqa("url")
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
