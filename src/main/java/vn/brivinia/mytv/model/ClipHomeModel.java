package vn.brivinia.mytv.model;

import unnamed.Fqa;

/**
 * The type of data is picked by whoever creates the object; nothing here ties it to the type
 * string.
 */
public class ClipHomeModel<T> {

    /**
     * These are the two type values declared here; the type field itself accepts any string.
     */
    public static final String TYPE_CATE = "category";
    public static final String TYPE_CONTENT = "content";

    @Fqa(value = "title")
    public String title;
    @Fqa(value = "type")
    public String type;
    @Fqa(value = "data")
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
