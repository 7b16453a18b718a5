/*
 * Describes one clip quality entry read by Gson from upper-case keys. It also has setters, so an
 * entry can be built in code.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.SerializedName;

public class ClipQualityModel {

    /**
     * profiles is an int and reads as 0 when "PROFILES" is missing, while qualityId stays a String
     * even when it holds digits.
     */
    @SerializedName(value = "PROFILES") public int profiles;
    @SerializedName(value = "QUALITY_ID") public String qualityId;
    @SerializedName(value = "QUALITY_NAME") public String qualityName;

    //region getter

    public int getProfiles() {
        return profiles;
    }

    public String getQualityId() {
        return qualityId;
    }

    public String getQualityName() {
        return qualityName;
    }

    //endregion

    //region setter

    public void setProfiles(int profiles) {
        this.profiles = profiles;
    }

    public void setQualityId(String qualityId) {
        this.qualityId = qualityId;
    }

    public void setQualityName(String qualityName) {
        this.qualityName = qualityName;
    }

    //endregion
}
