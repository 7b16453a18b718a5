/*
 * Holds one titled block of clip data whose payload has the generic type T; its type string can be
 * compared against TYPE_CATE or TYPE_CONTENT.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.SerializedName;

public class ClipHomeModel<T> {

    public static final String TYPE_CATE = "category";
    public static final String TYPE_CONTENT = "content";

    @SerializedName(value = "title")
    public String title;
    @SerializedName(value = "type")
    public String type;
    /**
     * Gson knows T only when it is given the full generic Type, for example from a TypeToken. With
     * the raw class, data comes back as maps and lists instead of model objects.
     */
    @SerializedName(value = "data")
    public T data;

    //region getter
    public T getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    //endregion

    //region setter

    public void setData(T data) {
        this.data = data;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    //endregion
}
