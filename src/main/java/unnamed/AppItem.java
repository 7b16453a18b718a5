package unnamed;

import com.google.gson.annotations.SerializedName;

/** An app tile of the B2C home: the installed app it launches. */
public class AppItem {
    @SerializedName("name")
    public String name;
    @SerializedName("package_name")
    public String packageName;
    @SerializedName("logo")
    public String logo;

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getLogo() {
        return logo;
    }
}
