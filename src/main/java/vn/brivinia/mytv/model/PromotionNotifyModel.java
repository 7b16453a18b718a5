package vn.brivinia.mytv.model;

import java.util.List;

import unnamed.Fqa;

public class PromotionNotifyModel {

    /**
     * Elements are untyped Objects. Callers cast each one themselves, according to type.
     */
    @Fqa("data")
    public List<Object> data;
    @Fqa("title")
    public String title;
    @Fqa("type")
    public int type;

    public List<Object> getData() {
        return this.data;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }
}
