package vn.brivinia.mytv.model;

import unnamed.Dqa;
import unnamed.Fqa;

public final class TariffOptionModel {

    @Dqa
    @Fqa("PACKAGE_DAYS")
    public String packageDays = "";
    @Dqa
    @Fqa("PACKAGE_ID")
    public String packageId = "";
    @Dqa
    @Fqa("PACKAGE_NAME")
    public String packageName = "";
    @Dqa
    @Fqa("PACKAGE_PRICE")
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
