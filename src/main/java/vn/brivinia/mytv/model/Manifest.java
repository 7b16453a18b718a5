package vn.brivinia.mytv.model;

import unnamed.Fqa;

public class Manifest {
    @Fqa("hash")
    public String mHash;

    @Fqa("name")
    public String mName;

    @Fqa("version_code")
    public int mVersionCode;

    /**
     * Trims mHash, then parses it as hex on every call, so " 1a " gives 26. A null mHash throws
     * NullPointerException. An empty, non-hex or over-7fffffffffffffff value throws
     * NumberFormatException.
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
