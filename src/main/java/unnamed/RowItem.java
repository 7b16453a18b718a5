package unnamed;

import com.google.gson.annotations.SerializedName;

/** A row of the B2C home: type (0 services, 1 channels, 2 movies), title and items. */
public class RowItem<T> {
    @SerializedName("type")
    public int type;
    @SerializedName("title")
    public String title = "";
    @SerializedName("data")
    public T data;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public T getData() {
        return data;
    }
}
