/*
 * Wraps one section with a title, a type string to compare against TYPE_CATEGORY or TYPE_CHANNEL,
 * and a generic data payload.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.SerializedName;

public class ChannelHomeModel<T> {
    public static final String TYPE_CATEGORY = "category";
    public static final String TYPE_CHANNEL = "channel";
    @SerializedName("type")
    public String type;
    @SerializedName("title")
    public String title;
    /**
     * Gson builds a concrete T only when given the full generic type, for example through a
     * TypeToken; parsed with the raw class, data becomes a map or a list instead.
     */
    @SerializedName("data")
    public T data;

    public T getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
