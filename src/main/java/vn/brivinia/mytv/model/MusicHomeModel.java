/*
 * Wraps one titled, typed section whose data payload has type T. Because generics are erased, Gson
 * fills data as T only when parsing with a TypeToken that names the concrete type; otherwise it
 * yields generic maps, lists or primitives.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.SerializedName;

public class MusicHomeModel<T> {
    @SerializedName("data")
    private T data;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    public T getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
