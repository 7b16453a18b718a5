/*
 * Holds one product as Gson reads it from a server answer, with each field filled from the JSON
 * key named in its annotation. It also carries a transient state mark that Gson neither reads nor
 * writes, so after parsing that mark is always 0 until setState() changes it. The accessors and
 * setters pass fields straight through with no checks or defaults, and toString() prints every
 * parsed field but leaves the mark out.
 */
package brivinia.mytv.data.model.response;

import com.google.gson.annotations.SerializedName;

public class ProductModel {
    /**
     * The id comes from the key product_id, not id, so an answer that only sends id leaves this
     * field at 0.
     */
    @SerializedName("product_id")
    public int id;
    @SerializedName("product_name")
    public String name;
    /**
     * The expiry date is kept as the raw text the server sends; nothing here parses it or checks
     * its format.
     */
    @SerializedName("expire_date")
    public String expire_date;
    /**
     * The status number and status_name are read from separate keys, and nothing checks that the
     * two agree.
     */
    @SerializedName("status")
    public int status;
    @SerializedName("status_name")
    public String status_name;
    @SerializedName("description")
    public String description;
    /**
     * isFree and isPlugin are bytes, so a missing key leaves 0, the same value as an explicit 0
     * flag.
     */
    @SerializedName("is_free")
    public byte isFree;
    @SerializedName("is_plugin")
    public byte isPlugin;
    @SerializedName("registered")
    public int registered;

    public String getDescription() {
        return description;
    }

    public String getExpire_date() {
        return expire_date;
    }

    public int getId() {
        return id;
    }

    public byte getIsFree() {
        return isFree;
    }

    public byte getIsPlugin() {
        return isPlugin;
    }

    public String getName() {
        return name;
    }

    public int getRegistered() {
        return registered;
    }

    /** Mark of the B2C change-package list (1 = the chosen package); not part of the answer. */
    public transient int state;

    /**
     * Only the local mark changes here; since the field is transient it never reaches JSON, and
     * toString() does not show it.
     */
    public void setState(int state) {
        this.state = state;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpire_date(String expire_date) {
        this.expire_date = expire_date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsFree(byte isFree) {
        this.isFree = isFree;
    }

    public void setIsPlugin(byte isPlugin) {
        this.isPlugin = isPlugin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegistered(int registered) {
        this.registered = registered;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    @Override
    public String toString() {
        // Null strings print as the text null inside the quotes, so a missing name shows as
        // name='null'.
        return "ProductModel{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", expire_date='" + expire_date + '\'' +
                ", status=" + status +
                ", status_name='" + status_name + '\'' +
                ", description='" + description + '\'' +
                ", registered=" + registered +
                ", isFree=" + isFree +
                ", isPlugin=" + isPlugin +
                '}';
    }
}
