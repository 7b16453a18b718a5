/*
 * Maps name, version_code and a hex hash string from JSON.
 */
package brivinia.mytv.data.model.response;

import com.google.gson.annotations.SerializedName;

public class Manifest {
    @SerializedName("hash")
    public String mHash;
    @SerializedName("name")
    public String mName;
    @SerializedName("version_code")
    public int mVersionCode;

    /**
     * Parses hash as base 16, e.g. "ff" gives 255. Null or non-hex text throws.
     */
    public long getHash() {
        return Long.parseLong(mHash.trim(), 16);
    }

    public String getName() {
        return mName;
    }

    public int getVersionCode() {
        return mVersionCode;
    }
}
