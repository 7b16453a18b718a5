/*
 * Holds the authentication answer that Gson fills from JSON keys such as session, server_time,
 * user_profile and epg_server, together with login details the app sets itself through setters.
 * One shared instance sits in a static field and getInstance hands it out, though the public
 * constructors can still make separate objects. setServerTime stores the server clock as an offset
 * from the device's boot clock, so getCurrentTime can later estimate server time without another
 * request. reset clears only the credential fields and the profile list.
 */
package vn.brivinia.mytv.model;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DateTimeUtils;
import com.google.gson.annotations.SerializedName;
import brivinia.mytv.data.model.response.UserProfile;

public class AuthenModel extends BaseResponse {
    //singleton
    public static final AuthenModel _instance = new AuthenModel();
    public AuthenModel() {}
    public static AuthenModel getInstance() {
        return _instance;
    }

    @SerializedName("message")
    public String message;
    @SerializedName("session")
    public String session;
    public String mobile = "";
    public String username = "";
    public String password = "";
    public String productId = "";
    public String userTeamId = "";
    @SerializedName("server_time")
    public String mServerTime;
    /**
     * Milliseconds between the parsed server time and SystemClock.elapsedRealtime at the moment
     * setServerTime ran. It stays 0 when Gson fills server_time directly, because Gson writes the
     * field without calling the setter.
     */
    public long offSetTime;
    @SerializedName("new_device")
    public byte isNewDevice;
    @SerializedName("user_type")
    public byte userType;
    @SerializedName("app_update")
    public AppUpdateModel appUpdateModel;
    @SerializedName("player_timeout")
    public int playerTimeOut;
    @SerializedName("player_timeout_warn")
    public int playerTimeoutWarn;
    @SerializedName("user_profile")
    public List<UserProfile> userProfiles;
    public String memberType;
    @SerializedName("epg_server")
    public String epgServer;

    /**
     * Builds an answer from a result code and a message directly, storing the code through
     * BaseResponse.setResult instead of parsing JSON.
     */
    public AuthenModel(int result, String msg) {
        this.message = msg;
        setResult(result);
    }

    public AppUpdateModel getAppUpdateModel() {
        return appUpdateModel;
    }

    /**
     * Adds the stored offset to the boot clock, so the value keeps advancing in real time,
     * including while the device sleeps. Example: a server time of 1,000,000 ms set when
     * elapsedRealtime was 200,000 gives an offset of 800,000; at elapsedRealtime 260,000 this
     * returns 1,060,000.
     */
    public long getCurrentTime() {
        return SystemClock.elapsedRealtime() + offSetTime;
    }

    public String getEpgServer() {
        return epgServer;
    }

    public byte getIsNewDevice() {
        return isNewDevice;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getMessage() {
        return message;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public int getPlayerTimeOut() {
        return playerTimeOut;
    }

    public int getPlayerTimeoutWarn() {
        return playerTimeoutWarn;
    }

    public String getProductId() {
        return productId;
    }

    public String getServerTime() {
        return mServerTime;
    }

    public String getSession() {
        return session;
    }

    public List<UserProfile> getUserProfiles() {
        return userProfiles;
    }

    public String getUserTeamId() {
        return userTeamId;
    }

    public byte getUserType() {
        return userType;
    }

    /** The account fields of the authenticate answer (member_id, member_type ...). */
    public HashMap<String, String> response;

    /** Set once an authenticate answer names a member (member_id above 0). */
    public boolean login;

    public HashMap<String, String> getResponse() {
        return response;
    }

    public void setResponse(HashMap<String, String> response) {
        this.response = response;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Leaves session, message, server time, offset, response and login untouched. The profile list
     * becomes a new empty list rather than null, so callers can iterate it straight after.
     */
    public void reset() {
        this.username = "";
        this.password = "";
        this.mobile = "";
        this.productId = "";
        this.userTeamId = "";
        userProfiles = new ArrayList<>();
    }

    public void setEpgServer(String epgServer) {
        this.epgServer = epgServer;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setServerTime(String serverTime) {
        this.mServerTime = serverTime;
        // mServerTime is assigned before the parse, so it already holds the new string even if
        // computing the offset throws.
        offSetTime = DateTimeUtils.parse(this.mServerTime).getTime() - SystemClock.elapsedRealtime();
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setUserProfiles(List<UserProfile> userProfiles) {
        this.userProfiles = userProfiles;
    }

    public void setUserTeamId(String userTeamId) {
        this.userTeamId = userTeamId;
    }

    public void setUserType(byte userType) {
        this.userType = userType;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
