/*
 * Wraps a titled block whose data payload type T is chosen by the caller, together with a type
 * string. TYPE_CONTENT and TYPE_CATE hold "content" and "category", but setType accepts any value.
 * Gson fills data as T only when it is given the full parameterized type, for example through a
 * TypeToken; with the raw class, an object payload arrives as a map.
 */
package brivinia.mytv.data.model.response;

import com.google.gson.annotations.SerializedName;

public class ClipHomeModel<T> {
    public static final String TYPE_CONTENT="content";
    public static final String TYPE_CATE="category";
    @SerializedName("title")
    public String title;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @SerializedName("data")
    public T data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @SerializedName("type")
    public String type;

    public ClipHomeModel() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
