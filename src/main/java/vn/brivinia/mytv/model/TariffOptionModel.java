/*
 * Holds one package option parsed by Gson, with its days, id, name and price as strings. It also
 * has an isChecked selection flag, which has no @SerializedName or @Expose.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class TariffOptionModel {

    /**
     * Gson creates the object through the implicit no-arg constructor, so the empty-string
     * defaults stay in place for any key missing from the response.
     */
    @Expose
    @SerializedName("PACKAGE_DAYS")
    public String packageDays = "";
    @Expose
    @SerializedName("PACKAGE_ID")
    public String packageId = "";
    @Expose
    @SerializedName("PACKAGE_NAME")
    public String packageName = "";
    @Expose
    @SerializedName("PACKAGE_PRICE")
    public String packagePrice = "";
    public boolean isChecked;

    public final String getPackageDays() {
        return this.packageDays;
    }

    public final String getPackageId() {
        return this.packageId;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getPackagePrice() {
        return this.packagePrice;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final void setPackageDays(String packageDays) {
        this.packageDays = packageDays;
    }

    public final void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public final void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public final void setPackagePrice(String packagePrice) {
        this.packagePrice = packagePrice;
    }
}
