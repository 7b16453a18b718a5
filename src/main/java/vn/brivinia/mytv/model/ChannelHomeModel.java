package vn.brivinia.mytv.model;

import unnamed.JsonKey;

/**
 * type says what data holds, TYPE_CATEGORY or TYPE_CHANNEL. T is chosen by the caller, and nothing
 * here checks it against type.
 */
public class ChannelHomeModel<T> {
    public static final String TYPE_CATEGORY = "category";
    public static final String TYPE_CHANNEL = "channel";
    @JsonKey("type")
    public String type;
    @JsonKey("title")
    public String title;
    @JsonKey("data")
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
