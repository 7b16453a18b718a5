/*
 * Carries a movie payment reply parsed by Gson, with the result, prices, charging and breakpoint
 * values all kept as Strings. There are no setters, so the fields are filled only through Gson's
 * reflective parsing and stay read-only afterwards.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.SerializedName;

public class MoviePaymentModel {

    @SerializedName("result")
    private String result;

    @SerializedName("payment_price")
    private String paymentPrice;

    @SerializedName("charging")
    private String charging;

    @SerializedName("breakpoint")
    private String breakpoint;

    @SerializedName("max_price")
    private String maxPrice;

    public String getResult() {
        return result;
    }

    public String getPaymentPrice() {
        return paymentPrice;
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
