package vn.brivinia.mytv.model;

import java.io.Serializable;

import unnamed.JsonKey;

/**
 * Holds one value, verifyId, which stays 0 until it is set.
 */
public class VerifyModel implements Serializable {
    @JsonKey(value = "verify_id")
    public int verifyId;

    public int getVerifyId() {
        return this.verifyId;
    }
}
