package vn.brivinia.mytv.model;

import unnamed.Fqa;

/**
 * profiles is the only numeric field; the quality id and name stay text.
 */
public class ClipQualityModel {

    @Fqa(value = "PROFILES") public int profiles;
    @Fqa(value = "QUALITY_ID") public String qualityId;
    @Fqa(value = "QUALITY_NAME") public String qualityName;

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
