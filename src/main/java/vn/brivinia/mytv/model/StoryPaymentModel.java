/*
 * Carries a story payment reply, with result, service id, price, charging, breakpoint and maximum
 * price all as Strings and getters only. The Expose annotations matter only when Gson is built
 * with excludeFieldsWithoutExposeAnnotation; a default Gson reads every field anyway.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoryPaymentModel {
    @Expose
    @SerializedName("result")
    private String result;

    @Expose
    @SerializedName("service_id")
    private String serviceId;

    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("charging")
    private String charging;

    @Expose
    @SerializedName("breakpoint")
    private String breakpoint;

    @Expose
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
