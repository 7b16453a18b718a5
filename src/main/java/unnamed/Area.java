package unnamed;

import com.google.gson.annotations.SerializedName;

/** A weather/EPG area of the B2C settings: code and name. */
public class Area {
    @SerializedName("code")
    public String code;
    @SerializedName("name")
    public String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
