/*
 * Titled section holding a list of T; since T is erased, Gson needs the full parameterized type to
 * build elements other than generic maps.
 */
package vn.brivinia.mytv.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class KaraokeHomeModel<T> {
    public final static String TYPE_CONTENT = "content";
    public final static String TYPE_CATEGORY = "category";

    @SerializedName("title")
    public String title;
    @SerializedName("data")
    public List<T> data;
    @SerializedName("type")
    public String type;

    public List<T> getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
