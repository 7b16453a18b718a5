/*
 * Holds an authentication response that Gson reads from the JSON keys session, user_profile and
 * promotion, on top of whatever BaseResponse holds. The constructor passes its code and msg to the
 * inherited setResult and setMessage.
 */
package brivinia.mytv.data.model.response;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AuthenModel extends BaseResponse {

    public AuthenModel(int code, String msg) {
        setMessage(msg);
        setResult(code);
    }

    public String getSession() {
        return session;
    }

    @SerializedName("session")
    public String session;


    public List<UserProfile> getUserProfiles() {
        return userProfiles;
    }

    /**
     * Swaps in a new empty ArrayList, so getUserProfiles then returns an empty list rather than
     * null or the old entries; a list handed out earlier keeps its contents.
     */
    public void reset() {
        userProfiles = new ArrayList<>();
    }

    public void setUserProfiles(List<UserProfile> userProfiles) {
        this.userProfiles = userProfiles;
    }

    @SerializedName("user_profile")
    public List<UserProfile> userProfiles;

    public PromotionModel getmPromotion() {
        return mPromotion;
    }

    @SerializedName("promotion")
    public PromotionModel mPromotion;


}
