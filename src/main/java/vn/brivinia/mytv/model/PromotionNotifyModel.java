/*
 * Holds a title, an int type and a list of untyped items parsed by Gson.
 */
package vn.brivinia.mytv.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PromotionNotifyModel {

    /**
     * Because the list is declared as List<Object>, Gson fills it with generic values such as maps
     * for JSON objects and Doubles for numbers, which callers must convert.
     */
    @SerializedName("data")
    public List<Object> data;
    @SerializedName("title")
    public String title;
    @SerializedName("type")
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
