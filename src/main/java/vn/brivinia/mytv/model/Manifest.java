/*
 * Maps a name, an integer version code and a hash string from JSON, and exposes the hash as a
 * number.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.SerializedName;

public class Manifest {
    @SerializedName("hash")
    public String mHash;

    @SerializedName("name")
    public String mName;

    @SerializedName("version_code")
    public int mVersionCode;

    /**
     * Trims the string and parses it as hex, so " ff " gives 255; a null, a 0x prefix, non-hex
     * text or a value above 7fffffffffffffff throws.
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
