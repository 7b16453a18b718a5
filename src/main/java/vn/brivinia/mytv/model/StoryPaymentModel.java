package vn.brivinia.mytv.model;

import unnamed.Exposed;
import unnamed.SerializedName;

/**
 * Read-only payment result. The amount comes from the key price, unlike payment_price in
 * MoviePaymentModel, and all amounts are strings.
 */
public class StoryPaymentModel {
    @Exposed
    @SerializedName("result")
    private String result;

    @Exposed
    @SerializedName("service_id")
    private String serviceId;

    @Exposed
    @SerializedName("price")
    private String price;

    @Exposed
    @SerializedName("charging")
    private String charging;

    @Exposed
    @SerializedName("breakpoint")
    private String breakpoint;

    @Exposed
    @SerializedName("max_price")
    private String maxPrice;

    public String getResult() {
        return result;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getPrice() {
        return price;
    }

    public String getCharging() {
        return charging;
    }

    public String getBreakpoint() {
        return breakpoint;
    }

    public String getMaxPrice() {
        return maxPrice;
    }
}
