package vn.brivinia.mytv.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import unnamed.ApiClient;
import unnamed.ContextUtils;
import unnamed.ResultCallback;

/**
 * Serializable with no serialVersionUID, so the default is computed from the class.
 */
public class OtpModel implements Serializable {

    @SerializedName("otp_id")
    public int id;

    public int getId() {
        return this.id;
    }

    /**
     * Confirms the registration this OTP was sent for with the code the user typed and the
     * account's password (sent as md5). The path is not in the sources; it follows
     * account/register.
     */
    public void doRegisterOtp(String otp, String password, ResultCallback<?> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("otp_id", String.valueOf(id));
        params.put("otp", otp);
        params.put("password", ContextUtils.md5(password));
        ApiClient.post("account/register-check-otp", params, callback);
    }
}
