/*
 * Holds one product record parsed by Gson, with getters and setters over its public fields. id,
 * registered and status are ints, the two flags isFree and isPlugin are bytes, and expire_date
 * stays a string, so any date handling is left to callers.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.SerializedName;

public class ProductModel {

    @SerializedName("description")
    public String description;
    @SerializedName("expire_date")
    public String expire_date;
    @SerializedName("product_id")
    public int id;
    /**
     * isFree and isPlugin are numeric flags. A missing key leaves 0, and no method here turns them
     * into booleans.
     */
    @SerializedName("is_free")
    public byte isFree;
    @SerializedName("is_plugin")
    public byte isPlugin;
    @SerializedName("product_name")
    public String name;
    @SerializedName("registered")
    public int registered;
    /**
     * status is numeric while status_name carries display text beside it, and setting one does not
     * update the other.
     */
    @SerializedName("status")
    public int status;
    @SerializedName("status_name")
    public String status_name;

    public String getDescription() {
        return this.description;
    }

    public String getExpire_date() {
        return this.expire_date;
    }

    public int getId() {
        return this.id;
    }

    public byte getIsFree() {
        return this.isFree;
    }

    public byte getIsPlugin() {
        return this.isPlugin;
    }

    public String getName() {
        return this.name;
    }

    public int getRegistered() {
        return this.registered;
    }

    public int getStatus() {
        return this.status;
    }

    public String getStatus_name() {
        return this.status_name;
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
}
