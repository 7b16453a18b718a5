/*
 * Maps one quality option from the JSON keys PROFILES, QUALITY_ID and QUALITY_NAME through Gson,
 * and its accessors only pass the public fields through.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.SerializedName;

public class KaraokeQualityMode {

    /**
     * Stays 0 when PROFILES is absent, because Gson leaves a primitive at its default.
     */
    @SerializedName("PROFILES")
    public int profiles;

    @SerializedName("QUALITY_ID")
    public String qualityId;

    @SerializedName("QUALITY_NAME")
    public String qualityName;

    public int getProfiles() {
        return profiles;
    }

    public String getQualityId() {
        return qualityId;
    }

    public String getQualityName() {
        return qualityName;
    }

    public void setProfiles(int profiles) {
        this.profiles = profiles;
    }

    public void setQualityId(String qualityId) {
        this.qualityId = qualityId;
    }

    public void setQualityName(String qualityName) {
        this.qualityName = qualityName;
    }
}
