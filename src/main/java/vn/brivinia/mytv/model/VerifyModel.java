/*
 * Carries a single verify_id integer parsed by Gson, and implements Serializable so Java
 * serialization can write it.
 */
package vn.brivinia.mytv.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class VerifyModel implements Serializable {
    @SerializedName(value = "verify_id")
    public int verifyId;

    public int getVerifyId() {
        return this.verifyId;
    }
}
