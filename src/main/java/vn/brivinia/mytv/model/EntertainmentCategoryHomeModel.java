/*
 * Wraps one section as a title, a type string and a payload of type T read from the "data" key.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.SerializedName;

public class EntertainmentCategoryHomeModel<T> {
    /**
     * One shared raw-typed object created at class load; its public fields start null and any
     * write is seen by every user.
     */
    public static final EntertainmentCategoryHomeModel _instance = new EntertainmentCategoryHomeModel<>();

    /**
     * Gson fills T as a concrete class only when given the full generic type, otherwise it yields
     * maps or lists.
     */
    @SerializedName(value = "data")
    public T data;
    @SerializedName(value = "title")
    public String title;
    @SerializedName(value = "type")
    public String type;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
